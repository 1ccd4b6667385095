/*
 * Shows a three-page welcome guide. initView creates guide fragments of types 1, 2 and 3 and binds
 * them to the vpGuide pager. Releasing the back key routes to the main screen path and closes this
 * activity, so back never returns to an earlier guide page.
 */
package com.pelletia.health.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.bindFragments
import com.pelletia.health.R
import com.pelletia.health.databinding.ActivityToolGuideBinding
import com.pelletia.health.fragment.ToolGuideFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.Router
import unnamed.StatusBarUtils

/**
 * 欢迎引导页面
 */
@Route(path = "/library_mvvm/ToolGuideActivity")
class ToolGuideActivity : BaseDbActivity<BaseViewModel, ActivityToolGuideBinding>() {
    /**
     * Page order in the pager follows the order of adding. The list is filled only in initView.
     */
    private var fragments = ArrayList<Fragment>()
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Both the key code and ACTION_UP are checked, so only the release of back is handled
        // here. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            /**
             * 跳转首页
             */
            Router.navigate("/library_mvvm/ToolMainActivity")
            // Finishing after navigating takes the guide off the back stack, so back from the main
            // screen does not reopen it.
            this@ToolGuideActivity.finish()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)
        // These types match the fragment's cases 1 to 3. Type 3 is the one the fragment treats as
        // the last page.
        fragments.add(ToolGuideFragment.newInstance(1))
        fragments.add(ToolGuideFragment.newInstance(2))
        fragments.add(ToolGuideFragment.newInstance(3))
        // 绑定引导页 Fragment 列表
        mDatabind.vpGuide.bindFragments(this, fragments)
    }
    override fun layoutId(): Int {
        return R.layout.activity_tool_guide
    }
}
