package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NovelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * One flag is shared by every row. Toggling any row flips it for all of them, but other rows
     * only show the change when they are next bound.
     */
    private boolean isShow = true;

    public NovelAdapter() {
        super(R.layout.item_novel);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel model) {
        Glide.with(getContext()).load(model.getImg()).placeholder(R.mipmap.ic_empty).into(((ImageView) helper.findView(R.id.img)));

        String content = null;
        try {
            Document document = Jsoup.parse(model.getContent());
            // Keeps only the text inside div elements. If parsing throws, content stays null and
            // the description ends in the word null.
            content = document.select("div").text();
        } catch (Exception e) {
            e.printStackTrace();
        }


        QMUIAlphaImageButton show = helper.getView(R.id.show);
        // setGone hides the view when passed true, so the description is hidden while isShow is
        // true.
        helper.setGone(R.id.des, isShow);
        show.setOnClickListener(v -> {
            isShow = !isShow;
            if (isShow) {
                show.setImageResource(R.mipmap.d_btn_up);
            } else {
                show.setImageResource(R.mipmap.d_btn_down);
            }
            helper.setGone(R.id.des, isShow);
        });
        helper.setText(R.id.title, model.getTitle());
        helper.setText(R.id.des, "内容简介\n" + content);
        helper.setText(R.id.type, model.getDes());
    }
}
