/*
 * Exercises the standard-weight and BMI calculators by opening the menu screen, tapping an entry,
 * and driving the pickers and buttons as a user would. Every helper idles the main looper after a
 * tap, so text read right afterwards reflects the update. Picker positions are child indexes. On
 * the standard-weight wheel index 90 is 170 cm, so index 0 is 80 cm. On the BMI height picker
 * index 110 is 170 cm, so index 0 is 60 cm. On the BMI weight picker index 35 is 65 kg, so index 0
 * is 30 kg.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivalio.jiangkang.R;
import com.lxj.xpopup.XPopup;
import com.ralladex.walk.jkshz.tool.ui.dialog.CalcWeightDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogListener;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class HealthCalculatorsTest {
    @Test
    public void standardWeightForWomanAndManOf170() {
        Activity screen = calculator("标准体重");
        click(screen, R.id.femaleView);
        click(screen, R.id.heightText);
        pick(screen, R.id.wv_number, 90);
        click(screen, R.id.okbtn);
        assertEquals("170", text(screen, R.id.heightText));
        clickText(screen, "计算");
        // The expected ranges fit 90% and 110% of the weight with the fraction dropped. 60 gives
        // 54 and 66. The man's 63 below gives 56.7 and 69.3, asserted as 56 and 69.
        assertEquals("60kg", text(screen, R.id.weightText));
        assertEquals("54kg-66kg", text(screen, R.id.rangeText));

        // Only the sex changes; the height of 170 chosen above stays on screen and is reused.
        click(screen, R.id.maleView);
        clickText(screen, "计算");
        assertEquals("63kg", text(screen, R.id.weightText));
        assertEquals("56kg-69kg", text(screen, R.id.rangeText));
    }

    @Test
    public void heightWheelOpensOnTheStoredHeightAndClosingKeepsTheResult() {
        Activity screen = calculator("标准体重");
        click(screen, R.id.maleView);
        click(screen, R.id.heightText);
        pick(screen, R.id.wv_number, 103);
        click(screen, R.id.okbtn);
        clickText(screen, "计算");
        assertEquals("72kg", text(screen, R.id.weightText));

        click(screen, R.id.heightText);
        // Reopening the wheel selects row 103 again, the height chosen before. Closing with the
        // close icon instead of OK keeps 183 and the earlier result.
        assertTrue(row(screen, R.id.wv_number, 103).isSelected());
        click(screen, R.id.ivClose);
        clickText(screen, "计算");
        assertEquals("183", text(screen, R.id.heightText));
        assertEquals("72kg", text(screen, R.id.weightText));
        assertEquals("64kg-79kg", text(screen, R.id.rangeText));
    }

    @Test
    public void bmiShowsOnceHeightAndWeightAreChosen() {
        Activity screen = calculator("BMI");
        // Before any choice the height row shows 165 cm and no BMI. Choosing a height alone still
        // leaves the value blank.
        assertEquals("身高：165厘米", text(screen, R.id.tvHeight));
        assertEquals("— —", text(screen, R.id.tvBmiValue));

        choose(screen, R.id.tvHeight, 110); // 170 cm
        assertEquals("身高：170厘米", text(screen, R.id.tvHeight));
        assertEquals("— —", text(screen, R.id.tvBmiValue));

        choose(screen, R.id.tvWeight, 35); // 65 kg
        assertEquals("体重：65公斤", text(screen, R.id.tvWeight));
        // 65 / 1.70² = 65 / 2.89 = 22.49, shown with one decimal as 22.5.
        assertEquals("22.5", text(screen, R.id.tvBmiValue));
        assertEquals("正常", text(screen, R.id.tvBmiLevel));
    }

    @Test
    public void bmiPickersOpenOnTheValueTheySaveUntouched() {
        Activity screen = calculator("BMI");
        click(screen, R.id.tvHeight);
        // Index 105 is 165 cm and index 15 is 45 kg, the defaults. Confirming without moving
        // either picker stores those defaults as shown.
        assertTrue(row(screen, R.id.textPickerView, 105).isSelected()); // 165 cm
        click(screen, R.id.tvConfirm);
        click(screen, R.id.tvWeight);
        assertTrue(row(screen, R.id.textPickerView, 15).isSelected()); // 45 kg
        click(screen, R.id.tvConfirm);
        assertEquals("身高：165厘米", text(screen, R.id.tvHeight));
        assertEquals("体重：45公斤", text(screen, R.id.tvWeight));
    }

    @Test
    public void weightDialogShowsTheStoredHeightsStandardWeightAndReportsItsClose() {
        // The dialog takes its height from this preference. The standard-weight screen only serves
        // as the host activity for the popup.
        SpHelper.INSTANCE.putString("身高nav", "170");
        Activity screen = calculator("标准体重");
        boolean[] cancelled = {false};
        new XPopup.Builder(screen).asCustom(new CalcWeightDialog(screen, new DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        })).show();
        // Lets the popup attach and fill its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // These are the same 63 and 56-69 a man of 170 cm gets on the calculator screen.
        assertEquals("63", text(screen, R.id.tvStandardWeight));
        assertEquals("56-69", text(screen, R.id.tvRange));
        click(screen, R.id.ivClose);
        assertTrue(cancelled[0]);
    }

    @Test
    public void bmiOf24IsTheFirstOverweightValue() {
        Activity screen = calculator("BMI");
        choose(screen, R.id.tvHeight, 140); // 200 cm
        // 96 / 2.00² = 24.0, expected to read as the next level up. 95 kg gives 23.75, shown as
        // 23.8 and still the normal level.
        choose(screen, R.id.tvWeight, 66); // 96 kg
        assertEquals("24.0", text(screen, R.id.tvBmiValue));
        assertEquals("偏胖", text(screen, R.id.tvBmiLevel));

        choose(screen, R.id.tvWeight, 65); // 95 kg
        assertEquals("23.8", text(screen, R.id.tvBmiValue));
        assertEquals("正常", text(screen, R.id.tvBmiLevel));
    }

    /** Opens the menu as the app does, then the calculator behind the entry with this text. */
    private static Activity calculator(String entry) {
        Activity menu = ScreenHelper.open(new ToolHealthCalcFragment());
        clickText(menu, entry);
        // The entry's tap starts the calculator through an intent, which is opened here in a new
        // host activity.
        return ScreenHelper.open(ScreenHelper.nextStarted());
    }

    /** Opens the picker behind a row, taps the item at index and confirms. */
    private static void choose(Activity screen, int row, int index) {
        click(screen, row);
        pick(screen, R.id.textPickerView, index);
        click(screen, R.id.tvConfirm);
    }

    /** Taps the item at index of a picker. */
    private static void pick(Activity screen, int picker, int index) {
        row(screen, picker, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a picker's item at index (its rows sit in the one column it scrolls). */
    private static View row(Activity screen, int picker, int index) {
        // The picker's first child is the scrolling column, and each item is a child of it, so
        // index counts from the first item.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(picker)).getChildAt(0)).getChildAt(index);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // With no match get(0) throws, which fails the test at the tap.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
