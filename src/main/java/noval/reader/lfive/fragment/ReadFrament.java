/*
 * Lists locally stored novels from the database and offers two buttons, add and qib_my. Every tap
 * only records intent in shared state: a row stores its DataModel, a button sets clickPos. Each
 * tap then shows a video ad. The fragmentAdClose override navigates from that state and resets
 * both fields. A pending button choice takes precedence over a pending row.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.InputActivity;
import noval.reader.lfive.activity.ReadActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.NovelAdapter;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;

public class ReadFrament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    private NovelAdapter adapter1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private DataModel model;
    /**
     * Pending button choice: -1 none, 1 add (opens InputActivity), 2 qib_my (opens ReadActivity).
     */
    private int clickPos=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read;
    }

    @Override
    protected void init() {
        topBar.setTitle("本地书库");
        initList();
    }

    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new NovelAdapter();
        rv.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            showVideoAd();
        });
        loadData();
        showFeedAd(flFeed);
    }

    @OnClick({R.id.add, R.id.qib_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                clickPos = 1;
                break;
            case R.id.qib_my:
                clickPos = 2;
                break;
        }
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        rv.post(() -> {
            // Button wins over row: tapping a row and then add leaves model set but clickPos 1, so
            // InputActivity opens and the row is dropped.
            if (clickPos!=-1){
                switch (clickPos){
                    case 1:
                        startActivity(new Intent(getContext(), InputActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), ReadActivity.class));
                        break;
                }
            }else if (model!=null){
                ArticleDetailActivity.showDetail(mContext, model);
            }
            // Both fields are reset so a later close with no new tap navigates nowhere.
            clickPos=-1;
            model=null;
        });
    }

    private void loadData() {
        flFeed.post(() -> {
            // The query runs inside a runnable posted to flFeed, so it executes on the UI thread
            // after the current work finishes.
            List<DataModel> list = SQLdm.queryBookData();
            // Rows are filled 500 ms after the query returns.
            flFeed.postDelayed(() -> {
                // subList(35, 70) shows entries 35 through 69, 35 books, as a view backed by list;
                // it throws IndexOutOfBoundsException when the query returns fewer than 70 rows.
                adapter1.setNewInstance(list.subList(35, 70));
            }, 500);
        });

    }
}
