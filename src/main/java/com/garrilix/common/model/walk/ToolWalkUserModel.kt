package com.garrilix.common.model.walk

import com.garrilix.common.bean.BaseRequestModel

/**
 * The server's user info: avatar, the BMI and water "more" pages and the Me tab's about list.
 */
class ToolWalkUserModel : BaseRequestModel() {
    var result: Result? = null

    class Result {
        var userImg: String? = null
        var bmiUrl: String? = null
        var waterUrl: String? = null
        var aboutList: List<About> = emptyList()

        class About {
            var text: String? = null
            var url: String? = null
            var img: String? = null
            /** Set on the last row shown, which draws no divider. */
            var isEnd: Boolean = false
        }
    }
}
