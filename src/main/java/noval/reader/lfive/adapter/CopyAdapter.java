/*
 * Shows a list of strings, one per item_copy row.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

/**
 * Adapter for the quote lines of CopyActivity.
 */
public class CopyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CopyAdapter(List<String> list) {
        super(R.layout.item_copy, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string goes unchanged into the row's title view.
        helper.setText(R.id.title, item);
    }
}
