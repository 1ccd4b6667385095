package com.garrilix.common.model

import com.garrilix.common.bean.BaseRequestModel

/**
 * The server's app configuration: the addresses of the user agreement and the privacy policy.
 */
class AppConfigModel : BaseRequestModel() {
    var result: Result? = null

    class Result {
        var agreementUrl: String? = null
        var privacyUrl: String? = null
    }
}
