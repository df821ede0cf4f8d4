/*
 * Loads the image at the path given in the launching intent and hands it to GameView as a puzzle
 * at a fixed level. init() sets a finish listener that shows a toast and closes the screen, then
 * starts the Glide load. A loading indicator stays up until the load succeeds, fails or is
 * cleared.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.ImageUtils;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.view.view.GameView;

public class PuzzleActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.game_view)
    GameView gameView;

    private String path;
    /**
     * Passed unchanged to GameView.setLevel for every image.
     */
    private int level = 3;

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, PuzzleActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        path = getIntent().getStringExtra("path");
        gameView.setOnFinishListener(new GameView.OnFinishListener() {
            @Override
            public void onFinish() {
                showToast("完成拼图");
                finish();
            }
        });
        initView();

    }

    private void initView() {
        showLoadingC("");
        // CustomTarget receives the drawable without any target view. This lets the result be
        // turned into a Bitmap before GameView gets it.
        Glide.with(activity).asDrawable().load(path).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                hideLoading();
                // ImageUtils converts the loaded drawable into the Bitmap that GameView takes.
                Bitmap bitmap = ImageUtils.drawableToBitmap(resource);
                // The bitmap is handed over before the level is set.
                gameView.setmBitmap(bitmap);
                gameView.setLevel(level);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Each of the three outcomes hides the loading view, so it cannot stay on screen
                // after a cleared or failed load.
                hideLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                hideLoading();
            }
        });
    }
}
