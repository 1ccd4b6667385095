/*
 * Loads a stored JSON list of daily step records, fills seven-slot step, distance and calorie
 * arrays plus date labels, and shows weekly totals, averages and three charts. initData parses the
 * list and writes the first seven entries into the arrays from the right end, so the first entry
 * becomes the rightmost slot. Slots with no entry keep their zero and placeholder defaults.
 * initView binds the model and fragment to the layout and pads the top layout by the status bar
 * height, and the height dialog updates one text view from a stored value when confirmed.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrilix.common.utils.NumberFormatUtils;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.jkshz.tool.ui.dialog.HeightTargetDialog;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolDataStatisticsModel;
import com.ralladex.walk.jkshz.tool.widget.DoubleLineChatView;
import com.ralladex.walk.jkshz.tool.widget.DoubleLineChatfloatView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.FragmentDataStatisticsToolBinding;
import com.today.step.lib.TodayStepData;
import unnamed.StepCalculator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DialogListener;
import unnamed.SpHelper;
import unnamed.StatusBarPadder;
import unnamed.StatusBarUtils;

public class TooldDataStatisticsFragment extends BaseDbFragment<ToolDataStatisticsModel, FragmentDataStatisticsToolBinding> {

    /**
     * Created lazily in initData and kept for later calls.
     */
    private Gson gson;

    /**
     * Seven parallel slots are shared by the three charts; index 6 is the rightmost day, and the
     * last date slot defaults to the today label.
     */
    private int[] steps = new int[]{0, 0, 0, 0, 0, 0, 0};
    private float[] distanceKm = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f};
    private int[] calories = new int[]{0, 0, 0, 0, 0, 0, 0};
    private String[] dates = new String[]{"00.00", "00.00", "00.00", "00.00", "00.00", "00.00", "今天",};

    @Override
    public void createObserver() {
        super.createObserver();

    }

    @Override
    public void initData() {
        super.initData();
        String stepList = SpHelper.INSTANCE.getString("KEY_DAY_INFO_STEP_LIST", "");
        if (gson == null) {
            gson = new Gson();
        }
        // Gson yields null for an empty string, which is the default when nothing is stored, so
        // the null check below turns that case into an empty list.
        List<TodayStepData> sportStepBeans = gson.fromJson(stepList, new TypeToken<List<TodayStepData>>() {
        }.getType());

        if (sportStepBeans == null) {
            sportStepBeans = new ArrayList<>();
        }

        // Only the first seven entries count toward the total, matching the seven chart slots; any
        // later entries are ignored.
        int totalSteps = 0;
        int entryCount = 0;
        for (TodayStepData sportStepBean : sportStepBeans) {
            entryCount++;
            if (entryCount <= steps.length) {
                totalSteps += sportStepBean.getStep();
            }
        }

        int index = 0;
        for (TodayStepData sportStepBean : sportStepBeans) {
            if (index < steps.length) {
                // Math.toIntExact throws ArithmeticException if a stored step count exceeds the
                // int range.
                steps[steps.length - 1 - index] = Math.toIntExact(sportStepBean.getStep());
                // Distance assumes 0.6 m per step: 5000 steps gives 5000 × 0.6 / 1000 = 3.0 km.
                distanceKm[steps.length - 1 - index] =
                        sportStepBean.getStep() * 0.6f / 1000;
                // Calories scale the distance in metres by 60 × 1.036 / 1000 and truncate: 5000
                // steps gives 3000 × 60 × 1.036 / 1000 = 186.48, stored as 186.
                calories[steps.length - 1 - index] =
                        (int) (sportStepBean.getStep() * 0.6f * 60 * 1.036f / 1000);
                // Today's date is formatted and reparsed with the same pattern, then both dates
                // are reduced to month and day, so an entry with the same month and day shows the
                // today label instead of its date.
                String formattedTimestamp = DateUtils.formatDate(new Date(), DateUtils.DATE_PATTERN);
                Date date = DateUtils.parseDate(formattedTimestamp, DateUtils.DATE_PATTERN);
                String todayLabel = DateUtils.formatDate(date, "MM.dd");
                Date entryDate = DateUtils.parseDate(sportStepBean.getToday(), DateUtils.DATE_PATTERN);
                String entryLabel = DateUtils.formatDate(entryDate, "MM.dd");

                if (todayLabel.equals(entryLabel)) {
                    dates[steps.length - 1 - index] = "今天";
                } else
                    dates[steps.length - 1 - index] = entryLabel;

                index++;
            }
        }

        mDatabind.stepAllText.setText(totalSteps + "");
        // The average always divides by 7, even with fewer entries: three entries totalling 7000
        // steps show 1000, not 2333.
        mDatabind.stepAverageText.setText(totalSteps / 7 + "");
        mDatabind.kilometersText.setText(NumberFormatUtils.formatDistance(StepCalculator.calcDistanceKm(totalSteps)));
        mDatabind.kilometersAverageText.setText(NumberFormatUtils.formatDistance(StepCalculator.calcDistanceKm(totalSteps / 7)));
        mDatabind.totalConsumptionText.setText(NumberFormatUtils.formatCalories(StepCalculator.calcCalories(totalSteps)));
        mDatabind.totalConsumptionAverageText.setText(NumberFormatUtils.formatCalories(StepCalculator.calcCalories(totalSteps / 7)));

        // Each chart receives the same array for both of its series.
        mDatabind.chartView.setData(steps, steps, dates);
        mDatabind.floatChartView.setData(distanceKm, distanceKm, dates);
        mDatabind.thirdChartView.setData(calories, calories, dates);
        mDatabind.chartView.refresh();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setModel(mViewModel);
        mDatabind.setFragment(this);

        StatusBarUtils.setTransparent(mActivity);
        StatusBarPadder.INSTANCE.applyPadding(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.refreshStatusBar(mActivity);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_data_statistics_tool;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackClick() {
        mActivity.finish();
    }

    public void onHeightClick() {
        showHeightTargetDialog();
    }

    private void showHeightTargetDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView popupView = new HeightTargetDialog(mActivity, new DialogListener() {
            @Override
            public void onConfirm() {
                // Runs when the dialog confirms and shows the stored height, or "160" when none is
                // stored.
                mDatabind.targetRunText.setText(SpHelper.INSTANCE.getString("身高nav", "160"));
            }

            @Override
            public void onCancel() {
            }

        });
        builder.asCustom(popupView);
        popupView.show();
    }
}
