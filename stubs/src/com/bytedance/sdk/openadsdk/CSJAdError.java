/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a plain
 * stand-in with only the members the app calls; init succeeds and every ad load reports no fill.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
