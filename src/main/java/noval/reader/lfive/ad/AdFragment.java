package noval.reader.lfive.ad;

import android.widget.FrameLayout;

import noval.reader.lfive.base.BaseFragment;

/**
 * Base for fragments that show a feed ad and a video ad before a tap goes on.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showFeedAd(FrameLayout container) {
        AdManager.showExpressAd(mActivity, container, AdConfig.getFeedCodeId());
    }

    /**
     * Ends in fragmentAdClose(): at once when ads are off, else when the ad closes or fails.
     */
    protected void showVideoAd() {
        AdManager.showVideoAd(mActivity, this::fragmentAdClose);
    }

    protected void fragmentAdClose() {
    }
}
