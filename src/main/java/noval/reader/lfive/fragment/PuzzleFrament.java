/*
 * Shows a horizontal strip and a two-column grid of puzzle images, plus a feed ad in the flFeed
 * container. A tap in either list does not open anything directly: it stores the tapped image's
 * path and starts a video ad. The fragmentAdClose override later reads that shared path, opens
 * PuzzleActivity with it and clears it. The path field is the only state passed from the tap
 * handlers to the close hook.
 */
package noval.reader.lfive.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.PuzzleActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ImageAdapter;
import noval.reader.lfive.adapter.ImageAdapter2;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.ImageModel;

public class PuzzleFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.list2)
    RecyclerView list2;
    private ImageAdapter adapter1;
    private ImageAdapter2 adapter2;
    /**
     * Pending puzzle path, null when nothing is waiting; written by either list's tap handler,
     * read and reset by fragmentAdClose.
     */
    private String path;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_puzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("小说拼图");
        list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new ImageAdapter(ImageModel.getDatas8());
        list1.setAdapter(adapter1);
        // The tap only records the choice; opening the puzzle is deferred until fragmentAdClose
        // runs.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            path = adapter1.getItem(position);
            showVideoAd();
        });
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Span count 2 matches the GridLayoutManager above; both 14dp gaps are converted to pixels
        // so spacing keeps the same physical size on every screen density.
        list2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 14), QMUIDisplayHelper.dp2px(getContext(), 14)));
        adapter2 = new ImageAdapter2(ImageModel.getDatas9());
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            // Both lists write the same field path, so the most recent tap in either list decides
            // which puzzle opens.
            path = adapter2.getItem(position);
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting through topBar queues the launch and the reset on the view's UI thread, so path
        // is read and cleared in one queued step.
        topBar.post(() -> {
            if (path != null)
                PuzzleActivity.start(mContext, path);
            // path is cleared so a later ad close with no new tap does not reopen the previous
            // puzzle.
            path = null;
        });
    }
}
