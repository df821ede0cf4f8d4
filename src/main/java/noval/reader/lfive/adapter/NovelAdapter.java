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

import java.util.HashSet;
import java.util.Set;

public class NovelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * The books whose description is unfolded. Each row keeps its own state, and a row is folded
     * until its toggle is tapped.
     */
    private final Set<DataModel> unfolded = new HashSet<>();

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
        // setGone hides the view when passed true, so the description is hidden unless this book
        // is unfolded. A recycled row gets this book's state and icon back.
        helper.setGone(R.id.des, !unfolded.contains(model));
        show.setImageResource(unfolded.contains(model) ? R.mipmap.d_btn_down : R.mipmap.d_btn_up);
        show.setOnClickListener(v -> {
            // Folds an unfolded book and unfolds a folded one; isShow is true once it is folded.
            boolean isShow = unfolded.remove(model);
            if (!isShow) unfolded.add(model);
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
