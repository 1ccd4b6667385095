/*
 * Seeds the nickname, height and weight in SpHelper, then opens the profile screen and checks that
 * the stored values show. Closing the rename dialog must keep the old name. Confirming a new one
 * must update the screen and both name keys while the weight stays.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import static com.ralladex.walk.jkshz.tool.ui.fragment.ScreenHelper.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.ToolUserInfoLayoutBinding;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolUserInfoFragmentTest {
    @Test
    public void showsTheStoredProfileAndARenameShowsAtOnce() {
        SpHelper.INSTANCE.putString("昵称nav", "小周");
        SpHelper.INSTANCE.putString("身高nav", "172");
        SpHelper.INSTANCE.putString("体重nav", "70");
        BaseReplaceFragmentActivity activity = open(new ToolUserInfoFragment());
        ToolUserInfoLayoutBinding binding = ((ToolUserInfoFragment) shown(activity)).mDatabind;
        // weightText shows the nickname and ageText shows the height with cm added; the assertions
        // use these binding names as they stand.
        assertEquals("小周", binding.weightText.getText().toString());
        assertEquals("172cm", binding.ageText.getText().toString());
        // No gender was stored, so its row falls back to 未设置.
        assertEquals("未设置", binding.genderText.getText().toString());

        // The name row is hidden by initView; its click still opens the rename dialog.
        binding.firstLayout.performClick();
        BasePopupView dialog = popup(activity);
        EditText field = dialog.findViewById(R.id.changeDateDetail);
        assertEquals("小周", field.getText().toString());
        field.setText("改过的名字");
        // ivClose dismisses the dialog without saving the edited text.
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals("小周", binding.weightText.getText().toString());

        binding.firstLayout.performClick();
        dialog = popup(activity);
        ((EditText) dialog.findViewById(R.id.changeDateDetail)).setText("跑步达人");
        dialog.findViewById(R.id.okbtn).performClick();
        // After okbtn no popup remains, so popup gives null.
        assertNull(popup(activity));
        assertEquals("跑步达人", binding.weightText.getText().toString());
        assertEquals("跑步达人", SpHelper.INSTANCE.getString("昵称nav", ""));
        assertEquals("跑步达人", SpHelper.INSTANCE.getString("USER_NAME", ""));
        assertEquals("70", SpHelper.INSTANCE.getString("体重nav", ""));
    }
}
