/*
 * Shows the user's saved books in a three-column grid read from LitePal, newest id first. Tapping
 * a book stores it and plays a video ad. The book opens in TurnBookActivity only from
 * adCloseCallBack, once the ad closes. A long press asks for confirmation and deletes the row, and
 * an AddBookSuccessEvent on EventBus reloads the list.
 */
package noval.reader.lfive.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.TabsAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.AddBookSuccessEvent;
import noval.reader.lfive.entity.BookModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * description 书库
 */
public class ReadActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private TabsAdapter mAdapter;
    /**
     * The book waiting for the ad to close. Null means no open is pending.
     */
    private BookModel mItem;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_read;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的书库");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Registering lets upDate() receive AddBookSuccessEvent while this screen exists.
        registerEventBus();
        initList();
    }

    private void initList() {
        // Starts with no data; loadData() at the end of this method fills it.
        mAdapter = new TabsAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The span count 3 is repeated here and has to match the layout manager's column count.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            new QMUIDialog.MessageDialogBuilder(activity).setTitle("提示:").setMessage("确定要删除该书籍吗？").addAction("取消", (dialog, index) ->
                    dialog.dismiss()).
                    addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                // Deletes by the row id of the pressed item, then reloads everything from the
                // database instead of removing a single adapter item.
                LitePal.delete(BookModel.class, mAdapter.getItem(position).getId());
                loadData();
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }).show();
            return true;
        });
        loadData();
    }

    private void loadData() {
        // Ordering by id descending puts the most recently inserted book first. The empty layout
        // appears when no rows exist.
        List<BookModel> all = LitePal.order("id desc").find(BookModel.class);
        mAdapter.setNewInstance(all);
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent event) {
        if (event != null && event.isSuccess()) loadData();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting to rv runs the start after this callback returns. mItem is cleared afterwards so
        // that a later ad close opens nothing.
        rv.post(() -> {
            if (mItem != null)
                TurnBookActivity.startActivity(mContext, mItem.getTitle(), mItem.getPath(), mItem.getId());
            mItem = null;
        });
    }
}
