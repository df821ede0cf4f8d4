package noval.reader.lfive.ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Loads the full-screen video ad that the home screen shows.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * @param isDialog true loads the dialog code id, false the video code id
     */
    public void loadFullVideoAd(boolean isDialog) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(isDialog ? AdConfig.getDialogCodeId() : AdConfig.getVideoCodeId())
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * Shows a video ad and runs onClose when it closes or fails to load; at once when ads are off
     * or video ads are hidden, so the tap that waits on it always goes on.
     */
    static void showVideoAd(Activity activity, Runnable onClose) {
        if (AdConfig.adDisable || !AdConfig.isShowVideoAd) {
            onClose.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onClose.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdActivity.lastWatchVideo = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(onClose::run);
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * Fills the container with an express ad of the code id; on no fill it stays empty.
     */
    static void showExpressAd(Activity activity, ViewGroup container, String codeId) {
        if (AdConfig.adDisable || container == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity), 0)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }
}
