/*
 * Inflates the layout named by getLayoutId(), binds its ButterKnife views and then calls the
 * subclass's init() once the view exists. onAttach stores the context both as a Context and as an
 * Activity, and showLoading later uses that context to build its dialog. A result with request
 * code 1025 reaching onActivityResult calls turnSystemPermissionBack. onDestroyView releases the
 * ButterKnife binding.
 */
package noval.reader.lfive.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base for fragments: inflates the layout, binds views, then calls init().
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens here, before onViewCreated, so views bound in the subclass are ready
        // when init() runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /**
     * 从系统权限设置返回时的回调
     */
    protected void turnSystemPermissionBack() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code go only to the superclass.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void showLoading(String string) {
        // Any dialog still on screen is dismissed first, so repeated calls leave only the newest
        // dialog showing before the field is replaced.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(string).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        // The field is null until the first showLoading. After a dismissal it keeps pointing at
        // the old dialog, so a second call simply dismisses that dialog again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
