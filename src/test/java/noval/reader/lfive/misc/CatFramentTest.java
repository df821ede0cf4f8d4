/*
 * Hosts the voice-translation fragment in a plain FragmentActivity and checks both record buttons
 * end to end. The first flow records, stops, waits for a delayed play button and plays a clip,
 * with ShadowMediaPlayer reporting each source it is given. The second flow records twice and
 * expects a text result with every loading dialog dismissed. Permissions are granted before the
 * fragment is attached, because recording and storage need them.
 */
package noval.reader.lfive.misc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.fragment.CatFrament;
import noval.reader.lfive.util.Util;

@RunWith(RobolectricTestRunner.class)
public class CatFramentTest {

    private FragmentActivity a;

    /**
     * Clicks the view and drains the main looper so the fragment's posted handlers have run before
     * assertions.
     */
    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean image(int id, int res) {
        return ((ImageView) a.findViewById(id)).getDrawable().getConstantState() == a.getDrawable(res).getConstantState();
    }

    /**
     * Grants permissions before any fragment work, and applies the theme between get() and setup()
     * so it is in place before the activity's onCreate runs.
     */
    private void host() {
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        a = c.get();
        a.setTheme(R.style.AppTheme);
        c.setup();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CatFrament()).commitNow();
    }

    @Test
    public void recordsStopsThenPlaysClipFromAssets() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Every DataSource the player opens is recorded, and each clip reports a 500 ms duration,
        // so playback completes within the one-second idle below.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        host();

        click(R.id.qibr);
        assertEquals("正在录音,点击完成", ((TextView) a.findViewById(R.id.tvr)).getText().toString());
        assertTrue(image(R.id.qibr, R.mipmap.d_btn_finish));
        // A second tap stops the recording: the icon returns to record and the play button stays
        // hidden until the delayed step runs.
        click(R.id.qibr);
        assertTrue(image(R.id.qibr, R.mipmap.d_btn_record));
        assertEquals(View.GONE, a.findViewById(R.id.qibmy).getVisibility());
        // Advances the looper clock by 3 s so the delayed handler that reveals the play button
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, a.findViewById(R.id.qibmy).getVisibility());

        click(R.id.qibmy);
        assertEquals(1, played.size());
        assertTrue(image(R.id.qibmy, R.mipmap.record_voice_pause));
        // 1 s is longer than the 500 ms clip, so completion fires and the icon reverts from pause
        // to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(image(R.id.qibmy, R.mipmap.record_voice_play));
        // every name the translator can draw has its clip
        List<String> names = Util.getData();
        names.addAll(Util.getgData());
        // AssetManager.open throws if a clip is absent, which fails the test, so each name from
        // both lists must have a matching mp3 under voice/.
        for (String name : names) a.getAssets().open("voice/" + name + ".mp3").close();
    }

    @Test
    public void secondButtonShowsTextResult() {
        host();
        // The first record-and-stop cycle starts the 3 s delay, and the second cycle runs before
        // that delay ends.
        click(R.id.qibmg);
        click(R.id.qibmg);
        // a second recording stopped within the 3 s wait leaves no loading dialog behind
        click(R.id.qibmg);
        click(R.id.qibmg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView result = a.findViewById(R.id.tvmgfy);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertFalse(result.getText().toString().isEmpty());
        // Any dialog shown during either cycle must have been dismissed by the time the result is
        // visible.
        for (Dialog loading : ShadowDialog.getShownDialogs()) assertFalse(loading.isShowing());
    }
}
