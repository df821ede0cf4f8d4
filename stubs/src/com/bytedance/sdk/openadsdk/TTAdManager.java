/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a plain
 * stand-in with only the members the app calls; init succeeds and every ad load reports no fill.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    /**
     * Every load answers no fill, on the main thread, as the real SDK answers after a request.
     */
    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill")));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, "no fill"));
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, "no fill"));
            }
        };
    }
}
