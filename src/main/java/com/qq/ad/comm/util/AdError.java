/*
 * Holds an ad error as an integer code and a message; the no-argument constructor leaves code 0
 * and message null.
 */
package com.qq.ad.comm.util;

/**
 * 广告错误
 */
public class AdError {
    private int errorCode;
    private String errorMsg;

    public AdError() {
    }

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
