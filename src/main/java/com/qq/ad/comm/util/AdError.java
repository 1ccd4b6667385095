package com.qq.ad.comm.util;

/**
 * 广告错误
 */
public class AdError {
    /**
     * Stays 0 with a null message when the no-argument constructor is used.
     */
    private int ဉ;
    private String ਧ;

    public AdError() {
    }

    public AdError(int errorCode, String errorMsg) {
        this.ဉ = errorCode;
        this.ਧ = errorMsg;
    }

    public int getErrorCode() {
        return ဉ;
    }

    public String getErrorMsg() {
        return ਧ;
    }
}
