/*
 * Runs the check twice, once with ads switched off and once with them on. Each pass starts
 * MainActivity, finds its ArticleFrament and taps the first item of btnList, then checks that
 * MoreArticleActivity is the next activity started.
 */
package noval.reader.lfive.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.MoreArticleActivity;
import noval.reader.lfive.fragment.ArticleFrament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap that waits on a video ad still opens its screen: at once with ads off, and once the ad
 * fails to load (no fill) with ads on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void fragmentTapReachesFragmentAdCloseBothWays() {
        // AdConfig's fields are static and are set here without being reset afterwards, so the
        // values from the last pass remain set once the test ends.
        for (boolean adDisable : new boolean[]{true, false}) {
            AdConfig.adDisable = adDisable;
            AdConfig.isShowVideoAd = true;
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment article = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // If no ArticleFrament is attached, article stays null and the next line throws
                // NullPointerException.
                if (f instanceof ArticleFrament) article = f;
            }
            RecyclerView buttons = article.getView().findViewById(R.id.btnList);
            // Measuring and laying out the list by hand creates its view holders; without this,
            // findViewHolderForAdapterPosition returns null.
            buttons.measure(0, 0);
            buttons.layout(0, 0, 1000, 2000);
            buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Idling the main looper runs the work posted by the click before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MoreArticleActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
