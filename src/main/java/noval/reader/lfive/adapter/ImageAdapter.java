/*
 * Loads each image string into an item_image row with Glide, showing img_default until the load
 * ends.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

/**
 * Adapter for the puzzle tab's first (horizontal) image list.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> list) {
        super(R.layout.item_image, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String img) {
        // Rows are reused, so each bind starts a new load into the same ImageView and Glide drops
        // the one before it.
        Glide.with(getContext()).load(img).placeholder(R.mipmap.img_default).into(((ImageView) helper.getView(R.id.img)));
    }
}
