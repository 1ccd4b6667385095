/*
 * Maps this module's seventeen data-binding layouts to their generated binding classes for the
 * data-binding framework. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id, which selects the switch branch that checks the
 * root view's tag and constructs the matching binding. InnerLayoutIdLookup does the reverse trip
 * from a view tag string back to the resource id, and InnerBrLookup turns variable ids into names.
 * Layouts this class does not know yield null or 0, and collectDependencies names the library
 * mappers that can be consulted for them. All lookup tables are static and filled once in static
 * initializers.
 */
package com.brivalio.jiangkang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivalio.jiangkang.databinding.FragmentAboutUsToolBindingImpl;
import com.brivalio.jiangkang.databinding.FragmentDataStatisticsToolBindingImpl;
import com.brivalio.jiangkang.databinding.FragmentHealthCalcWeightToolBindingImpl;
import com.brivalio.jiangkang.databinding.FragmentLogOutBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentBmiCalculatorBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentChangeDrinkBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentClockInChooseBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentClockInListBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentDwNotifyBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentDwRecordBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentMainHealthBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentMainUserBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentMainWaterBindingImpl;
import com.brivalio.jiangkang.databinding.ToolFragmentWaterDetailBindingImpl;
import com.brivalio.jiangkang.databinding.ToolHealthCalcLayoutBindingImpl;
import com.brivalio.jiangkang.databinding.ToolPermissdetailLayoutBindingImpl;
import com.brivalio.jiangkang.databinding.ToolUserInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from static tables, so instances hold no state and any number of them can
 * coexist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
   * mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTABOUTUSTOOL = 1;

  private static final int LAYOUT_FRAGMENTDATASTATISTICSTOOL = 2;

  private static final int LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL = 3;

  private static final int LAYOUT_FRAGMENTLOGOUT = 4;

  private static final int LAYOUT_TOOLFRAGMENTBMICALCULATOR = 5;

  private static final int LAYOUT_TOOLFRAGMENTCHANGEDRINK = 6;

  private static final int LAYOUT_TOOLFRAGMENTCLOCKINCHOOSE = 7;

  private static final int LAYOUT_TOOLFRAGMENTCLOCKINLIST = 8;

  private static final int LAYOUT_TOOLFRAGMENTDWNOTIFY = 9;

  private static final int LAYOUT_TOOLFRAGMENTDWRECORD = 10;

  private static final int LAYOUT_TOOLFRAGMENTMAINHEALTH = 11;

  private static final int LAYOUT_TOOLFRAGMENTMAINUSER = 12;

  private static final int LAYOUT_TOOLFRAGMENTMAINWATER = 13;

  private static final int LAYOUT_TOOLFRAGMENTWATERDETAIL = 14;

  private static final int LAYOUT_TOOLHEALTHCALCLAYOUT = 15;

  private static final int LAYOUT_TOOLPERMISSDETAILLAYOUT = 16;

  private static final int LAYOUT_TOOLUSERINFOLAYOUT = 17;

  /**
   * Keyed by R.layout resource id, with capacity 17 to match the entries added below; for example
   * the resource id of tool_fragment_main_water maps to 13.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one resource id with its local id; adding a layout needs an entry here, a
    // constant above, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.fragment_about_us_tool, LAYOUT_FRAGMENTABOUTUSTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.fragment_data_statistics_tool, LAYOUT_FRAGMENTDATASTATISTICSTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.fragment_health_calc_weight_tool, LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_bmi_calculator, LAYOUT_TOOLFRAGMENTBMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_change_drink, LAYOUT_TOOLFRAGMENTCHANGEDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_clock_in_choose, LAYOUT_TOOLFRAGMENTCLOCKINCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_clock_in_list, LAYOUT_TOOLFRAGMENTCLOCKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_dw_notify, LAYOUT_TOOLFRAGMENTDWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_dw_record, LAYOUT_TOOLFRAGMENTDWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_main_health, LAYOUT_TOOLFRAGMENTMAINHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_main_user, LAYOUT_TOOLFRAGMENTMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_main_water, LAYOUT_TOOLFRAGMENTMAINWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_fragment_water_detail, LAYOUT_TOOLFRAGMENTWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_health_calc_layout, LAYOUT_TOOLHEALTHCALCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_permissdetail_layout, LAYOUT_TOOLPERMISSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivalio.jiangkang.R.layout.tool_user_info_layout, LAYOUT_TOOLUSERINFOLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. An id not in the table gives local id 0, skips
   * all checks and returns null, which tells the caller this mapper does not own the layout. For a
   * known id the root view must carry the tag its layout expects, such as
   * layout/tool_fragment_main_user_0; a null tag throws RuntimeException and any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module's R.layout that is absent here yields 0, which fails the
    // > 0 test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts not listed here are never
      // required to be tagged.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch so every known layout shares this null check.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals against a constant string, so a tag that is not a String
      // also fails and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUSTOOL: {
          if ("layout/fragment_about_us_tool_0".equals(tag)) {
            return new FragmentAboutUsToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICSTOOL: {
          if ("layout/fragment_data_statistics_tool_0".equals(tag)) {
            return new FragmentDataStatisticsToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL: {
          if ("layout/fragment_health_calc_weight_tool_0".equals(tag)) {
            return new FragmentHealthCalcWeightToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_calc_weight_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        // Tags here are the same strings InnerLayoutIdLookup uses as keys, so getLayoutId on the
        // tag of a matching view returns this layout's resource id.
        case  LAYOUT_TOOLFRAGMENTBMICALCULATOR: {
          if ("layout/tool_fragment_bmi_calculator_0".equals(tag)) {
            return new ToolFragmentBmiCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_bmi_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCHANGEDRINK: {
          if ("layout/tool_fragment_change_drink_0".equals(tag)) {
            return new ToolFragmentChangeDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_change_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCLOCKINCHOOSE: {
          if ("layout/tool_fragment_clock_in_choose_0".equals(tag)) {
            return new ToolFragmentClockInChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_clock_in_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCLOCKINLIST: {
          if ("layout/tool_fragment_clock_in_list_0".equals(tag)) {
            return new ToolFragmentClockInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_clock_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDWNOTIFY: {
          if ("layout/tool_fragment_dw_notify_0".equals(tag)) {
            return new ToolFragmentDwNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_dw_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDWRECORD: {
          if ("layout/tool_fragment_dw_record_0".equals(tag)) {
            return new ToolFragmentDwRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_dw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINHEALTH: {
          if ("layout/tool_fragment_main_health_0".equals(tag)) {
            return new ToolFragmentMainHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_health is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINUSER: {
          if ("layout/tool_fragment_main_user_0".equals(tag)) {
            return new ToolFragmentMainUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINWATER: {
          if ("layout/tool_fragment_main_water_0".equals(tag)) {
            return new ToolFragmentMainWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_water is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTWATERDETAIL: {
          if ("layout/tool_fragment_water_detail_0".equals(tag)) {
            return new ToolFragmentWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_water_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLHEALTHCALCLAYOUT: {
          if ("layout/tool_health_calc_layout_0".equals(tag)) {
            return new ToolHealthCalcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_health_calc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLPERMISSDETAILLAYOUT: {
          if ("layout/tool_permissdetail_layout_0".equals(tag)) {
            return new ToolPermissdetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_permissdetail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLUSERINFOLAYOUT: {
          if ("layout/tool_user_info_layout_0".equals(tag)) {
            return new ToolUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_user_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found; every known id either returns a binding or
    // throws above.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For a known layout
   * it still requires a tag on the first view, but since no layout here has a case in the switch,
   * a known id that passes the tag check also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id. A null tag and a tag absent from the
   * map both give 0, for example "layout/unknown_0"; a known tag gives the R.layout id, unboxed
   * from the stored Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, which the ternary turns into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup; ids 0, 1 and 2 give "_all", "click" and "vm",
   * and any other id, such as 5, gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the library mappers, in a fixed order, that a merging mapper can also consult for
   * layouts and ids this class does not know; a new list with new instances is built on every
   * call, sized 5 for the five entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is filled on first use of convertBrIdToString; it holds
   * three entries, ids 0 to 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table, loaded on the first getLayoutId call with a non-null tag;
   * keys follow the pattern layout/name_0 and must match the strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_about_us_tool_0", com.brivalio.jiangkang.R.layout.fragment_about_us_tool);
      sKeys.put("layout/fragment_data_statistics_tool_0", com.brivalio.jiangkang.R.layout.fragment_data_statistics_tool);
      sKeys.put("layout/fragment_health_calc_weight_tool_0", com.brivalio.jiangkang.R.layout.fragment_health_calc_weight_tool);
      sKeys.put("layout/fragment_log_out_0", com.brivalio.jiangkang.R.layout.fragment_log_out);
      sKeys.put("layout/tool_fragment_bmi_calculator_0", com.brivalio.jiangkang.R.layout.tool_fragment_bmi_calculator);
      sKeys.put("layout/tool_fragment_change_drink_0", com.brivalio.jiangkang.R.layout.tool_fragment_change_drink);
      sKeys.put("layout/tool_fragment_clock_in_choose_0", com.brivalio.jiangkang.R.layout.tool_fragment_clock_in_choose);
      sKeys.put("layout/tool_fragment_clock_in_list_0", com.brivalio.jiangkang.R.layout.tool_fragment_clock_in_list);
      sKeys.put("layout/tool_fragment_dw_notify_0", com.brivalio.jiangkang.R.layout.tool_fragment_dw_notify);
      sKeys.put("layout/tool_fragment_dw_record_0", com.brivalio.jiangkang.R.layout.tool_fragment_dw_record);
      sKeys.put("layout/tool_fragment_main_health_0", com.brivalio.jiangkang.R.layout.tool_fragment_main_health);
      sKeys.put("layout/tool_fragment_main_user_0", com.brivalio.jiangkang.R.layout.tool_fragment_main_user);
      sKeys.put("layout/tool_fragment_main_water_0", com.brivalio.jiangkang.R.layout.tool_fragment_main_water);
      sKeys.put("layout/tool_fragment_water_detail_0", com.brivalio.jiangkang.R.layout.tool_fragment_water_detail);
      sKeys.put("layout/tool_health_calc_layout_0", com.brivalio.jiangkang.R.layout.tool_health_calc_layout);
      sKeys.put("layout/tool_permissdetail_layout_0", com.brivalio.jiangkang.R.layout.tool_permissdetail_layout);
      sKeys.put("layout/tool_user_info_layout_0", com.brivalio.jiangkang.R.layout.tool_user_info_layout);
    }
  }
}
