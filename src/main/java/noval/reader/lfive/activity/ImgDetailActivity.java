/*
 * Shows one image given as the "img" extra and lets the user save it. The download button first
 * asks for the external-storage write permission through MyPermissionsUtils. Once it is granted,
 * DownloadUtil fetches img; on success the path given to the callback is passed to a media refresh
 * and a toast confirms. Both success and failure call hideLoading, and a refused permission does
 * nothing.
 */
package noval.reader.lfive.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils;

import java.util.ArrayList;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.util.DownloadListener;
import noval.reader.lfive.util.DownloadUtil;

public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private int currPosition = 0;
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Set from the intent in init and read later by the download callback.
     */
    String img;

    @Override
    protected int getContentViewId() {

        return R.layout.activity_img;
    }

    @Override
    protected void init() {
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView),findViewById(R.id.bannerView2));
        back.setOnClickListener(v -> finish());
        img = getIntent().getStringExtra("img");
        // The placeholder image shows until the load completes.
        Glide.with(mContext).load(img)
                .placeholder(R.mipmap.img_default)
                .into(rvImage);
        ivDownload.setOnClickListener(v -> MyPermissionsUtils.requestPermissionsTurn(activity, "保存壁纸", new MyPermissionsUtils.HavePermissionListener() {
            @Override
            public void havePermission() {
                DownloadUtil.Companion.downloadFile(activity, img, new DownloadListener() {
                    @Override
                    public void success(String url) {
                        hideLoading();
                        // The string that success receives is used as the path for the media
                        // refresh.
                        MediaUtils.refreshSystemMedia(activity, url);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void fail() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Static entry point; ImageActivity calls it with the tapped item's string.
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }
}
