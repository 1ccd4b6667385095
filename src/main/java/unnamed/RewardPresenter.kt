package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.walk.RewardResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the server for the live-wallpaper reward off the main thread and tells the callback on the
 * main thread: the reward, or the server's reason and code (-1 when the server cannot be reached).
 */
class RewardPresenter(private val callback: RequestCallback<RewardResultBean>) {
    private val scope = MainScope()

    fun request() {
        scope.launch {
            val answer = withContext(Dispatchers.IO) { runCatching { HttpRequest.fetch("reward/wallpaper", RewardModel::class.java) } }
            val model = answer.getOrNull()
            val result = model?.result
            if (model?.code == 0 && result != null) {
                callback.onSuccess(result, 0)
            } else {
                callback.onError(model?.msg ?: answer.exceptionOrNull().toString(), model?.code ?: -1)
            }
        }
    }

    /** The server's answer to the reward request. */
    class RewardModel : BaseRequestModel() {
        var result: RewardResultBean? = null
    }
}
