/*
 * Checks the copy-text screen by starting it the way the app does, through CopyActivity.showDetail
 * with a title. It reads the launched intent back from the caller's shadow and builds the real
 * activity from it. A known title fills the list with lines, and tapping one puts that line on the
 * clipboard and shows a toast. An unknown title leaves the list empty.
 */
package noval.reader.lfive.misc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.CopyActivity;

@RunWith(RobolectricTestRunner.class)
public class CopyActivityTest {

    /**
     * Captures the intent that showDetail starts, so the extras match exactly what production code
     * passes.
     */
    private CopyActivity open(String title) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CopyActivity.showDetail(caller, title);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CopyActivity.class, intent).setup().get();
    }

    @Test
    public void titleListsLinesAndTapCopies() {
        CopyActivity a = open("你好，旧时光");
        RecyclerView list = a.findViewById(R.id.list1);
        // Without an explicit measure and layout the RecyclerView creates no child views and
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.getAdapter().getItemCount() > 0);
        TextView first = (TextView) list.getChildAt(0);
        assertTrue(first.getText().toString().startsWith("你好，旧时光"));
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the text of the tapped row.
        assertEquals(first.getText().toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTitleListsNothing() {
        RecyclerView list = open("无此书").findViewById(R.id.list1);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
