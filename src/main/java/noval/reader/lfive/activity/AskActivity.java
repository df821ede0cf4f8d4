/*
 * Runs a one-question-at-a-time multiple-choice quiz over the list from QueEntity.getData1,
 * starting at the index passed in the "pos" extra. Each answer tap scores the choice, marks the
 * correct option and, if the pick was wrong, the chosen one, and locks the options. Answers are
 * stored per question ID in didMap, so going back with Pre/Next replays the highlight without
 * scoring again. Running counts of right and wrong answers are shown, and question text is
 * rendered as HTML whose images Glide loads asynchronously.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.QueEntity;

public class AskActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Replaced by QueEntity.getData1 in loadData; currPosition indexes into this list.
     */
    private List<QueEntity> dataList = new ArrayList<>();
    private int currPosition = 0;
    /**
     * A value of 0 hides the cl layout in updateView; any other value shows it.
     */
    private int type = -1;
    private QueEntity currEntity;
    /**
     * Maps a question ID to the letter chosen for it; a later answer to the same ID overwrites it.
     */
    private final Map<Integer, String> didMap = new HashMap<>();
    private int errorCount = 0;
    private int correctCount = 0;
    private int mPos;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ask;
    }

    /**
     * This overload sends no "pos", so init falls back to position 1, the second question, not the
     * first.
     */
    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startJump(Context context, int type, int pos) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Both extras default to 1 when missing.
        type = getIntent().getIntExtra("type", 1);
        mPos = getIntent().getIntExtra("pos", 1);
        // The title is the question text up to and including the first "》". For "《A》 text" it is
        // "《A》"; with no "》", indexOf gives -1 and the title is empty.
        topBar.setTitle(QueEntity.getData1().get(mPos).Question.substring(0, QueEntity.getData1().get(mPos).Question.indexOf("》") + 1));
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        checkboxListener();
        loadData(mPos);
        showSecondPageAd_TwoBanner(bannerView, bannerView2);
    }

    private void setAllCbEnable(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    /**
     * Each tap records and scores the answer, then disables all four options so a question is
     * scored only once.
     */
    private void checkboxListener() {
        optionA.setOnClickListener(v -> {
            handleAnswer("A", true);
            setAllCbEnable(false);
        });

        optionB.setOnClickListener(v -> {
            handleAnswer("B", true);
            setAllCbEnable(false);
        });

        optionC.setOnClickListener(v -> {
            handleAnswer("C", true);
            setAllCbEnable(false);
        });

        optionD.setOnClickListener(v -> {
            handleAnswer("D", true);
            setAllCbEnable(false);
        });
    }

    private void loadData(int currPosition) {
        this.currPosition = currPosition;
        dataList = QueEntity.getData1();
        updateView();
    }

    /**
     * Resets all four backgrounds and selection states before reapplying highlights, so marks from
     * the previous question do not carry over.
     */
    private void updateView() {
        Log.d("89757", "updateView: " + currPosition);
        currEntity = dataList.get(currPosition);
        if (!TextUtils.isEmpty(currEntity.img)) {
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(currEntity.img).placeholder(R.mipmap.ic_launcher).into(img);
        } else img.setVisibility(View.GONE);

        if (type == 0) {
            cl.setVisibility(View.INVISIBLE);
        } else {
            cl.setVisibility(View.VISIBLE);
        }

        optionA.setBackgroundResource(R.mipmap.ask_option);
        optionB.setBackgroundResource(R.mipmap.ask_option);
        optionC.setBackgroundResource(R.mipmap.ask_option);
        optionD.setBackgroundResource(R.mipmap.ask_option);

        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);

        // Questions already answered have their highlight redrawn with record false, so the
        // counters stay the same.
        if (didMap.containsKey(currEntity.ID)) {
            handleAnswer(didMap.get(currEntity.ID), false);
            setAllCbEnable(false);
        } else {
            setAllCbEnable(true);
        }

        updateTypeName();
        optionA.setText("A : " + currEntity.An1);
        optionB.setText("B : " + currEntity.An2);
        optionC.setText("C : " + currEntity.An3);
        optionC.setVisibility(View.VISIBLE);
        // An empty An4 makes it a three-option question, and option D is hidden.
        if (!TextUtils.isEmpty(currEntity.An4)) {
            optionD.setText("D : " + currEntity.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }

    /**
     * Each direction stops at its end of the list and shows a tip instead of moving.
     */
    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                if (currPosition == 0) {
                    showErrorTip(topBar, "已经是第一题了");
                    return;
                }
                currPosition--;
                updateView();
                break;
            case R.id.tvNext:
                if (currPosition == dataList.size() - 1) {
                    showErrorTip(topBar, "已经是最后一题了");
                    return;
                }
                currPosition++;
                updateView();
                break;
        }
    }

    /**
     * Moves on to the next question when the ad closes.
     */
    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        currPosition++;
        updateView();
    }

    private void updateTypeName() {
        tvQuestion.setText(currEntity.Question);
        // Html.fromHtml asks MyImageGetter for a drawable for each image tag in the question.
        tvQuestion.setText(Html.fromHtml(currEntity.Question, new MyImageGetter(), null));
    }

    private void updateJieda(boolean isRight) {
        if (isRight) {
            correctCount++;
            update_right.setText(correctCount + "");
        } else {
            errorCount++;
            update_wrong.setText(errorCount + "");
        }
    }

    /**
     * The score check ignores case, but the switches below match exact uppercase letters. The
     * correct option gets the selected background, and a wrong pick also gets the normal
     * background: with answer "B" and pick "D", B is marked correct and D wrong.
     */
    private void handleAnswer(String letter, boolean record) {
        didMap.put(currEntity.ID, letter);
        boolean rightAnswer = currEntity.AnswerTrue.equalsIgnoreCase(letter);
        if (record)
            updateJieda(rightAnswer);
        setAllCbEnable(false);
        switch (currEntity.AnswerTrue) {
            case "A":
                optionA.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
        }

        if (!rightAnswer) {
            switch (letter) {
                case "A":
                    optionA.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "B":
                    optionB.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "C":
                    optionC.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "D":
                    optionD.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
            }
        }
    }

    /**
     * Returns an empty LevelListDrawable at once so the HTML can render, then fills it when Glide
     * delivers the bitmap.
     */
    private class MyImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        // The bitmap goes in at level 1 with a 100dp square bound. Setting the
                        // text again makes the TextView lay out the image span at its new size.
                        drawable.addLevel(1, 1, bitmapDrawable);
                        drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        drawable.setLevel(1);
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            return drawable;
        }
    }
}
