/*
 * Shows an "about" screen whose top bar has a title and a back button that finishes the activity.
 * It also shows the app version, "V" followed by BuildConfig.VERSION_NAME.
 */
package noval.reader.lfive.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.BuildConfig;
import noval.reader.lfive.R;
import noval.reader.lfive.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        version.setText("V" + BuildConfig.VERSION_NAME);
    }
}
