/*
 * Covers the bookshelf: reaching it from the library tab, importing a .txt file through the file
 * picker, and long-press deletion, then paged reading in TurnBookActivity. Test books are written
 * under external storage in books/, and BookModel rows are saved directly to seed the shelf.
 * Activities are built by Robolectric and linked by hand, so the picker's result is fed back to
 * the import screen with receiveResult. Ads are switched off and storage permission is granted
 * before each test.
 */
package noval.reader.lfive.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.CheckFileActivity;
import noval.reader.lfive.activity.InputActivity;
import noval.reader.lfive.activity.ReadActivity;
import noval.reader.lfive.activity.TurnBookActivity;
import noval.reader.lfive.ad.AdConfig;
import noval.reader.lfive.adapter.TabsAdapter;
import noval.reader.lfive.entity.BookModel;
import noval.reader.lfive.fragment.ReadFrament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @Before
    public void setUp() {
        // Disabling ads keeps ad loading out of these screens during tests.
        AdConfig.adDisable = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the books/ folder if needed and overwrites any file of the same name.
     */
    private static File book(String name, String text) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), "books/" + name);
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
        return f;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if there is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TabsAdapter shelfAdapter(ReadActivity shelf) {
        return (TabsAdapter) ((RecyclerView) shelf.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void libraryTabOpensImportAndShelf() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ReadFrament fragment = new ReadFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        fragment.getView().findViewById(R.id.add).performClick();
        idle();
        assertEquals(InputActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        fragment.getView().findViewById(R.id.qib_my).performClick();
        idle();
        assertEquals(ReadActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void importPicksTxtFileSavesBookAndShelfShowsItFirst() throws Exception {
        book("a.txt", "正文");
        // A .jpg sits beside the .txt, so a picker limited to txt must list exactly one file.
        book("b.jpg", "x");
        // Saving an old book first means the shelf should hold two books after the import.
        BookModel old = new BookModel();
        old.setTitle("旧书");
        old.save();
        // The shelf is created before the import, so the two-item check below requires the shelf
        // to refresh when a book is saved.
        ReadActivity shelf = Robolectric.setupActivity(ReadActivity.class);
        InputActivity input = Robolectric.setupActivity(InputActivity.class);

        // The name is checked before the file, so an empty form reports the missing name first.
        input.findViewById(R.id.save).performClick();
        idle();
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.tv_name)).setText("新书");
        input.findViewById(R.id.save).performClick();
        idle();
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());

        input.findViewById(R.id.btn_book).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        assertEquals("txt", request.intent.getStringExtra("kind"));
        CheckFileActivity check = Robolectric.buildActivity(CheckFileActivity.class, request.intent).setup().get();
        ListView list = check.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // Robolectric does not route results between separate activities, so the picker's result
        // intent is delivered to the import screen by hand.
        shadowOf(input).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        assertEquals("a.txt", ((TextView) input.findViewById(R.id.btn_book)).getText().toString());

        // With both a name and a file set, saving closes the screen and puts the new book at the
        // head of the shelf.
        input.findViewById(R.id.save).performClick();
        idle();
        assertTrue(input.isFinishing());
        assertEquals("添加新书成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shelfAdapter(shelf).getData().size());
        assertEquals("新书", shelfAdapter(shelf).getItem(0).getTitle());
        assertTrue(shelfAdapter(shelf).getItem(0).getPath().endsWith("books/a.txt"));
    }

    @Test
    public void longPressDeletesAndTapReadsBookPageByPage() throws Exception {
        // The file holds 1200 characters, and the first page shows exactly the 1000 A's, so the
        // reader reports 2 pages.
        File f = book("c.txt", "A".repeat(1000) + "B".repeat(200));
        for (String title : new String[]{"旧书", "新书"}) {
            BookModel model = new BookModel();
            model.setTitle(title);
            model.setPath(f.getPath());
            model.save();
        }
        ReadActivity shelf = Robolectric.setupActivity(ReadActivity.class);
        idle();
        RecyclerView rv = shelf.findViewById(R.id.rv);
        // The shelf lists the newest saved book first.
        assertEquals("新书", shelfAdapter(shelf).getItem(0).getTitle());

        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        // The long press opens a dialog, and its 删除 entry is found by text because it has no id
        // used here.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shelfAdapter(shelf).getData().size());

        // After deletion, 旧书 moves to position 0, and tapping it starts the reader with its title.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent intent = shadowOf(shelf).getNextStartedActivity();
        assertEquals("旧书", intent.getStringExtra("title"));
        TurnBookActivity reader = Robolectric.buildActivity(TurnBookActivity.class, intent).setup().get();
        TextView content = reader.findViewById(R.id.tv_content);
        TextView page = reader.findViewById(R.id.tv_page);
        assertEquals("A".repeat(1000), content.getText().toString());
        assertEquals("1/2", page.getText().toString());
        reader.findViewById(R.id.next).performClick();
        // The second press on the last page leaves the reader on 2/2.
        reader.findViewById(R.id.next).performClick();
        // The last page holds the 200 B's with a trailing newline.
        assertEquals("B".repeat(200) + "\n", content.getText().toString());
        assertEquals("2/2", page.getText().toString());
        reader.findViewById(R.id.prev).performClick();
        assertEquals("1/2", page.getText().toString());
    }
}
