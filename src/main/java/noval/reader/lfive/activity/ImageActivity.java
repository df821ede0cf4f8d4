/*
 * Shows a two-column staggered grid of image strings for one of six categories, and opens
 * ImgDetailActivity for a tapped item. startJump puts an int category into "type". init reads it,
 * defaulting to 0, sets the title, takes the list from the matching ImageModel getter and hands it
 * to the adapter. The banners are set up after the grid.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.StagAdapter;
import noval.reader.lfive.entity.ImageModel;

public class ImageActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv;
    private StagAdapter stagAdapter;

    /**
     * Starts as an empty list. init replaces it with the category list, so an unmatched type
     * leaves the grid empty.
     */
    private List<String> imgs = new ArrayList<>();

    /**
     * Replaced in init by the intent extra, which falls back to 0 when missing.
     */
    private int type = -1;

    public static void startJump(Context mContext, int type) {
        Intent intent = new Intent(mContext, ImageActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        type = getIntent().getIntExtra("type", 0);
        stagAdapter = new StagAdapter(null);
        // Two columns laid out vertically; a staggered grid lets cells in a row differ in height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setAdapter(stagAdapter);
        // Types 0 to 5 map in order to getDatas through getDatas6. Any other value sets no title
        // and keeps the empty list.
        switch (type) {
            case 0:
                topBar.setTitle("玄幻类壁纸");
                imgs = ImageModel.getDatas();
                break;
            case 1:
                topBar.setTitle("都市类壁纸");
                imgs = ImageModel.getDatas2();
                break;
            case 2:
                topBar.setTitle("网游类壁纸");
                imgs = ImageModel.getDatas3();
                break;
            case 3:
                topBar.setTitle("仙侠类壁纸");
                imgs = ImageModel.getDatas4();
                break;
            case 4:
                topBar.setTitle("军事类壁纸");
                imgs = ImageModel.getDatas5();
                break;
            case 5:
                topBar.setTitle("历史类壁纸");
                imgs = ImageModel.getDatas6();
                break;
            default:
                break;
        }
        stagAdapter.setNewInstance(imgs);
        stagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped string becomes the "img" extra of ImgDetailActivity.
            ImgDetailActivity.start(mContext,stagAdapter.getItem(position));
        });
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }
}
