/*
 * Runs the Alipay SDK authorization off the main thread and hands the parsed outcome to one of two
 * callbacks. authV2 fails fast with no network or an empty auth string, otherwise blocks in
 * AuthTask on a GlobalScope coroutine, then switches to Main to hide loading and check the status
 * codes.
 */
package com.garrilix.walk.utils.ali

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.app.LoadingManager
import com.garrilix.common.event.AuthEvent
import unnamed.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AliAuthHelper {

    fun authV2(
        activity: Activity,
        authInfo: String?,
        successBack: (authEvent: AuthEvent) -> Unit,
        failBack: () -> Unit
    ) {
        // This early failBack runs synchronously on the caller's thread, while the later callbacks
        // run on the main dispatcher.
        if (!NetworkUtils.isNetworkAvailable(activity) || authInfo == null || authInfo.isEmpty()) {
            failBack.invoke()
            return
        }
        GlobalScope.launch {
            LoadingManager.setLoading(true)
            // Blocking SDK call, so it runs in the launched coroutine rather than on the caller's
            // thread.
            val authResult = AuthTask(activity).authV2(authInfo, true)

            withContext(Dispatchers.Main) {
                LoadingManager.setLoading(false)
                val result = AuthResult(authResult, true)
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (result.resultStatus == "9000"
                    && result.resultCode == "200"
                ) {
                    // Only the user id, open id and auth code are copied into the event.
                    val authEvent = AuthEvent()
                    authEvent.userId = result.userId
                    authEvent.alipayOpenId = result.alipayOpenId
                    authEvent.authCode = result.authCode
                    successBack.invoke(authEvent)
                    Log.d("payV2", "authInfo = ${result}")
                } else {
                    // 其他状态值则为授权失败
                    failBack.invoke()
                    Log.d("payV2", "authInfo = ${result.resultStatus}")
                }
            }
        }
    }
}
