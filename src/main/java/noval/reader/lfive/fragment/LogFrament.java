/*
 * Lists the LogModel records stored with LitePal, highest id first, and lets the user add, open or
 * delete them. The add button and item taps store an action code in clickPos, plus the tapped
 * item, and then show a video ad. fragmentAdClose performs that action once the ad closes and
 * resets the state. A long press asks for confirmation and then deletes the record from both the
 * database and the adapter.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.LogActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.LogAdapter;
import noval.reader.lfive.entity.LogModel;

import org.litepal.LitePal;

public class LogFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private LogAdapter adapter1;
    private List<LogModel> models;
    /**
     * An action code, not a list position: -1 none, 0 create a new entry, 1 open clickItem.
     */
    private int clickPos = -1;
    private  LogModel clickItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void init() {
        topBar.setTitle("来写小说");
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new LogAdapter();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            clickPos = 1;
            // The tapped record is captured now, because the action only runs after the ad closes.
            clickItem = adapter1.getItem(position);
            showVideoAd();
        });
        adapter1.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(getActivity()).setTitle("提示：")
                    .setMessage("确定要删除改小说吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // The record is deleted by id before removeAt, while getItem(position)
                        // still points at it; the adapter then drops the row without reloading.
                        LitePal.delete(LogModel.class, adapter1.getItem(position).getId());
                        adapter1.removeAt(position);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }).show();
            // Returning true consumes the long press so it is not also handled as a click.
            return true;
        });
        add.setOnClickListener(view -> {
            clickPos = 0;
            showVideoAd();
        });
        initView();
        // The adapter shows this layout whenever the list set by initView is empty.
        adapter1.setEmptyView(R.layout.empty_view);
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posted to list1 so the activity starts after the ad-close callback has returned.
        list1.post(()->{
            if (clickPos != -1) {
                switch (clickPos) {
                    case 0:
                        startActivity(new Intent(mContext, LogActivity.class));
                        break;
                    case 1:
                        LogActivity.showDetail(mContext, clickItem);
                        break;
                }
            }
            // Cleared after every ad close, so an ad closed without a pending tap does nothing.
            clickItem = null;
            clickPos = -1;
        });

    }

    private void initView() {
        // Reloads every record sorted by id descending and replaces the adapter's list with the
        // result.
        models = LitePal.order("id desc").find(LogModel.class);
        adapter1.setNewInstance(models);
    }

    /**
     * Reloading here shows changes made to the database while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }
}
