/*
 * Loads profile data for the user page through the toolUser request. It saves the BMI and water
 * links, and the links of matched about entries, to SpHelper under fixed keys. It then publishes
 * the avatar and a filtered about list. A null result changes nothing.
 */
package com.ralladex.walk.jkshz.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.HttpRequest
import unnamed.ResultCallback
import unnamed.SpHelper
import unnamed.UserManager

class ToolMainUserViewModel : BaseViewModel() {
    var aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()
    val userName = MutableLiveData<String>()
    val userId = MutableLiveData<String>()
    val userAvatar = MutableLiveData<String>()

    init {
        // The id is read once at construction, so a later change in UserManager is not reflected
        // here.
        userId.value = "ID: ${UserManager.getInstance().id}"
        // The name starts as a fixed label, and this class never replaces it.
        userName.value = "游客"
    }


    fun requestToolUser(){
        HttpRequest.request(this).toolUser(ResultCallback<ToolWalkUserModel.Result> { result ->
               result?.let {
                   SpHelper.encode("BMI_MORE_URL", it.bmiUrl)
                   SpHelper.encode("DRINK_WATER_MORE_URL", it.waterUrl)
                   userAvatar.value = it.userImg
                   val displayAbout = ArrayList<ToolWalkUserModel.Result.About>() // 用于存储实际显示的数据
                   // The inner it shadows the result, so inside this loop it means one About
                   // entry.
                   it.aboutList.forEach {
                       // 根据text内容判断并存储url
                       when (it.text) {
                           "第三方sdk列表" -> SpHelper.encode("第三方SDK列表",it.url)
                           "应用权限说明" -> SpHelper.encode("应用权限说明",it.url)
                           "在线客服" -> SpHelper.encode("在线客服",it.url)
                           "常见问题" -> SpHelper.encode("常见问题",it.url)
                           "注销账户" -> SpHelper.encode("注销",it.url)
                       }
                       // 过滤掉特定类别
                       val excludedCategories = listOf("在线客服", "第三方sdk列表", "应用权限说明", "设置")
                       // Three saved labels and "设置" are hidden. "常见问题", "注销账户" and any unmatched
                       // entry stay visible in server order.
                       if (it.text in excludedCategories) {
                       } else {
                           displayAbout.add(it)
                       }
                   }
                   // Each call replaces the whole list.
                   aboutList.value = displayAbout
               }
        })
    }
}
