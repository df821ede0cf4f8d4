/*
 * Binds DataModel books to item_novel2 rows, showing each book's cover, its title and a plain-text
 * description taken from the book's HTML content.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NovelAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public NovelAdapter2() {
        super(R.layout.item_novel2);
    }

    public NovelAdapter2(List<DataModel> list) {
        super(R.layout.item_novel2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel model) {
        Glide.with(getContext()).load(model.getImg()).placeholder(R.mipmap.ic_empty).into(((ImageView) helper.findView(R.id.img)));
        helper.setText(R.id.title, model.getTitle());
        String content = null;
        try {
            // Parses the HTML content and joins the text of every div element with spaces,
            // dropping the tags. If parsing throws, content stays null and setText receives that
            // null.
            Document document = Jsoup.parse(model.getContent());
            content = document.select("div").text();

        } catch (Exception e) {
            e.printStackTrace();

        }
        helper.setText(R.id.des, content);
    }
}
