/*
 * Drives the quiz screen through Robolectric. It taps options and the previous and next buttons,
 * then checks the wrong and right counters, the option backgrounds and enabled states, and the tip
 * dialogs at either end of the question list. Each click helper call drains the main looper so
 * that posted UI work has finished before the assertions read views.
 */
package noval.reader.lfive.misc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.AskActivity;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    private AskActivity a;

    /**
     * Runs the main looper until idle after the click, so any handler posts the click triggered
     * are applied before the caller inspects the screen.
     */
    private View click(int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Drawables inflated from the same resource share one ConstantState, so an identity check
     * tells which resource is set as the view's background.
     */
    private boolean bg(int id, int res) {
        return a.findViewById(id).getBackground().getConstantState() == a.getDrawable(res).getConstantState();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals s exactly; non-text
     * leaves and empty groups yield false.
     */
    private static boolean shows(View v, String s) {
        if (v instanceof TextView) return s.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /**
     * Reads the most recently created dialog, so it must be called right after the action that
     * should raise the tip.
     */
    private void assertTip(String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && shows(d.getWindow().getDecorView(), s));
    }

    @Test
    public void answersCountMarkAndReplay() {
        a = Robolectric.buildActivity(AskActivity.class).setup().get();
        // Drains any work setup posted so the first question is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // index 1 by default: 《水浒传》..., right answer C
        assertTrue(text(R.id.tvQuestion).startsWith("《水浒传》"));
        click(R.id.optionA);
        assertEquals("1", text(R.id.update_rong));
        assertEquals("0", text(R.id.update_right));
        // After a wrong pick of A, the chosen option keeps the neutral answered background while
        // the correct option C gets the selected one.
        assertTrue(bg(R.id.optionA, R.mipmap.ask_item_double_nor) && bg(R.id.optionC, R.mipmap.ask_item_double_sel));
        assertFalse(a.findViewById(R.id.optionB).isEnabled());

        click(R.id.tvNext); // 《红楼梦》 has no D, right answer B
        assertEquals(View.GONE, a.findViewById(R.id.optionD).getVisibility());
        assertTrue(a.findViewById(R.id.optionA).isEnabled() && bg(R.id.optionA, R.mipmap.ask_option));
        click(R.id.optionB);
        assertEquals("1", text(R.id.update_right));

        // Going back to an answered question restores its marks and locks its options, but the
        // counters stay at one wrong and one right.
        click(R.id.tvPre); // replayed without counting
        assertTrue(bg(R.id.optionA, R.mipmap.ask_item_double_nor) && !a.findViewById(R.id.optionA).isEnabled());
        assertEquals("1", text(R.id.update_rong));
        assertEquals("1", text(R.id.update_right));
    }

    @Test
    public void firstAndLastTips() {
        a = Robolectric.buildActivity(AskActivity.class).setup().get();
        // The first press moves from the default index 1 to index 0, so the second has nowhere to
        // go and must raise the first-question tip.
        click(R.id.tvPre);
        click(R.id.tvPre);
        assertTip("已经是第一题了");
        click(R.id.tvNext);
        click(R.id.tvNext);
        click(R.id.tvNext);
        click(R.id.tvNext);
        assertTip("已经是最后一题了");
    }
}
