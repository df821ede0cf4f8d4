/*
 * Shows a list of books that match two category strings from the launching intent, queried through
 * SQLdm, with a back button and two banner ads. start() packs both strings into the intent. init()
 * reads them back, fills a NovelAdapter2 and opens ArticleDetailActivity for a tapped row.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.NovelAdapter2;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;

/**
 * description 相关书籍
 */
public class MoreArticleActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private DataModel model;
    private NovelAdapter2 mAdapter;

    public static void start(Context context, String type, String type2) {
        Intent intent = new Intent(context, MoreArticleActivity.class);
        // Set both extras under these exact keys, because init() reads them back by the same keys.
        // An extra that is never set comes back as null.
        intent.putExtra("type", type);
        intent.putExtra("type2", type2);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        String type2 = getIntent().getStringExtra("type2");
        List<DataModel> models = SQLdm.queryBookType(type, type2);
        // The title joins both strings before the suffix, so type "A" and type2 "B" give "AB小说". A
        // null extra shows up as the text "null".
        topBar.setTitle(type + type2+"小说");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        list1.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new NovelAdapter2(models);
        list1.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = mAdapter.getItem(position);
            ArticleDetailActivity.showDetail(activity, model);
        });
        // The second banner container has no bound field, so it is looked up directly by id.
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_article;
    }
}
