/*
 * Shows a banner of image categories above a two-column staggered grid, and places a video ad
 * before any navigation. A banner tap stores its position in clickPos and a grid tap stores the
 * item in item; each then calls showVideoAd. When the ad closes, fragmentAdClose opens
 * ImageActivity for the banner position or ImgDetailActivity for the grid item, then clears both.
 */
package noval.reader.lfive.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ImageActivity;
import noval.reader.lfive.activity.ImgDetailActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ImageTitleAdapter;
import noval.reader.lfive.adapter.StagAdapter;
import noval.reader.lfive.entity.BtnModel;
import noval.reader.lfive.entity.ImageModel;

public class ImageFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    private StagAdapter stagAdapter;

    private int imgPos = -1;
    /**
     * -1 means no banner tap is waiting for the ad to close.
     */
    private int clickPos = -1;
    /**
     * Grid item waiting for the ad to close; null when there is none.
     */
    private String item;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void init() {
        topBar.setTitle("首页");
        ImageTitleAdapter imageTitleAdapter = new ImageTitleAdapter(BtnModel.getImageType());
        banner.setAdapter(imageTitleAdapter);
        banner.setIndicator(indicator, false);
        banner.setLoopTime(3500);
        //设置切换动画
        banner.addPageTransformer(new AlphaPageTransformer());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                clickPos = position;
                showVideoAd();
            }
        });
        stagAdapter = new StagAdapter(ImageModel.getDatas7());
        // Two vertical columns in which each item keeps its own height.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(stagAdapter);
        stagAdapter.setOnItemClickListener((adapter, view, position) -> {
            item = stagAdapter.getItem(position);
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        topBar.post(() -> {
            // The banner is checked first, so if both were set, only ImageActivity opens.
            if (clickPos != -1) {
                ImageActivity.startJump(mContext, clickPos);
            } else if (item != null) {
                ImgDetailActivity.start(mContext, item);
            }
            // Both are reset after every ad close, so an ad closed without a pending tap opens
            // nothing.
            clickPos = -1;
            item = null;
        });
    }

}
