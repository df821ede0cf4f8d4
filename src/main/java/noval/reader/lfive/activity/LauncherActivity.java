/*
 * Acts as the splash screen. It fetches ad settings from a server, copies them into AdConfig's
 * static fields, and then either shows a splash ad or goes straight to MainActivity. Control runs
 * from init to queryAdIdByPackage (up to three requests), then to showMain. After 500 ms, showMain
 * either initialises the ad SDK and calls loadSplashAd, or calls goToMainActivity. Load failure,
 * render failure, ad close, SDK init failure and disabled ads each lead to goToMainActivity, which
 * starts MainActivity and finishes this screen.
 */
package noval.reader.lfive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import noval.reader.lfive.App;
import noval.reader.lfive.BuildConfig;
import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.ad.AdConfig;
import noval.reader.lfive.ad.TTAdManagerHolder;
import noval.reader.lfive.ad.UIUtils;
import noval.reader.lfive.base.BaseActivity;
import noval.reader.lfive.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    /**
     * Timeout in milliseconds passed to loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Counts query attempts. It starts at 1, so onError retries twice, making at most three
     * requests (1→2, 2→3, then 3>2) before moving on without server settings.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this screen closes at once;
        // neither the settings request nor the splash ad runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        //设置广告的一些参数
        AdActivity.lastWatchVideo = 0L;
        // AdActivity's static timestamps and flag are reset on each start of this screen, before
        // the settings are fetched.
        AdActivity.lastShowDialog = 0L;
        AdActivity.onlyOneVideo = true;
        queryAdIdByPackage();
    }

    private void initUmeng() {
        // Uses AdConfig.UmengId, which the server response may have replaced. This is called only
        // from showMain's delayed task when ads are enabled.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the closing animation for every finish here, including the one in
        // goToMainActivity.
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // The label keeps its layout text unless AdConfig holds a non-empty record number.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
        }
        // Without a splash code id there is nothing to load, so adDisable is forced true; that
        // also skips Umeng and the ad SDK init below.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // 延迟500毫秒弹出广告 执行跳转主页面
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // A successful init goes on to load the splash ad; a failure goes straight to the
                // main screen.
                TTAdManagerHolder.init(new TTAdManagerHolder.TTAdManagerLister() {
                    @Override
                    public void onInitSuccess() {
                        loadSplashAd();
                    }

                    @Override
                    public void onReadBeanFail(String error) {
                        goToMainActivity();
                    }
                });
            } else {
                goToMainActivity();
            }
        }, 500);
    }

    /**
     * 请求广告id
     */
    private void queryAdIdByPackage() {
        // The request is keyed by a fixed package prefix plus this build's channel string.
        // RxLife.toMain delivers the callbacks on the main thread, tied to this activity's
        // lifecycle.
        RxHttp.postForm("api/queryAdIdByPackage")
                .add("packageName", "com.ahuonsy.iexogni.xoguk." + App.getContext().getString(R.string.channel))
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        // Server values are applied only when code is 200 and status is 1;
                        // otherwise just closeAd is consulted, in the else branch.
                        if (model.getCode() == 200 && 1 == model.getStatus()) {
                            AdConfig.setAdAppId(model.getAdAppId());
                            AdConfig.setSplashCodeId(model.getSplashCodeId());
                            AdConfig.setVideoCodeId(model.getVideoCodeId());
                            AdConfig.setDialogCodeId(model.getDialogCodeId());
                            AdConfig.setBannerCodeId(model.getBannerCodeId());
                            AdConfig.setFeedCodeId(model.getFeedCodeId());
                            AdConfig.setBannerCodeId_600x150(model.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeId_other(model.getSplashCodeId_other());
                            // adDisable becomes true when the current channel's field equals
                            // this version's name, ignoring case. A channel not listed leaves
                            // adDisable as it was.
                            switch (App.getContext().getString(R.string.channel)) {
                                case "huawei":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getHuawei());
                                    break;
                                case "tecent":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getTencent());
                                    break;
                                case "xiaomi":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getXiaomi());
                                    break;
                                case "oppo":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getOppo());
                                    break;
                                case "baidu":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getBaidu());
                                    break;
                                case "vivo":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getVivo());
                                    break;
                                case "honor":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getHonor());
                                    break;
                                case "three":
                                    AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(model.getThree());
                                    break;
                            }
                            // closeAd equal to 1 overrides whatever the channel check decided.
                            if (model.getCloseAd() == 1) {
                                AdConfig.adDisable = true;
                            }
                            AdConfig.vacation = model.getVacation();
                            AdConfig.adMode = model.getAdMode();
                            // The meaning is inverted: a server value of 1 hides the ad and any
                            // other value shows it. For example, 1 gives false and 0 gives true.
                            // The video flag works the same way.
                            AdConfig.isShowSplashAd = model.getIsShowSplashAd() != 1;
                            AdConfig.isShowVideoAd = model.getIsShowVideoAd() != 1;
                            // The Umeng id is replaced only by a value longer than five
                            // characters; null or shorter values keep the existing id.
                            if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                                AdConfig.UmengId = model.getUmengId();
                            }
                            if (!TextUtils.isEmpty(model.getRecordNumber())) {
                                AdConfig.AppRecordNumber = model.getRecordNumber();
                            }
                        } else {
                            // On a rejected response adDisable depends only on closeAd: 1 disables
                            // ads, anything else enables them, overwriting the earlier value.
                            AdConfig.adDisable = 1 == model.getCloseAd();
                        }
                        // Both branches reach showMain, so the app moves on whatever the response
                        // contained.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the third failed request the screen proceeds with whatever
                        // AdConfig already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdIdByPackage();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        // The image size is given in pixels and the express size in dp, both for the full screen.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);

        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        float expressViewHeight = UIUtils.px2dip(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible only once the ad has rendered, so a failed load
                // never shows an empty frame.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // Whatever close type the SDK reports, the user moves on to MainActivity.
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }
        }, AD_TIME_OUT);
    }

    /**
     * 进入主页面
     */
    final void goToMainActivity() {
        // MainActivity is started before this screen finishes. Removing the container's views
        // drops the ad view. The null check covers the field having been cleared by unbind.
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
