/*
 * Creates or edits one note, stored as a LitePal Tab2Model row with a title, body, time text, date
 * text and an optional image. The int extra "pos" selects the mode: 0 starts empty with the
 * current time, and any other value loads the row named by the "id" extra. The image picker result
 * sets path, which both the preview and save() read. save() writes a fresh row, posts
 * NoteSaveEvent on EventBus so subscribers can refresh, and closes the screen.
 */
package noval.reader.lfive.activity;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.text.SimpleDateFormat;
import java.util.Date;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.NoteSaveEvent;
import noval.reader.lfive.entity.Tab2Model;
import noval.reader.lfive.util.ThisUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * description 记事本
 */
public class NoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.addimg)
    QMUIAlphaImageButton addimg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private static final String TAG = "TAG";
    /**
     * Set in init() and used only by the add-image button.
     */
    private ActivityResultLauncher<MediaPickerParameter> mLauncher;
    /**
     * Image location shown in the preview and stored with the note. It stays null for a new note
     * until an image is picked.
     */
    private String path;
    private int mPos;

    private String mPerfectTime; //精确到天的时间戳
    /**
     * Row id of the note being edited. It is read only when pos is not 0.
     */
    private long id;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_note;
    }

    @Override
    protected void init() {
        topbar.setTitle("笔记");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        initDate();
        mLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            // Request code 0 matches the one set on the picker parameter below. A cancelled pick
            // leaves path and the preview unchanged.
            if (result.isPicker() && result.getRequestCode() == 0) {
                path = result.getFirstPath();
                Glide.with(activity).load(path).into(img);
            }
        });
        addimg.setOnClickListener(v -> {
            MediaPickerParameter parameter = new MediaPickerParameter().image().requestCode(0);
            mLauncher.launch(parameter);
        });
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }

    private void initDate() {
        mPos = getIntent().getIntExtra("pos", 0);
        if (mPos == 0) {
            // A new note shows the formatted current time. The date text is left as the layout set
            // it.
            String timeText = ThisUtils.changePerfiYMDtoEn(new Date());
            time.setText(timeText);
        } else {
            id = getIntent().getLongExtra("id", -1);
            // Expects a stored row with this id. The id is passed to the where clause as a string
            // argument.
            Tab2Model tab2Model = LitePal.where("id=?", id + "").find(Tab2Model.class).get(0);
            time.setText(tab2Model.getTime());
            date.setText(tab2Model.getDate());
            title.setText(tab2Model.getTitle());
            content.setText(tab2Model.getContent());
            path = tab2Model.getImg();
            Glide.with(activity).load(path).into(img);
        }
    }

    private void save() {
        // The save is refused only when both title and body are blank after trimming. A note with
        // only a title, or only a body, still saves.
        if (content.getText().toString().trim().isEmpty() && title.getText().toString().trim().isEmpty()) {
            showErrorTip(topbar, "请输入内容");
        } else {
            // Editing works as delete then insert, so a saved edit gets a new row id. A refused
            // save keeps the stored note.
            if (mPos == 1) {
                LitePal.deleteAll(Tab2Model.class, "id=?", id + "");
            }
            long timeMillis = System.currentTimeMillis();
            // perfectTime holds the eight-digit year-month-day key of the moment of saving.
            // longTime keeps the full epoch milliseconds as a string.
            mPerfectTime = new SimpleDateFormat("yyyyMMdd").format(timeMillis);
            String longTime = String.valueOf(timeMillis);
            Tab2Model tab2Model = new Tab2Model();
            tab2Model.setImg(path);
            tab2Model.setDate(date.getText().toString());
            tab2Model.setTime(time.getText().toString());
            tab2Model.setContent(content.getText().toString());
            tab2Model.setTitle(title.getText().toString());
            tab2Model.setPerfectTime(mPerfectTime);
            tab2Model.setLongTime(longTime);
            tab2Model.save();
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            // The event is posted before finish() so that subscribers can reload their note list.
            EventBus.getDefault().post(new NoteSaveEvent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
