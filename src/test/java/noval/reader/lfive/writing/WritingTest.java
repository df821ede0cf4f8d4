/*
 * Exercises the app's writing screens in Robolectric against the LitePal database. LogFrament
 * lists stored LogModel rows and opens LogActivity to add or edit one. LogActivity refuses
 * sensitive or blank titles and a missing cover. EditActivity gets its content back from
 * LogActivity as an activity result. NoteActivity saves and edits Tab2Model notes. Small helpers
 * start an activity, type into a field, click and then drain the main looper, or search a view
 * tree for a text, so each test reads as a user's sequence of steps. Queries ordered "id desc"
 * take the newest row first.
 */
package noval.reader.lfive.writing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.EditActivity;
import noval.reader.lfive.activity.LogActivity;
import noval.reader.lfive.activity.NoteActivity;
import noval.reader.lfive.entity.LogModel;
import noval.reader.lfive.entity.Tab2Model;
import noval.reader.lfive.fragment.LogFrament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WritingTest {

    /**
     * Runs every task already queued on the main looper, so work that the click handlers post,
     * such as toasts, dialogs and saves, is done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and its listeners bound when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The id is looked up in the given activity's layout and must name an EditText, or the cast
     * throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Fills LogActivity, picks a cover through its picker, then saves. */
    private static LogActivity writeLog(Intent intent, String title, String content, boolean cover) {
        LogActivity a = start(LogActivity.class, intent);
        type(a, R.id.title, title);
        type(a, R.id.content, content);
        if (cover) {
            click(a.findViewById(R.id.add));
            // Clicking add must have started the picker for a result. receiveResult replays the
            // request code Robolectric recorded, and the "path" extra carries an asset URI that
            // becomes the cover.
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", "file:///android_asset/c.png"));
        }
        // The save button is the top bar's right button. Whether the activity is finishing
        // afterwards is how the tests tell an accepted save from a refused one.
        click(a.findViewById(R.id.topbar_right_btn));
        return a;
    }

    private static View find(View v, String text) {
        // Matches the whole text exactly; contentEquals also works when getText returns a
        // Spannable. The first match in depth-first order wins, and null means no match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void writingIsListedEditedAndDeleted() {
        // Stores an older row first, so the list holds two entries and the test can check that the
        // newly written "新作" is shown at position 0.
        LogModel old = new LogModel();
        old.setTitle("旧作");
        old.save();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is placed in a bare AppCompatActivity's content view, so the add button and
        // the list are found through host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LogFrament()).commitNow();
        click(host.findViewById(R.id.add));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(writeLog(next, "新作", "正文", true).isFinishing());

        // The host never pauses while LogActivity runs, so onResume is called by hand to make the
        // fragment reload its list.
        host.getSupportFragmentManager().getFragments().get(0).onResume();
        idle();
        RecyclerView list = host.findViewById(R.id.list1);
        // RecyclerView creates its child rows only during layout; measuring and laying it out at
        // 1000×2000 gives getChildAt(0) the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("新作", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        click(list.getChildAt(0));
        // Edits the clicked row with no new cover. The count stays at 2 and the image stays the
        // picked asset, so the save updated the row and did not insert a new one.
        writeLog(shadowOf(host).getNextStartedActivity(), "改名", "新正文", false);
        List<LogModel> all = LitePal.order("id desc").find(LogModel.class);
        assertEquals(2, all.size());
        assertEquals("改名", all.get(0).getTitle());
        assertEquals("file:///android_asset/c.png", all.get(0).getImg());

        // The long click opens a dialog; its "删除" entry is found by text and clicked, which must
        // leave only "旧作".
        list.getChildAt(0).performLongClick();
        idle();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("旧作", LitePal.order("id desc").find(LogModel.class).get(0).getTitle());
        assertEquals(1, LitePal.order("id desc").find(LogModel.class).size());
    }

    @Test
    public void logActivityRefusesSensitiveBlankTitleAndNoCover() {
        Intent intent = new Intent();
        // The same empty intent serves all three attempts, each of which must be refused: a
        // sensitive word, a title of one space (treated as blank), and a missing cover.
        assertFalse(writeLog(intent, "赌博", "正文", true).isFinishing());
        assertFalse(writeLog(intent, " ", "正文", true).isFinishing());
        assertEquals("小说未取名", ShadowToast.getTextOfLatestToast());
        assertFalse(writeLog(intent, "书名", "正文", false).isFinishing());
        assertEquals("未选择小说封面", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
    }

    @Test
    public void editActivitySavesBookWithContentFromLogActivity() {
        EditActivity edit = start(EditActivity.class, new Intent());
        // The checks come in order: the name first, then the content.
        click(edit.findViewById(R.id.save));
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.tv_name, "我的书");
        click(edit.findViewById(R.id.save));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.btn_book));
        Intent forLog = shadowOf(edit).getNextStartedActivityForResult().intent;
        // When LogActivity is opened from EditActivity, the test expects it to finish even with an
        // empty title and no cover.
        LogActivity log = writeLog(forLog, "", "第一章", false);
        assertTrue(log.isFinishing());
        // Robolectric does not pass results between separately built activities, so LogActivity's
        // result code and data are handed to EditActivity by hand.
        shadowOf(edit).receiveResult(forLog, shadowOf(log).getResultCode(), shadowOf(log).getResultIntent());
        click(edit.findViewById(R.id.save));
        assertTrue(edit.isFinishing());
        LogModel saved = LitePal.order("id desc").find(LogModel.class).get(0);
        assertEquals("我的书", saved.getTitle());
        assertEquals("第一章", saved.getContent());
    }

    @Test
    public void noteIsRefusedWhenBlankThenSavedAndEdited() {
        NoteActivity note = start(NoteActivity.class, new Intent());
        // Saving with both fields empty must keep the screen open.
        click(note.findViewById(R.id.topbar_right_btn));
        assertFalse(note.isFinishing());
        type(note, R.id.title, "购物");
        click(note.findViewById(R.id.topbar_right_btn));
        assertTrue(note.isFinishing());
        long id = LitePal.order("id desc").find(Tab2Model.class).get(0).getId();

        // The "pos" 1 and "id" extras open the stored note for editing with its title filled in.
        note = start(NoteActivity.class, new Intent().putExtra("pos", 1).putExtra("id", id));
        assertEquals("购物", ((EditText) note.findViewById(R.id.title)).getText().toString());
        type(note, R.id.content, "牛奶");
        click(note.findViewById(R.id.topbar_right_btn));
        List<Tab2Model> all = LitePal.where("title=?", "购物").find(Tab2Model.class);
        // Exactly one note with that title means the edit updated the note in place.
        assertEquals(1, all.size());
        assertEquals("牛奶", all.get(0).getContent());

        // clearing an edited note is refused and keeps the stored note
        note = start(NoteActivity.class, new Intent().putExtra("pos", 1).putExtra("id", all.get(0).getId()));
        type(note, R.id.title, " ");
        type(note, R.id.content, "");
        click(note.findViewById(R.id.topbar_right_btn));
        assertFalse(note.isFinishing());
        assertEquals(1, LitePal.where("title=?", "购物").find(Tab2Model.class).size());
    }
}
