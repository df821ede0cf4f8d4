/*
 * Builds the "我的" settings screen: a feed ad, a personalized-recommendation toggle icon, a
 * record-number label, and links to about, feedback, privacy policy and user agreement. The
 * toggle's state lives in TTAdManagerHolder: init only reads it to pick the icon. A toggle tap
 * reads it again, flips it with updateNotice, swaps the icon and shows a toast, so the icon and
 * stored flag change together. The toggle is visible only when the channel string resource is
 * vivo, xiaomi or baidu.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.AboutActivity;
import noval.reader.lfive.activity.FeedbackActivity;
import noval.reader.lfive.activity.PrivacyActivity;
import noval.reader.lfive.ad.AdConfig;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.ad.TTAdManagerHolder;

/**
 * 个人设置界面
 */
public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        topBar.setTitle("我的");
        // Icon mirrors the stored flag at startup: open icon when true, close icon otherwise.
        boolean noticeState = TTAdManagerHolder.getNoticeState();
        if (noticeState) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        //仅小米、vivo、百度渠道显示个性化推荐开关
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // The label is only overwritten when the record number is non-empty; otherwise whatever
        // the layout defines stays.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber))
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
    }

    @OnClick({R.id.layoutAbout, R.id.feedback, R.id.layoutPrivacy, R.id.policy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            //关于
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            //意见反馈
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // Privacy and agreement open the same activity; the constant passed chooses which
                // document it shows.
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            //个性化推荐
            case R.id.qib_user_notice:
                // The state is read fresh on each tap. For example, true leads to the close icon,
                // updateNotice(false) and the "已关闭" toast; the next tap reads false and reverses
                // all three.
                boolean noticeState = TTAdManagerHolder.getNoticeState();
                if (noticeState) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
