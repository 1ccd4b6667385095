package com.garrilix.common.bean

/**
 * The server's answer envelope: code 0 is success, msg says why otherwise.
 */
open class BaseRequestModel {
    var code: Int = -1
    var msg: String? = null
}
