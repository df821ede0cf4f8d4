/*
 * Binds BookModel items into item_tabs cells, loading each cover with Glide and setting the title
 * text.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BookModel;

/**
 * The bookshelf grid: each book's cover and title.
 */
public class TabsAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, one cell per book.
     */
    public TabsAdapter(List<BookModel> data) {
        super(R.layout.item_tabs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookModel model) {
        // ic_empty shows while the cover loads.
        Glide.with(getContext()).load(model.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, model.getTitle());
    }
}
