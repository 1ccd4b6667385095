/*
 * Shows a list of daily reminder times that are stored through DwNotifyDataUtils, adding eight
 * default times the first time the store is empty. Tapping a row opens a time picker to change
 * that row's time. Tapping its switch icon turns the reminder on or off and adds or closes the
 * matching calendar entry, after getting calendar permission through a confirmation dialog and a
 * system request if needed. The click listeners set selectedIndex and selectedBean first, and
 * toggleNotify and showTimeDialog then act on that selection. After an add or an edit, initData
 * reloads the whole list from the store.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.walk.ToolDwNotifyBean
import com.garrilix.common.dialog.PermissionConfirmDialog
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.utils.calendarutil.CalendarDwNotifyUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.ralladex.walk.jkshz.tool.ui.adapter.ToolDwNotifyAdapter
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectNotifyTimeDialog
import com.lxj.xpopup.XPopup
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentDwNotifyBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DwNotifyDataUtils
import unnamed.PermissionDialogListener

class ToolDWNotifyFragment : BaseDbFragment<BaseViewModel, ToolFragmentDwNotifyBinding>() {
    
    private var selectedIndex = 0
    private var selectedBean: ToolDwNotifyBean?=null
    private var notifyBeans: List<ToolDwNotifyBean>?=null

    private val dwNotifyAdapter: ToolDwNotifyAdapter by lazy {
        ToolDwNotifyAdapter()
    }
    private val dataUtils by lazy {
        DwNotifyDataUtils(mActivity)
    }
    // 权限申请
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val granted = permissions.filterValues { it }.keys
        // Compares the count of granted permissions with the count in the result map, so one
        // denial shows the toast. An empty result map also counts as fully granted, since 0 == 0.
        if(granted.size == permissions.size){
            toggleNotify()
        }else{
            ToastUtil.show("缺少读写日历权限，无法开启提醒哦~")
        }
    }
    // 检查权限然后开启或关闭提醒
    private fun checkPermissionThenToggle() {
        // Only WRITE_CALENDAR is checked here. If it is already granted, the toggle runs at once
        // and skips the dialog and the request for both calendar permissions.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            showPermissionDialog()
        } else {
            toggleNotify()
        }
    }
    // 开启或关闭提醒
    private fun toggleNotify() {
        // selectedBean is set only by the list click listeners, so this returns early until a row
        // has been tapped.
        if(selectedBean==null){
            return
        }
        // 如果提醒关闭，就开启，并把提醒添加插入到日历中
        if(selectedBean!!.dwNotifySwitch==0){
            selectedBean!!.dwNotifySwitch=1
            // The calendar entry is built from the row's time string, for example "08:00".
            val calendarUtil = CalendarDwNotifyUtil(mActivity, selectedBean!!.dwNotifyTime)
            calendarUtil.addCalenderIfMissing()
        }else if(selectedBean!!.dwNotifySwitch==1){
            // 如果提醒开启，就关闭，并把日历中的提醒删除
            selectedBean!!.dwNotifySwitch=0
            val calendarUtil = CalendarDwNotifyUtil(mActivity, selectedBean!!.dwNotifyTime)
            calendarUtil.closeCalender()
        }
        // selectedBean is the same object held in the adapter's data, so the change made above
        // shows after this row refresh. It is then saved to the store.
        dwNotifyAdapter.notifyItemChanged(selectedIndex)
        dataUtils.update(selectedBean)
    }
    // 权限提示弹窗
    private fun showPermissionDialog() {
        val permissionDialog = PermissionConfirmDialog(mActivity)
        permissionDialog.setListener(object : PermissionDialogListener {
            override fun onConfirm() {
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
            }
            override fun onCancel() {
                ToastUtil.show("需要授权读写日历权限，才能设置提醒哦")
            }
        })
        permissionDialog.setTitle("是否确认开启权限？")
        permissionDialog.setContent("为了能给您设置提醒，请允许读写日历权限")
        permissionDialog.show()
    }
    override fun initData() {
        // Defaults are written only when the store has no rows, so times the user added or changed
        // survive later calls.
        if(dataUtils.loadAll().isEmpty()){
            dataUtils.add(ToolDwNotifyBean("08:00"))
            dataUtils.add(ToolDwNotifyBean("09:00"))
            dataUtils.add(ToolDwNotifyBean("11:30"))
            dataUtils.add(ToolDwNotifyBean("13:30"))
            dataUtils.add(ToolDwNotifyBean("15:30"))
            dataUtils.add(ToolDwNotifyBean("17:30"))
            dataUtils.add(ToolDwNotifyBean("19:30"))
            dataUtils.add(ToolDwNotifyBean("20:30"))
        }
        notifyBeans = dataUtils.loadAll()
        dwNotifyAdapter.setList(notifyBeans)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fragment = this
        // Registers these views so taps on them go to the child-click listener instead of the
        // item-click listener.
        dwNotifyAdapter.addChildClickViewIds(R.id.timeTv, R.id.switchIv)
        dwNotifyAdapter.setOnItemClickListener { _, _, pos ->
            // 点击Item，修改提醒时间
            selectedIndex = pos
            selectedBean = dwNotifyAdapter.data[pos]
            showTimeDialog(false)
        }
        dwNotifyAdapter.setOnItemChildClickListener { _, view, pos ->
            selectedIndex = pos
            selectedBean = dwNotifyAdapter.data[pos]
            // Only the switch icon triggers an action. A tap on timeTv only updates the selection.
            when(view.id){
                R.id.switchIv->checkPermissionThenToggle()
            }
        }
        mDatabind.recyclerView.adapter = dwNotifyAdapter
    }

    override fun layoutId() = R.layout.tool_fragment_dw_notify
    // 时间选择弹窗：isAdd==true新增；isAdd==false修改
    fun showTimeDialog(isAdd:Boolean) {
        // The time cannot be edited while a reminder is on, because the calendar entry is built
        // from dwNotifyTime. Adding is not affected by the row last selected.
        if (!isAdd && selectedBean!=null && selectedBean!!.dwNotifySwitch==1){
            return
        }
        // The picker returns the chosen time as text. A new reminder starts with its switch at 0.
        // The add and update calls return false when the time is rejected, which the toasts report
        // as an existing time slot.
        XPopup.Builder(mActivity)
            .asCustom(SelectNotifyTimeDialog(mActivity){text ->
                if (isAdd) {
                    // 添加提醒
                    if (dataUtils.add(ToolDwNotifyBean(text, 0))) {
                        ToastUtil.show("添加成功！")
                        initData()
                    } else {
                        ToastUtil.show("当前时间段提醒已存在！")
                    }
                } else {
                    // 修改提醒
                    if (selectedBean!=null && dataUtils.update(selectedBean!!,text)) {
                        ToastUtil.show("修改成功！")
                        initData()
                    } else {
                        ToastUtil.show("当前时间段提醒已存在！")
                    }
                }
            }).show()
    }
    // 返回
    fun goBack(){
        // Hands back navigation to the host activity.
        mActivity.onBackPressed()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
