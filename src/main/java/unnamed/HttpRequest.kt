package unnamed

import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's server calls. Each runs off the main thread within the asking view model's scope
 * (dropped when the view model is cleared) and hands its result to the callback on the main
 * thread: the answer's result when the server says code 0, null on any failure. The server's
 * address is the system property health.server (default http://localhost:8765/).
 */
object HttpRequest {
    fun request(viewModel: BaseViewModel) = Api(viewModel)

    class Api(private val viewModel: BaseViewModel) {
        fun toolUser(callback: ResultCallback<ToolWalkUserModel.Result>) =
            get("user/info", ToolWalkUserModel::class.java, callback) { it.result }

        fun clearUser(callback: ResultCallback<BaseRequestModel>) =
            get("user/clear", BaseRequestModel::class.java, callback) { it }

        fun appConfig(callback: ResultCallback<AppConfigModel.Result>) =
            get("app/config", AppConfigModel::class.java, callback) { it.result }

        fun musicList(callback: ResultCallback<MusicListBean>) =
            get("music/list", MusicListBean::class.java, callback) { it }

        private fun <M : BaseRequestModel, T> get(path: String, type: Class<M>, callback: ResultCallback<T>, pick: (M) -> T?) {
            viewModel.viewModelScope.launch {
                val answer = withContext(Dispatchers.IO) { runCatching { fetch(path, type) }.getOrNull() }
                callback.onResult(answer?.takeIf { it.code == 0 }?.let(pick))
            }
        }
    }

    /** Asks the server for path on the calling thread and reads its answer as type; throws on any failure. */
    fun <M : BaseRequestModel> fetch(path: String, type: Class<M>): M? = Gson().fromJson(fetch(path), type)

    private fun fetch(path: String): String {
        val base = System.getProperty("health.server", "http://localhost:8765/")
        val url = URL(base + path + "?userId=" + URLEncoder.encode(UserManager.getInstance().id, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
