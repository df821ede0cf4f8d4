/*
 * Wraps the ad SDK's start-up and its manager, and stores one boolean notice flag in its own
 * SharedPreferences file. init reports the outcome through the TTAdManagerLister callback; get
 * returns the SDK manager that AdManager uses to create ad loaders.
 */
package noval.reader.lfive.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import noval.reader.lfive.App;
import noval.reader.lfive.R;

/**
 * Starts the ad SDK with the app id from AdConfig and keeps the personalised-recommendation state.
 */
public class TTAdManagerHolder {

    private static final String PREFS = "ad_notice";
    private static final String KEY_NOTICE = "notice";

    public interface TTAdManagerLister {
        void onInitSuccess();

        void onReadBeanFail(String error);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Call after AdConfig's app id is set; the listener then gets onInitSuccess, or onReadBeanFail
     * with the SDK's message.
     */
    public static void init(TTAdManagerLister lister) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(App.getContext().getString(R.string.app_name))
                .supportMultiProcess(false)
                .build();
        TTAdSdk.init(App.getContext(), config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                lister.onInitSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                lister.onReadBeanFail(msg);
            }
        });
    }

    public static boolean getNoticeState() {
        // Gives true when the flag was never saved; updateNotice writes it with apply, which saves
        // in the background.
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NOTICE, open).apply();
    }
}
