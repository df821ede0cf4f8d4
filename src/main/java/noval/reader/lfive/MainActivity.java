/*
 * Runs the main screen: five bottom tabs drive a pager of five fragments that cannot be swiped,
 * and ads are set up on start. init first sets the fade transition, then builds the tabs, then the
 * pages, then the ads. The pages must come after the tabs, because the pager is linked to tabs
 * that already exist. Tab index and page index match by insertion order, so adding, removing or
 * reordering a tab means making the same change in initPages.
 */
package noval.reader.lfive;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.ad.AdConfig;
import noval.reader.lfive.ad.AdManager;
import noval.reader.lfive.base.BaseFragment;
import noval.reader.lfive.fragment.ArticleFrament;
import noval.reader.lfive.fragment.ImageFrament;
import noval.reader.lfive.fragment.PuzzleFrament;
import noval.reader.lfive.fragment.ReadFrament;
import noval.reader.lfive.fragment.SettingFragment;

/**
 * Uses the AdActivity base for layout, view binding and the ad helpers such as
 * showSecondPage_OneBanner.
 */
public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Holds the fragments in tab order. PageAdapter shares this same list, so the pager shows
     * these exact instances.
     */
    private ArrayList<BaseFragment> mPages;

    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    /**
     * Returns before any ad work when ads are disabled. The full-screen video loads only when
     * AdConfig.vacation is 2, but the banner is shown in every other case too.
     */
    private void showDialogAd() {
        if (AdConfig.adDisable) return;
        if (AdConfig.vacation == 2) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
        showSecondPage_OneBanner(bannerView);
    }

    /**
     * Reuses one builder, so each later tab keeps the bold typeface, 1.0 icon scale and 10sp text
     * size set on the first one. Each later tab overrides only its icons and text.
     */
    private void initTabs() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        QMUITab image = builder.setSelectedIconScale(1.0f)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 10), QMUIDisplayHelper.sp2px(this, 10))
                .setDynamicChangeIconColor(false)
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab article = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("精品小说")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab puzzle = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("小说拼图")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab ask = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
                .setText("本地书库")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab more = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        // The order of these calls sets each tab's index, which must match the page order in
        // mPages.
        tabSegment.addTab(image);
        tabSegment.addTab(article);
        tabSegment.addTab(puzzle);
        tabSegment.addTab(ask);
        tabSegment.addTab(more);
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<BaseFragment>();
        mPages.add(new ImageFrament());
        mPages.add(new ArticleFrament());
        mPages.add(new PuzzleFrament());
        mPages.add(new ReadFrament());
        mPages.add(new SettingFragment());

        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // With swiping off, pages change only through tab taps.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of making tabs from adapter
        // titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Returns the already built fragments by position instead of creating new ones, so getCount
     * and getItem follow whatever is in the shared list.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
