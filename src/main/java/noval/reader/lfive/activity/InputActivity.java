/*
 * Lets the user build a local book entry from a typed title, an optional cover image and a text
 * file chosen in another screen, then stores it as a BookModel. init sets up the top bar, the
 * banners and an image-picker launcher. onClick routes the three bound views. onActivityResult
 * records the chosen file path, and save checks the title and file, persists the entry, posts
 * AddBookSuccessEvent on EventBus and closes. mImgPath and mBookPath are filled by the two pickers
 * and read only by save, so the user may pick them in either order before saving.
 */
package noval.reader.lfive.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.AddBookSuccessEvent;
import noval.reader.lfive.entity.BookModel;

import org.greenrobot.eventbus.EventBus;

public class InputActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    //设置封面
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;

    @BindView(R.id.tv_name)
    TextView tv_name; //书名

    @BindView(R.id.btn_book)
    Button btn_book; //添加本地书籍

    /**
     * Cover path from the media picker; it stays null if no cover is chosen, and save stores it as
     * it is.
     */
    private String mImgPath;
    /**
     * Set only by onActivityResult for request 100; save refuses to continue while it is empty.
     */
    private String mBookPath = null;
    private String mBookName = null;
    private ActivityResultLauncher<MediaPickerParameter> mLauncher;

    @Override
    protected void init() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

        // The cover click reuses this launcher. A cancelled pick (isPicker false) leaves the
        // previous cover and path untouched.
        mLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicker()) {
                mImgPath = result.getFirstPath();
                Glide.with(activity).load(mImgPath).into(iv_fenmian);
            }
        });
    }

    @OnClick({R.id.save, R.id.iv_fenmian, R.id.btn_book})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                save();
                break;
            case R.id.iv_fenmian:
                // Both buttons ask for WRITE_EXTERNAL_STORAGE first. On denial noPermission does
                // nothing, so the screen stays as it was.
                MyPermissionsUtils.requestPermissionsTurn(activity, "添加书籍封面", new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        // The picked image comes back through the callback registered in init, not
                        // through onActivityResult.
                        mLauncher.launch(new MediaPickerParameter().image().requestCode(1));
                    }

                    @Override
                    public void noPermission() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.btn_book:
                MyPermissionsUtils.requestPermissionsTurn(activity, "添加本地书籍", new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        //本机文件
                        Intent intent = new Intent(activity, CheckFileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "文本");
                        bundle.putString("kind", "txt");
                        bundle.putInt("type", 3);
                        bundle.putInt("way", 1);
                        intent.putExtras(bundle);
                        // Request code 100 is the one onActivityResult checks; CheckFileActivity
                        // reads the bundle values.
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void noPermission() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * The title is checked first and then the book file; a failing check shows a toast and returns
     * before anything is saved. TextUtils.isEmpty does not trim, so a title of only spaces passes.
     */
    private void save() {
        mBookName = tv_name.getText().toString();
        if (TextUtils.isEmpty(mBookName)) {
            Toast.makeText(activity, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mBookPath)) {
            Toast.makeText(activity, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }

        // The model is saved before the event is posted and before finish, so the entry exists by
        // the time the event goes out.
        BookModel model = new BookModel();
        model.setTitle(mBookName);
        model.setImg(mImgPath);
        model.setPath(mBookPath);
        model.save();

        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(activity, "添加" + mBookName + "成功", Toast.LENGTH_SHORT).show();

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 is handled; a cancel or any other code leaves
        // the chosen book unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            mBookPath = path;
            String fileName = path;
            // The button shows only the last path segment: "/sdcard/books/a.txt" becomes "a.txt".
            // A path with no slash is shown whole.
            if (path.contains("/")) {
                fileName = path.substring(path.lastIndexOf("/") + 1);
            }
            btn_book.setText(fileName);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_input;
    }
}
