/*
 * Binds each BtnModel to an item_btn row of a RecyclerView and shows its image and title.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BtnModel;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public BtnAdapter(List<BtnModel> list) {
        super(R.layout.item_btn, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel model) {
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into(((ImageView) helper.getView(R.id.img)));
        helper.setText(R.id.title, model.title);
    }
}
