/*
 * Shows the privacy policy or the user agreement in a WebView. The page address comes from the
 * api/getPolicyInfo endpoint. A non-200 code or a failed request falls back to an HTML file
 * bundled in assets. After any page finishes loading, two JavaScript functions are called with the
 * company-name and app-name string resources. showRule() chooses the document through the "type"
 * extra.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import noval.reader.lfive.R;
import noval.reader.lfive.base.BaseActivity;
import noval.reader.lfive.entity.ApiConfig;
import noval.reader.lfive.entity.ChannelIdConfig;
import noval.reader.lfive.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;

/**
 * description 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Values for the "type" extra. init() treats every value other than ShowPolicy as the user
     * agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // With no "type" extra, the privacy policy is shown.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript must be enabled for the evaluateJavascript calls below to run the page's
        // functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished page, remote or bundled, but has effect only where
                // the page defines setCompany and textModify. The resource text goes inside single
                // quotes in the script, and the returned value is ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                //修改页面中的APP名称
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v->finish());
    }

    private void getUserRule() {
        // The two request methods differ only in the umengid value they send and the bundled file
        // they fall back to.
        showLoading("加载中...");
        String userRule = "com.ahuonsy.iexogni.xoguk.UserRule";
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", userRule)
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // The loading view is hidden on completion or on error. onNext leaves it
                        // alone because onComplete follows a successful item.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        int code = model.getCode();
                        if (code == 200) {
                            // The returned page path is appended to ApiConfig.baseUrl, so it has
                            // to be relative to that base.
                            webView.loadUrl(ApiConfig.baseUrl + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }
                });
    }

    private void getPolicyInfo() {
        showLoading("加载中...");
        String privacyPolicy = "com.ahuonsy.iexogni.xoguk";
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", privacyPolicy)
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        int code = model.getCode();
                        if (code == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                });
    }
}
