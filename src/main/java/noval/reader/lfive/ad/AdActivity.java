package noval.reader.lfive.ad;

import android.view.ViewGroup;

import noval.reader.lfive.base.BaseActivity;

/**
 * Base for activities that show ads: banners on second pages and a video ad before a tap goes on.
 */
public abstract class AdActivity extends BaseActivity {

    public static long lastWatchVideo = 0L;
    public static long lastShowDialog = 0L;
    public static boolean onlyOneVideo = true;

    protected void showSecondPage_OneBanner(ViewGroup bannerView) {
        AdManager.showExpressAd(this, bannerView, AdConfig.getBannerCodeId());
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        AdManager.showExpressAd(this, bannerView, AdConfig.getBannerCodeId());
        AdManager.showExpressAd(this, bannerView2, AdConfig.getBannerCodeId_600x150());
    }

    /**
     * Ends in adCloseCallBack(): at once when ads are off, else when the ad closes or fails.
     */
    protected void showVideoAd() {
        AdManager.showVideoAd(this, this::adCloseCallBack);
    }

    protected void adCloseCallBack() {
    }
}
