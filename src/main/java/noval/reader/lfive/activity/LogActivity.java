/*
 * Lets the user write or edit a stored novel entry made of a title, content and cover image. init
 * reads the "model" and "type" extras, fills the fields for an existing entry, registers the cover
 * picker and stamps the current time on screen. save validates the input, then returns the content
 * to the caller, updates the row through LitePal, or inserts a new LogModel. The path field is
 * shared by the prefill, the picker callback and save.
 */
package noval.reader.lfive.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.text.SimpleDateFormat;
import java.util.Date;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.LogModel;
import noval.reader.lfive.util.Util;

import org.litepal.LitePal;

/**
 * Editor for a LogModel. With a "model" extra it edits that row; without one, save() inserts a new
 * row. With "type" 0 (EditActivity) save() hands the content back as the "content" extra instead.
 */
public class LogActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.title)
    EditText et_title;

    @BindView(R.id.content)
    EditText et_content;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.add)
    ImageView add;

    private long id;

    private String title, content;
    private int mType;
    /**
     * The cover path comes from the edited model or from the picker. save requires it to be
     * non-empty except in type 0 mode.
     */
    private String path;

    private ActivityResultLauncher<MediaPickerParameter> pickerMedia;
    private LogModel clickModel;


    /**
     * The model travels as a Serializable extra, matching getSerializableExtra in init. No "type"
     * extra is set, so mType becomes -1 and save writes to the database.
     */
    public static void showDetail(Context context, LogModel model) {
        Intent it = new Intent(context, LogActivity.class);
        it.putExtra("model", model);
        context.startActivity(it);
    }

    @Override
    protected void init() {

        topBar.setTitle("小说编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());

        clickModel =(LogModel) getIntent().getSerializableExtra("model");
        // Defaults to -1 when absent, which falls through to the database branch of save.
        mType = getIntent().getIntExtra("type", -1);

        if (clickModel!=null) {
            topBar.setTitle("小说修改");
            et_title.setText(clickModel.getTitle());
            et_content.setText(clickModel.getContent());
            // Prefilling path means saving without picking a new cover keeps the stored one and
            // passes the empty-path check whenever the model had an image.
            path=clickModel.getImg();
            Glide.with(activity).load(path).into(add);
        }

        pickerMedia = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicker()) {
                path = result.getFirstPath();
                Glide.with(activity).load(path).into(add);
            }
        });

        add.setOnClickListener(v -> pickerMedia.launch(new MediaPickerParameter().image()));

        // The timestamp is only shown on screen. New rows get their own Date in save, and the
        // update in save writes no date column.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String time1 = sdf.format(System.currentTimeMillis());
        time.setText(time1);

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void save() {

        title = et_title.getText().toString();
        content = et_content.getText().toString();

        // This check runs before the mode is looked at, so a failing Util.isHidden blocks every
        // kind of save with an error tip.
        if (Util.isHidden(title) || Util.isHidden(content)) {
            showErrorTip(topBar, "输入有误,敏感词汇");
        } else if (mType == 0) {
            setResult(RESULT_OK, new Intent().putExtra("content", content));
            finish();
        } else {
            // The title is trimmed before the empty check, so a title of spaces is rejected; empty
            // content is allowed.
            if (title.trim().isEmpty()) {
                showToast("小说未取名");
            } else if (TextUtils.isEmpty(path)) {
                showToast("未选择小说封面");
            } else {
                Date date = new Date();//获得系统时间.
                if (clickModel!=null) {
                    //更新已有的小说
                    ContentValues values = new ContentValues();
                    values.put("content",content);
                    values.put("title",title);
                    values.put("img",path);

                    // Updates only content, title and img for the row with the edited model's id.
                    LitePal.update(LogModel.class, values,clickModel.getId());

                }else {
                    LogModel logModel = new LogModel();
                    logModel.setImg(path);
                    logModel.setDate(date);
                    logModel.setTitle(title);
                    logModel.setContent(content);
                    logModel.save();
                }
                // In both database branches the screen closes without calling setResult.
                finish();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_log;
    }
}
