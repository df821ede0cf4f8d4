/*
 * Lets the user build a book entry from a typed name, a picked cover image and content sent back
 * by LogActivity, then stores it as a LogModel. init sets up the top bar and two banner
 * containers, and registers a media-picker launcher whose result loads the first picked path into
 * the cover view. Clicks arrive through onClick: the cover opens the picker, btn_book starts
 * LogActivity with request code 10, and save validates the entry and stores it. mBookContent is
 * set only in onActivityResult, so save refuses until content has come back.
 */
package noval.reader.lfive.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.LogModel;

/**
 * 创作
 */
public class EditActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Registered in init, which runs during activity setup, before any click can launch it.
     */
    private ActivityResultLauncher<MediaPickerParameter> mLauncher;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Path of the first picked image. It stays null if nothing was picked and is stored as it is.
     */
    private String mImgPath;
    /**
     * Filled only from the "content" extra of a RESULT_OK reply to request 10.
     */
    private String mBookContent = null;
    private String mBookName = null;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void init() {
        topbar.setTitle("写作");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
        // Results where isPicker is false are ignored, so any earlier cover and path are kept.
        mLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicker()) {
                mImgPath = result.getFirstPath();
                Glide.with(activity).load(mImgPath).into(iv_fenmian);
            }
        });
    }


    @OnClick({R.id.iv_fenmian, R.id.save, R.id.btn_book})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_fenmian:
                mLauncher.launch(new MediaPickerParameter().image().requestCode(1));
                break;
            case R.id.save:
                save();
                break;
            case R.id.btn_book:
                Intent intent = new Intent(activity, LogActivity.class);
                // Passes type 0 as an int extra; onActivityResult matches request code 10.
                intent.putExtra("type",0);
                startActivityForResult(intent, 10);
                break;
        }
    }

    /**
     * Checks the name first, then the content, showing a toast and returning at the first empty
     * one. On success it writes title, image path and content into a new LogModel, saves it, shows
     * a toast with the name and finishes.
     */
    private void save() {
        mBookName = tv_name.getText().toString();
        if (TextUtils.isEmpty(mBookName)) {
            Toast.makeText(activity, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBookContent)) {
            Toast.makeText(activity, "请填写内容", Toast.LENGTH_SHORT).show();
            return;
        }
        LogModel logModel = new LogModel();
        logModel.setTitle(mBookName);
        logModel.setImg(mImgPath);
        logModel.setContent(mBookContent);
        logModel.save();
        Toast.makeText(activity, mBookName + "完成", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK replies leave mBookContent as it was.
        if (requestCode == 10  && resultCode == RESULT_OK) {
            mBookContent = data.getStringExtra("content");
        }
    }
}
