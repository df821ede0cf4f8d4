/*
 * Holds this run's ad settings as static fields that any class can read: switches and ids as
 * public fields, the ad code ids through getter and setter pairs. Nothing here is saved; each run
 * starts from the defaults below until something sets them.
 */
package noval.reader.lfive.ad;

/**
 * The ad settings of this run: filled from the server's config by LauncherActivity.
 */
public class AdConfig {

    /**
     * AdManager.showVideoAd and showExpressAd return early when this is true; showVideoAd then
     * runs its close callback at once.
     */
    public static boolean adDisable = false;
    public static int vacation = 0;
    public static int adMode = 0;
    public static boolean isShowSplashAd = true;
    /**
     * AdManager.showVideoAd checks this: false skips the video but still runs the callback, while
     * banner and feed ads keep loading.
     */
    public static boolean isShowVideoAd = true;
    public static String UmengId = "";
    public static String AppRecordNumber = "";

    /**
     * The code ids start as empty strings; whatever they hold is passed unchanged into the ad
     * SDK's AdSlot or TTAdConfig builders.
     */
    private static String AdAppId = "";
    private static String SplashCodeId = "";
    private static String VideoCodeId = "";
    private static String DialogCodeId = "";
    private static String BannerCodeId = "";
    private static String FeedCodeId = "";
    private static String BannerCodeId_600x150 = "";
    private static String SplashCodeId_other = "";

    /**
     * Read by TTAdManagerHolder.init, so it has to be set before that call.
     */
    public static String getAdAppId() {
        return AdAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getSplashCodeId_other() {
        return SplashCodeId_other;
    }

    public static void setSplashCodeId_other(String splashCodeId_other) {
        SplashCodeId_other = splashCodeId_other;
    }
}
