/*
 * A feedback screen. The submit button checks that the text box holds non-blank text, then shows a
 * success toast and closes; otherwise it shows a prompt toast and stays open. This code does not
 * send or store the text.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    /**
     * Bound by FeedbackActivity_ViewBinding; the id check means no other view triggers the submit
     * logic.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // Because of trim, input of spaces only counts as empty.
            if (!etContent.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
