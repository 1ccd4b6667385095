package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * The server's music list: the tracks in the order shown, each run of one group on its own tab.
 */
class MusicListBean : BaseRequestModel() {
    @SerializedName("result")
    var list: List<MusicItem>? = null

    class MusicItem {
        var group: String = ""
        var title: String = ""
        var content: String = ""
        var url: String = ""
        var cover: String = ""
    }
}
