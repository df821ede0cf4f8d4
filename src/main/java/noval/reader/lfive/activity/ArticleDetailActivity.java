/*
 * Shows one DataModel passed in the launching intent: its title in the top bar, its image loaded
 * by Glide, its des text and its content parsed from HTML. showDetail builds that intent under the
 * "model" key, and init reads it back and fills the bound views.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.DataModel;

/**
 * 小说详情: the book's title, cover, author and its HTML content as text.
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.content)
    TextView content;

    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        // The "model" key must match showDetail; without that extra, model is null and the next
        // line throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        Glide.with(this).load(model.getImg()).placeholder(R.mipmap.ic_empty).into(img);
        // The des field fills the view bound as author.
        author.setText(model.getDes());
        // Html.fromHtml turns the stored markup into styled text, so tags show as formatting
        // rather than as raw characters.
        content.setText(Html.fromHtml(model.getContent()));
    }
}
