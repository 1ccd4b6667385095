package com.garrilix.common.bean.ccy

/**
 * A cash red pack: the amount won, the balance after it and the amount still needed to withdraw.
 */
class RedPackageBean(var red: Double = 0.0, var balance: Double = 0.0, var difference: Double = 0.0)
