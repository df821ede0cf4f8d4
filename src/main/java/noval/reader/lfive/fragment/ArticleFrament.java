/*
 * Fills a novel screen with a two-column grid of genre buttons from BtnModel.getNovelType, a list
 * of thirty books read through SQLdm, and a feed ad. A tap on either list stores the chosen item
 * and shows a video ad. When fragmentAdClose runs after the ad, it opens the stored book's detail
 * or the genre's book list and then clears both choices.
 */
package noval.reader.lfive.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.MoreArticleActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.BtnAdapter;
import noval.reader.lfive.adapter.NovelAdapter2;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.BtnModel;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;

public class ArticleFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btnList)
    RecyclerView btnList;

    private NovelAdapter2 adapter1;
    /**
     * The book tapped in list1, held until the video ad closes.
     */
    private DataModel model;

    private BtnAdapter btnAdapter;
    /**
     * The genre button tapped in btnList, held until the video ad closes.
     */
    private BtnModel btnModel;

    private List<DataModel> models;

    @Override
    protected void init() {
        topBar.setTitle("精品小说");
        btnList.setLayoutManager(new GridLayoutManager(mContext, 2));
        btnList.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        btnAdapter = new BtnAdapter(BtnModel.getNovelType());
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            btnModel = btnAdapter.getItem(position);
            showVideoAd();
        });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new NovelAdapter2();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            showVideoAd();
        });

        loadData();
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        topBar.post(() -> {
            // A stored book wins over a stored genre. Clearing both afterwards keeps a later ad
            // close from opening the same screen again.
            if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            } else if (btnModel != null) {
                MoreArticleActivity.start(mContext, btnModel.type1, btnModel.type2);
            }
            model = null;
            btnModel = null;
        });
    }

    private void loadData() {
        // The query runs on the main thread when flFeed's posted task runs, not inside init
        // itself.
        flFeed.post(() -> {
            models = SQLdm.queryBookData();
            // After 500 ms the adapter gets rows 5 through 34 of the result, thirty books. subList
            // needs at least 35 rows, or it throws IndexOutOfBoundsException.
            flFeed.postDelayed(() -> adapter1.setNewInstance(models.subList(5, 35)), 500);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }
}
