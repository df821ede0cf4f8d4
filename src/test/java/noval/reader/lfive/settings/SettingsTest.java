/*
 * Checks the settings screens, including the personalised-recommendation toggle, which shows only
 * for listed channels. VivoHost replaces the channel string so that SettingFragment sees vivo,
 * while SettingActivity and PrivacyActivity use the default resources, whose channel the sent
 * forms show as huawei. Policy pages are tested against a local HttpServer that answers the policy
 * endpoint, and once that server is stopped both pages must fall back to bundled assets. Row
 * clicks are judged by the next intent each one starts.
 */
package noval.reader.lfive.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.*;
import noval.reader.lfive.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Hosts SettingFragment in a build whose channel is vivo. */
    public static class VivoHost extends AppCompatActivity {
        /**
         * Built once and reused, so every getResources call returns the same wrapper.
         */
        private Resources vivo;

        @Override
        protected void onCreate(android.os.Bundle b) {
            // The theme is set before super.onCreate so that it applies to the inflated views.
            setTheme(R.style.AppTheme);
            super.onCreate(b);
        }

        @Override
        public Resources getResources() {
            Resources r = super.getResources();
            // The wrapper shares the real assets, metrics and configuration, and overrides only
            // getString(int), for R.string.channel alone.
            if (vivo == null) vivo = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.channel ? "vivo" : super.getString(id);
                }
            };
            return vivo;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next started intent, or null if the click started nothing.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity vivoSettings() {
        VivoHost a = Robolectric.buildActivity(VivoHost.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        idle();
        return a;
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        Activity a = vivoSettings();
        assertEquals(AboutActivity.class.getName(), click(a, R.id.layoutAbout).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(a, R.id.feedback).getComponent().getClassName());
        Intent privacy = click(a, R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The -1 default makes a missing type extra fail, not pass by accident.
        assertEquals(PrivacyActivity.ShowPolicy, privacy.getIntExtra("type", -1));
        assertEquals(PrivacyActivity.ShowUserAgreement, click(a, R.id.policy).getIntExtra("type", -1));
    }

    @Test
    public void toggleShowsForListedChannelAndKeepsItsState() {
        // The toggle starts open, and closing it must change both the icon and the toast.
        ImageView toggle = vivoSettings().findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        idle();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // A fresh host reads the closed state back, so the choice outlives the activity instance.
        ImageView again = vivoSettings().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());
        again.performClick();
        idle();
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingActivityHidesToggleForHuaweiAndOpensRows() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Under the default channel the toggle is GONE, yet the other rows still work.
        assertEquals(View.GONE, s.findViewById(R.id.qib_user_notice).getVisibility());
        assertEquals(FeedbackActivity.class.getName(), click(s, R.id.feedback).getComponent().getClassName());
        assertEquals(PrivacyActivity.ShowPolicy, click(s, R.id.layoutPrivacy).getIntExtra("type", -1));
        assertEquals(PrivacyActivity.ShowUserAgreement, click(s, R.id.policy).getIntExtra("type", -1));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.6", ((TextView) a.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void feedbackRefusesBlankAndClosesOnText() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etContent)).setText("  ");
        click(a, R.id.btnSubmit);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.etContent)).setText("很好用");
        click(a, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling each time so callbacks from the background
     * request can load the page. It returns null if nothing loads.
     */
    private static String loaded(int type) throws InterruptedException {
        Intent intent = new Intent().putExtra("type", type);
        WebView web = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        for (int i = 0; i < 250 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPageFromServerOrBundled() throws Exception {
        List<String> forms = new ArrayList<>();
        // Port 18080 must match the address the app requests, as the expected URL below shows.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/m/api/getPolicyInfo", ex -> {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            forms.add(form);
            // Forms containing UserRule get code 404 and must fall back to the bundled page. Other
            // forms get 200 with a relative pageUrl.
            byte[] body = (form.contains("UserRule") ? "{\"code\":404}"
                    : "{\"code\":200,\"obj\":{\"pageUrl\":\"page/p.html\"}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            // The relative pageUrl page/p.html is joined onto the server host under /m/.
            assertEquals("http://127.0.0.1:18080/m/page/p.html", loaded(PrivacyActivity.ShowPolicy));
            assertEquals("file:///android_asset/user_agreement.html", loaded(PrivacyActivity.ShowUserAgreement));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
        // The policy request comes first, and the agreement request sends the same id with
        // .UserRule appended.
        assertEquals("umengid=com.ahuonsy.iexogni.xoguk&channelId=huawei", forms.get(0));
        assertEquals("umengid=com.ahuonsy.iexogni.xoguk.UserRule&channelId=huawei", forms.get(1));
        // With the server down, both types load their bundled asset pages.
        assertEquals("file:///android_asset/privacy_policy.html", loaded(PrivacyActivity.ShowPolicy));
        assertEquals("file:///android_asset/user_agreement.html", loaded(PrivacyActivity.ShowUserAgreement));
    }
}
