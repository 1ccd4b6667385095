/*
 * Concrete binding for the about-us layout that finds its views, wires six click listeners and
 * forwards each click to a method on the held ToolAboutUsFragment. The constructor calls
 * mapBindings to fill a 30-slot array, hands the slots to the superclass, then calls
 * invalidateAll, which sets bit 0x4 so the next executeBindings attaches the listeners.
 * setFragment only stores the fragment and sets bit 0x2, which executeBindings clears without
 * touching any view, because onClick reads the current fragment at the moment of each click. The
 * model is accepted through setVariable but not stored.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolAboutUsFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.UserMeSettingModel;
import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

/**
 * Implements ClickCallback so each ClickListener created here can report its source id back to
 * onClick.
 */
public class FragmentAboutUsToolBindingImpl extends FragmentAboutUsToolBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout view ids to their slot in the bindings array. Slots 0 to 6 (the root and the six
    // clickable views) are not listed here; they are filled from the views' binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.setting_topbar, 7);
    sViewsWithIds.put(R.id.usersetting_top, 8);
    sViewsWithIds.put(R.id.aboutus_no, 9);
    sViewsWithIds.put(R.id.aboutus_no_str, 10);
    sViewsWithIds.put(R.id.aboutus_version, 11);
    sViewsWithIds.put(R.id.oneworld_left_name34, 12);
    sViewsWithIds.put(R.id.item_cache34, 13);
    sViewsWithIds.put(R.id.oneworld_right_finish34, 14);
    sViewsWithIds.put(R.id.oneworld_left_name234, 15);
    sViewsWithIds.put(R.id.oneworld_left_name3, 16);
    sViewsWithIds.put(R.id.item_cache3, 17);
    sViewsWithIds.put(R.id.oneworld_right_finish3, 18);
    sViewsWithIds.put(R.id.oneworld_left_name23, 19);
    sViewsWithIds.put(R.id.chehui_left_name, 20);
    sViewsWithIds.put(R.id.chehui_right_finish, 21);
    sViewsWithIds.put(R.id.chehui_left_name2, 22);
    sViewsWithIds.put(R.id.oneworld_left_name, 23);
    sViewsWithIds.put(R.id.item_cache, 24);
    sViewsWithIds.put(R.id.oneworld_right_finish, 25);
    sViewsWithIds.put(R.id.oneworld_left_name2, 26);
    sViewsWithIds.put(R.id.oneworld_left_name22, 27);
    sViewsWithIds.put(R.id.item_cache2, 28);
    sViewsWithIds.put(R.id.oneworld_right_finish2, 29);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener listener6;
  /**
   * Each listener gets a fixed source id in the constructor. executeBindings decides which view
   * gets which id, and onClick maps the id to a fragment method.
   */
  @Nullable
  private final android.view.View.OnClickListener listener4;
  @Nullable
  private final android.view.View.OnClickListener listener2;
  @Nullable
  private final android.view.View.OnClickListener listener5;
  @Nullable
  private final android.view.View.OnClickListener listener3;
  @Nullable
  private final android.view.View.OnClickListener listener1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentAboutUsToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 30 slots, one more than the highest index, 29, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the superclass constructor's parameters, for example slot 4
    // to layoutFirst and slot 11 to the version text, so editing this list out of step with that
    // signature binds the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the tags left on these views after mapBindings has read them.
    this.layoutFirst.setTag(null);
    this.layoutSecond.setTag(null);
    this.layoutThird.setTag(null);
    this.layoutFourth.setTag(null);
    this.layoutFifth.setTag(null);
    this.logoImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    listener6 = new unnamed.ClickListener(this, 6);
    listener4 = new unnamed.ClickListener(this, 4);
    listener2 = new unnamed.ClickListener(this, 2);
    listener5 = new unnamed.ClickListener(this, 5);
    listener3 = new unnamed.ClickListener(this, 3);
    listener1 = new unnamed.ClickListener(this, 1);
    // Runs after the listeners are created so the rebind it requests has them to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites the flags rather than ORing them: the initial -1L becomes 0x4, the only
            // bit executeBindings acts on.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each setFragment,
      // even though that bit changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for both known variable ids even though setModel keeps nothing; any other id
    // returns false so the caller can tell the variable was unknown.
    if (BindingBr.model == variableId) {
      setModel((UserMeSettingModel) variable);
    }
    else if (BindingBr.fragment == variableId) {
      setFragment((ToolAboutUsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no observable is registered and there is no
    // change to handle.
    return false;
  }

  @Override
  public void setFragment(@Nullable ToolAboutUsFragment Fragment) {
    // The click path reads this field directly, so a new fragment takes effect on the next click
    // without any rebind.
    this.fragment = Fragment;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingBr.fragment);
    // Schedules a rebind. For example, with flags at 0x2, executeBindings clears them and changes
    // nothing.
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable UserMeSettingModel model) {
    // No view in this layout is bound to the model.
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a bit a setter sets after this point stays
      // for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Only bit 0x4 from invalidateAll attaches listeners: logoImage gets id 1, layoutFifth 2,
    // layoutFourth 3, layoutFirst 4, layoutSecond 5 and layoutThird 6.
    if ((dirtyFlags & 0x4L) != 0) {
      this.layoutFirst.setOnClickListener(listener4);
      this.layoutSecond.setOnClickListener(listener5);
      this.layoutThird.setOnClickListener(listener6);
      this.layoutFourth.setOnClickListener(listener3);
      this.layoutFifth.setOnClickListener(listener2);
      this.logoImage.setOnClickListener(listener1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // localize variables for thread safety
      ToolAboutUsFragment fragment = this.fragment;
      // fragment != null
      boolean fragmentJavaLangObjectNull = false;

      fragmentJavaLangObjectNull = (fragment) != (null);
      // With no fragment set, every click is ignored.
      if (fragmentJavaLangObjectNull) {
          // For example, a tap on layoutFirst carries id 4 and calls onLogoutClick; an id without
          // a case does nothing.
          switch(sourceId)  {
              case 6: {
                  fragment.onThirdPartySdkClick();
                  break;
              }
              case 4: {
                  fragment.onLogoutClick();
                  break;
              }
              case 2: {
                  fragment.onUserAgreementClick();
                  break;
              }
              case 5: {
                  fragment.onPermissionClick();
                  break;
              }
              case 3: {
                  fragment.onPrivacyClick();
                  break;
              }
              case 1: {
                  fragment.onBackClick();
                  break;
              }
          }
      }
  }
}
