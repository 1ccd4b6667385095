/*
 * Turns an inflated root view of this module's eight bound layouts into its binding class. A
 * layout resource id first maps to a small local number through INTERNAL_LAYOUT_ID_LOOKUP;
 * getDataBinder switches on it and checks the root's tag before building the binding. getLayoutId
 * runs the other way, from a tag to a resource id, through InnerLayoutIdLookup. The two tables and
 * the switch list the same layouts, so a layout added or removed must change all three.
 */
package com.garrilix.walk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.FragmentSleepRecordBindingImpl;
import com.garrilix.walk.databinding.FragmentSleepRecordReadyBindingImpl;
import com.garrilix.walk.databinding.FragmentSleepRecordResultBindingImpl;
import com.garrilix.walk.databinding.FragmentSleepRecordingBindingImpl;
import com.garrilix.walk.databinding.LayoutTitleBarBindingImpl;
import com.garrilix.walk.databinding.ToolFragmentMusicListBindingImpl;
import com.garrilix.walk.databinding.ToolFragmentMusicPlayBindingImpl;
import com.garrilix.walk.databinding.LayoutTextPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can mean
   * a layout not handled here.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 1;

  private static final int LAYOUT_FRAGMENTSLEEPRECORD = 2;

  private static final int LAYOUT_FRAGMENTSLEEPRECORDREADY = 3;

  private static final int LAYOUT_FRAGMENTSLEEPRECORDING = 4;

  private static final int LAYOUT_FRAGMENTSLEEPRECORDRESULT = 5;

  private static final int LAYOUT_TOOLFRAGMENTMUSICLIST = 6;

  private static final int LAYOUT_TOOLFRAGMENTMUSICPLAY = 7;

  private static final int LAYOUT_LAYOUTTEXTPICKER = 8;

  /**
   * Sized for the eight entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.fragment_sleep_record, LAYOUT_FRAGMENTSLEEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.fragment_sleep_record_ready, LAYOUT_FRAGMENTSLEEPRECORDREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.fragment_sleep_recording, LAYOUT_FRAGMENTSLEEPRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.fragment_sleep_record_result, LAYOUT_FRAGMENTSLEEPRECORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.tool_fragment_music_list, LAYOUT_TOOLFRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.tool_fragment_music_play, LAYOUT_TOOLFRAGMENTMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.walk.R.layout.layout_text_picker, LAYOUT_LAYOUTTEXTPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of fragment_sleep_record gives 2 and reaches its case; an id of
    // another module gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each bound root view carries a tag of the form layout/<name>_0 from its layout file; it
      // must match the layout the id names.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout with no tag cannot be bound and fails with an exception rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTITLEBAR: {
          // A tag for another layout, say layout/fragment_sleep_record_0 reaching this case, is
          // refused with an exception naming the tag received.
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPRECORD: {
          if ("layout/fragment_sleep_record_0".equals(tag)) {
            return new FragmentSleepRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPRECORDREADY: {
          if ("layout/fragment_sleep_record_ready_0".equals(tag)) {
            return new FragmentSleepRecordReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_record_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPRECORDING: {
          if ("layout/fragment_sleep_recording_0".equals(tag)) {
            return new FragmentSleepRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPRECORDRESULT: {
          if ("layout/fragment_sleep_record_result_0".equals(tag)) {
            return new FragmentSleepRecordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_record_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICLIST: {
          if ("layout/tool_fragment_music_list_0".equals(tag)) {
            return new ToolFragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICPLAY: {
          if ("layout/tool_fragment_music_play_0".equals(tag)) {
            return new ToolFragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTPICKER: {
          if ("layout/layout_text_picker_0".equals(tag)) {
            return new LayoutTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_picker is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The several-roots form is not served: it answers null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same none value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are listed here; null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh empty list each call: this mapper points the library at no further mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
    return result;
  }

  /**
   * A nested holder, so the map is filled when getLayoutId first reads it rather than when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // The reverse of the table above: for example the tag layout/layout_title_bar_0 gives the
      // resource id of layout_title_bar.
      sKeys.put("layout/layout_title_bar_0", com.garrilix.walk.R.layout.layout_title_bar);
      sKeys.put("layout/fragment_sleep_record_0", com.garrilix.walk.R.layout.fragment_sleep_record);
      sKeys.put("layout/fragment_sleep_record_ready_0", com.garrilix.walk.R.layout.fragment_sleep_record_ready);
      sKeys.put("layout/fragment_sleep_recording_0", com.garrilix.walk.R.layout.fragment_sleep_recording);
      sKeys.put("layout/fragment_sleep_record_result_0", com.garrilix.walk.R.layout.fragment_sleep_record_result);
      sKeys.put("layout/tool_fragment_music_list_0", com.garrilix.walk.R.layout.tool_fragment_music_list);
      sKeys.put("layout/tool_fragment_music_play_0", com.garrilix.walk.R.layout.tool_fragment_music_play);
      sKeys.put("layout/layout_text_picker_0", com.garrilix.walk.R.layout.layout_text_picker);
    }
  }
}
