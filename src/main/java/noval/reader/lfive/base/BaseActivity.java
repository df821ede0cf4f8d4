/*
 * Base class for the app's activities: onCreate sets the status bar mode and runs the layout hook,
 * content view and view binding in a fixed order before handing control to the subclass's init.
 * Subclasses supply the layout id and init, and may override isStatusTextBlack,
 * setContentViewBefore and turnSystemPermissionBack. The class also holds one loading dialog and
 * one short-lived tip dialog, and onDestroy tears both down. Optional EventBus registration is
 * undone there as well.
 */
package noval.reader.lfive.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import noval.reader.lfive.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set in onCreate to the same object as mContext and this, before init runs.
     */
    public BaseActivity activity;
    /**
     * The one tip dialog shown at a time; each show*Tip method dismisses it and then replaces it.
     */
    private QMUITipDialog tipDialog;
    /**
     * hideLoading dismisses this dialog but keeps the reference until the next showLoading call or
     * onDestroy.
     */
    private QMUITipDialog loadingDialog;
    protected Context mContext;

    /**
     * Milliseconds a tip stays up before dismissTip runs.
     */
    public static final int TIP_DURATION = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode gives dark status-bar text, so only subclasses that return true from
        // isStatusTextBlack get it; all others get light text.
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        mContext = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The hook runs before the layout is inflated. Binding must follow setContentView so the
        // @BindView ids resolve, and it must come before init so init can use the bound fields.
        setContentViewBefore();
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    protected boolean isStatusTextBlack(){
        return false;
    }

    /**
     * Empty by default; subclasses put work here that must happen before setContentView.
     */
    protected void setContentViewBefore() {
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    /**
     * 从系统权限设置返回时的回调
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1025 triggers turnSystemPermissionBack; any other result goes only to
        // super.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void registerEventBus() {
        // The isRegistered check means a repeat call has no further effect, and onDestroy
        // unregisters only what was registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancels and drops any tip or loading dialog still held, so neither stays attached to the
        // finished activity.
        if (this.tipDialog != null) {
            this.tipDialog.cancel();
            this.tipDialog = null;
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the back animations on every finish, pairing with the push-in animations started
        // in onCreate.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Dismisses any earlier loading dialog before showing the new one, so hideLoading leaves none
     * on screen.
     */
    protected void showLoading(String string) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(string).create();
        loadingDialog.show();
    }

    protected void showLoadingC(String string) {
        // Differs from showLoading only in passing false to create.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(string).create(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        // The null check covers calls made before any loading dialog was ever shown.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View view, String word) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(word).create();
        tipDialog.show();
        // The tip closes after TIP_DURATION (1000 ms), posted through the given view. A newer tip
        // first closes the one before it.
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * Same flow as showErrorTip, but with the success icon.
     */
    protected void showSuccessTip(View view, String word) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(word).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * Same flow as showErrorTip, but with the info icon.
     */
    protected void showNormalTip(View view, String word) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(word).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);

    }

    /**
     * Same flow as showErrorTip, with no icon.
     */
    protected void showNoIconTip(View view, String word) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(word).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    private void dismissTip() {
        // Dismisses only a tip that is still showing; the reference stays until the next tip
        // replaces it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showToast(String msg){
        // Shows a long toast, using the activity field as its context.
        Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
    }

}
