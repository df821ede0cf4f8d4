/*
 * Exercises the novel-browsing screens and the SQLdm queries against the bundled database.
 * Fragments are hosted in a themed FragmentActivity, and started intents are read from the host's
 * shadow and then built into the target activity where its own content is checked. List rows come
 * from RecyclerView view holders, and their data comes from the BaseQuickAdapter behind each list.
 * The last test pins row counts and sample fields for each query, and checks that no dictionary
 * database stays open.
 */
package noval.reader.lfive.novels;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.InputActivity;
import noval.reader.lfive.activity.MoreArticleActivity;
import noval.reader.lfive.activity.ReadActivity;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.fragment.ArticleFrament;
import noval.reader.lfive.fragment.ReadFrament;
import noval.reader.lfive.util.SQLdm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NovelsTest {

    /**
     * The one-second idle lets delayed loading in the fragment finish before tests read its lists.
     */
    private static FragmentActivity host(Fragment f) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity a = c.get();
        a.setTheme(R.style.AppTheme);
        c.setup();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so this only
     * works for rows already visible in the host.
     */
    private static View row(Activity a, int list, int pos) {
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Reads the backing item from the adapter rather than the view, so fields not shown on screen
     * can be compared.
     */
    private static DataModel item(Activity a, int list, int pos) {
        return (DataModel) ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getItem(pos);
    }

    /**
     * Consumes the next started intent, asserts that it targets the detail screen, and returns the
     * serialized model it carries.
     */
    private static DataModel opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), i.getComponent().getClassName());
        return (DataModel) i.getSerializableExtra("model");
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTopBar().getTitleView().getText().toString();
    }

    @Test
    public void categoryOpensBooksOfItsTwoTypesAndListsOpenDetail() {
        FragmentActivity a = host(new ArticleFrament());
        // The category page lists 30 books, and the first is 黑客寒月录6.
        assertEquals(30, ((RecyclerView) a.findViewById(R.id.list1)).getAdapter().getItemCount());
        assertEquals("黑客寒月录6", item(a, R.id.list1, 0).getTitle());
        click(row(a, R.id.list1, 0));
        assertEquals("黑客寒月录6", opened(a).getTitle());

        // The first category button passes both genres as type and type2, and the screen it opens
        // titles itself with both followed by 小说.
        click(row(a, R.id.btnList, 0));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("热血", i.getStringExtra("type"));
        assertEquals("修仙", i.getStringExtra("type2"));
        MoreArticleActivity m = Robolectric.buildActivity(MoreArticleActivity.class, i).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("热血修仙小说", title(m));
        RecyclerView list = m.findViewById(R.id.list1);
        assertEquals(18, list.getAdapter().getItemCount());
        // Each of the 18 results belongs to one of the two requested genres.
        for (int p = 0; p < 18; p++) {
            assertTrue(item(m, R.id.list1, p).getType().matches("热血|修仙"));
        }
        DataModel first = item(m, R.id.list1, 0);
        click(row(m, R.id.list1, 0));
        assertEquals(first.getTitle(), opened(m).getTitle());
    }

    @Test
    public void detailShowsTheBook() {
        // The model comes straight from SQLdm and is passed through showDetail, so the detail
        // screen gets the same serialized object the app would send.
        DataModel model = SQLdm.queryBookType("灵异", "盗墓").get(0);
        FragmentActivity h = Robolectric.setupActivity(FragmentActivity.class);
        ArticleDetailActivity.showDetail(h, model);
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(h).getNextStartedActivity()).setup().get();
        assertEquals("灵异青锋录7", title(d));
        assertEquals("苏九", ((TextView) d.findViewById(R.id.author)).getText().toString());
        String text = ((TextView) d.findViewById(R.id.content)).getText().toString();
        // The content must begin with the synopsis and carry no raw div tags; the text itself is
        // the failure message.
        assertTrue(text, text.startsWith("《灵异青锋录7》讲述") && !text.contains("<div>"));
    }

    @Test
    public void localLibraryListsRows35To69FoldsOpenAndOpensScreens() {
        // With 70 books in the database, the library shows 35 rows, and the first of them is
        // 异能寒月录36.
        FragmentActivity a = host(new ReadFrament());
        assertEquals(35, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
        View row = row(a, R.id.rv, 0);
        assertEquals("异能寒月录36", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The view with id type shows the author here, not a genre.
        assertEquals("陈二", ((TextView) row.findViewById(R.id.type)).getText().toString());
        TextView des = row.findViewById(R.id.des);
        assertEquals(View.GONE, des.getVisibility());
        // The show button unfolds the hidden synopsis of its own row.
        click(row.findViewById(R.id.show));
        assertEquals(View.VISIBLE, des.getVisibility());
        assertTrue(des.getText().toString().startsWith("内容简介\n《异能寒月录36》"));

        click(row);
        assertEquals("异能寒月录36", opened(a).getTitle());
        // each row folds on its own, and keeps its state when bound again
        click(row(a, R.id.rv, 1).findViewById(R.id.show));
        assertEquals(View.VISIBLE, row(a, R.id.rv, 1).findViewById(R.id.des).getVisibility());
        ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().notifyItemChanged(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(a, R.id.rv, 0).findViewById(R.id.des).getVisibility());
        click(a.findViewById(R.id.add));
        assertEquals(InputActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.qib_my));
        assertEquals(ReadActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyQueryAnswersFromBundledDatabase() {
        // Each query opens the bundled database, so these calls also feed the open-database check
        // at the end.
        assertEquals(3, SQLdm.queryWenan("励志").size());
        assertEquals("励志", SQLdm.queryWenan("励志").get(2).getType());
        // Arguments 1 and 2 return a page of two books, beginning with 玄幻书3.
        List<DataModel> page = SQLdm.queryBookList("玄幻", 1, 2);
        assertEquals(2, page.size());
        assertEquals("玄幻书3", page.get(0).getTitle());
        assertEquals("白小舟", page.get(0).getName());
        assertEquals("一首写春天的小诗1", SQLdm.queryData().get(0).getName());
        assertEquals("文案第1句：今天也要好好生活。", SQLdm.queryWenAn().get(0).getContent());
        assertEquals(4, SQLdm.queryHua().size());
        List<DataModel> words = SQLdm.queryMingYan();
        assertEquals(3, words.size());
        assertEquals(6, words.get(0).getId());
        List<DataModel> books = SQLdm.queryBookData();
        assertEquals(70, books.size());
        assertEquals("林一", books.get(0).getDes());
        assertTrue(books.get(0).getImg().startsWith("file:///android_asset/cover/"));
        assertEquals(18, SQLdm.queryBookType("游戏", "黑客").size());
        assertEquals(3, SQLdm.queryDataList("言情").size());
        // A null type yields an empty list rather than an exception.
        assertEquals(0, SQLdm.queryDataList(null).size());
        assertEquals(13, SQLdm.queryDataJingStr("风景").size());
        List<DataModel> pics = SQLdm.queryDataJing("山水");
        assertEquals(3, pics.size());
        assertEquals("风景,山水11", pics.get(0).getTitle());
        assertEquals("静图", pics.get(0).getType());
        // every query closes the database it opened
        for (SQLiteDebug.DbStats db : SQLiteDebug.getDatabaseInfo().dbStats) assertFalse(db.dbName, db.dbName.contains("dictionary"));
    }
}
