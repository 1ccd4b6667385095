/*
 * Concrete binding for the data statistics layout that locates its views, wires two click
 * listeners and forwards clicks to the held TooldDataStatisticsFragment. The constructor fills a
 * 40-slot array through mapBindings, passes the slots to the superclass in parameter order, then
 * calls invalidateAll so the next executeBindings attaches the listeners to imageView and
 * shapeView. setFragment stores the fragment and sets bit 0x2, which triggers a rebind that
 * changes no view; onClick reads the fragment at click time instead. The model can be passed to
 * setVariable but is not kept.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.TooldDataStatisticsFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolDataStatisticsModel;
import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

/**
 * Receives the source id of each ClickListener created here through onClick.
 */
public class FragmentDataStatisticsToolBindingImpl extends FragmentDataStatisticsToolBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slot indexes. Slots 0 to 2 (the root, imageView and shapeView) are not
    // listed and are filled from binding tags. The three chart sections occupy slots 5 to 15, 16
    // to 27 and 28 to 39, each ending in its chart view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.flTranslucent, 3);
    sViewsWithIds.put(R.id.usersetting_top, 4);
    sViewsWithIds.put(R.id.shapeConstraintLayout, 5);
    sViewsWithIds.put(R.id.layout1, 6);
    sViewsWithIds.put(R.id.guideline5, 7);
    sViewsWithIds.put(R.id.textView29, 8);
    sViewsWithIds.put(R.id.tvStepAll, 9);
    sViewsWithIds.put(R.id.tvStepAverage, 10);
    sViewsWithIds.put(R.id.tvTargetRun, 11);
    sViewsWithIds.put(R.id.tvTargetRun2, 12);
    sViewsWithIds.put(R.id.textView31, 13);
    sViewsWithIds.put(R.id.stepCountLay, 14);
    sViewsWithIds.put(R.id.chartView, 15);
    sViewsWithIds.put(R.id.shapeConstraintLayout2, 16);
    sViewsWithIds.put(R.id.layout12, 17);
    sViewsWithIds.put(R.id.iv_boy22, 18);
    sViewsWithIds.put(R.id.guideline52, 19);
    sViewsWithIds.put(R.id.textView292, 20);
    sViewsWithIds.put(R.id.tvKilometers, 21);
    sViewsWithIds.put(R.id.tvKilometersAverage, 22);
    sViewsWithIds.put(R.id.tvTargetRun22, 23);
    sViewsWithIds.put(R.id.tvTargetRun222, 24);
    sViewsWithIds.put(R.id.textView312, 25);
    sViewsWithIds.put(R.id.stepCountLay2, 26);
    sViewsWithIds.put(R.id.chartView2, 27);
    sViewsWithIds.put(R.id.shapeConstraintLayout3, 28);
    sViewsWithIds.put(R.id.layout13, 29);
    sViewsWithIds.put(R.id.iv_boy23, 30);
    sViewsWithIds.put(R.id.guideline53, 31);
    sViewsWithIds.put(R.id.textView293, 32);
    sViewsWithIds.put(R.id.tvTotalConsumption, 33);
    sViewsWithIds.put(R.id.tvTotalConsumptionAverage, 34);
    sViewsWithIds.put(R.id.tvTargetRun3, 35);
    sViewsWithIds.put(R.id.tvTargetRun23, 36);
    sViewsWithIds.put(R.id.textView313, 37);
    sViewsWithIds.put(R.id.stepCountLay23, 38);
    sViewsWithIds.put(R.id.chartView23, 39);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener listener2;
  /**
   * listener1 and listener2 carry source ids 1 and 2; executeBindings gives id 1 to imageView and
   * id 2 to shapeView.
   */
  @Nullable
  private final android.view.View.OnClickListener listener1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentDataStatisticsToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 40 slots, one past the highest index, 39, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentDataStatisticsToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 27 (chartView2) becomes floatChartView and
    // slot 39 (chartView23) becomes thirdChartView. Reordering this list out of step with that
    // signature attaches fields to the wrong views or fails a cast.
    super(bindingComponent, root, 0
        , (com.ralladex.walk.jkshz.tool.widget.DoubleLineChatView) bindings[15]
        , (com.ralladex.walk.jkshz.tool.widget.DoubleLineChatfloatView) bindings[27]
        , (com.ralladex.walk.jkshz.tool.widget.DoubleLineChatView) bindings[39]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[31]
        , (android.widget.ImageView) bindings[1]
        , (com.hjq.shape.view.ShapeView) bindings[2]
        , (com.hjq.shape.view.ShapeView) bindings[18]
        , (com.hjq.shape.view.ShapeView) bindings[30]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags these views carried for mapBindings; only the root and the two clickable
    // views are tagged in this layout.
    this.imageView.setTag(null);
    this.shapeView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    listener2 = new unnamed.ClickListener(this, 2);
    listener1 = new unnamed.ClickListener(this, 1);
    // Called after the listeners exist, so the rebind it requests has them to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The assignment replaces the starting -1L with 0x4, the one bit executeBindings
            // tests.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true after setFragment, since bit 0x2 stays set until the next executeBindings,
      // though that pass changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The model id returns true with nothing stored; an unknown id returns false.
    if (BindingBr.model == variableId) {
      setModel((ToolDataStatisticsModel) variable);
    }
    else if (BindingBr.fragment == variableId) {
      setFragment((TooldDataStatisticsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so nothing is observed here.
    return false;
  }

  @Override
  public void setFragment(@Nullable TooldDataStatisticsFragment Fragment) {
    // Assigned outside the lock. onClick copies this field once per click, so a replacement
    // fragment handles the next click.
    this.fragment = Fragment;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingBr.fragment);
    // Example: flags become 0x2; executeBindings later reads 0x2, clears it and skips the listener
    // block.
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ToolDataStatisticsModel model) {
    // No view in this layout is bound to the model.
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy-and-clear happens under the lock, so a bit a concurrent setter sets after this
      // point survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are reattached only after invalidateAll; a fragment change alone never reaches
    // this block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(listener1);
      this.shapeView.setOnClickListener(listener2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // localize variables for thread safety
      TooldDataStatisticsFragment fragment = this.fragment;
      // fragment != null
      boolean fragmentJavaLangObjectNull = false;

      fragmentJavaLangObjectNull = (fragment) != (null);
      // Clicks before setFragment, or after the fragment is set to null, do nothing.
      if (fragmentJavaLangObjectNull) {
          // Id 1 (imageView) calls onBackClick and id 2 (shapeView) calls onHeightClick; any other
          // id is ignored.
          switch(sourceId)  {
              case 2: {
                  fragment.onHeightClick();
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
