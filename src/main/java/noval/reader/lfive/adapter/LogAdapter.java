/*
 * Binds LogModel items into item_log rows: the image through Glide, the title and content as text.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.LogModel;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    /**
     * No list is passed, so the rows appear only after data is given to the adapter later.
     */
    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel model) {
        // No placeholder is set, so the image stays blank until the load finishes.
        Glide.with(getContext()).load(model.getImg()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, model.getTitle());
        helper.setText(R.id.content, model.getContent());
    }
}
