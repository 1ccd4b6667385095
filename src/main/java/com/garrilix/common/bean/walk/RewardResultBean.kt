package com.garrilix.common.bean.walk

/**
 * A reward the server granted: the gold added to the user's gold.
 */
class RewardResultBean {
    var gold: Int = 0
}
