package noval.reader.lfive.view.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Puzzle board: cuts the bitmap into level x level tiles and shows them shuffled. Tapping one tile
 * and then another swaps them; once every tile is back in place onFinish is called.
 */
public class GameView extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    private Bitmap mBitmap;
    private int level;
    /**
     * tiles[slot] is the tile drawn in that slot; the puzzle is solved when tiles[i] == i.
     */
    private int[] tiles = new int[0];
    private int selected = -1;
    private boolean finished;
    private OnFinishListener onFinishListener;
    private final Paint paint = new Paint();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /**
     * Starts a new game of level x level tiles in a random order that is not already solved. Any
     * order can be solved, since any two tiles may be swapped.
     */
    public void setLevel(int level) {
        this.level = level;
        tiles = new int[level * level];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = i;
        }
        Random random = new Random();
        while (tiles.length > 1 && isSolved()) {
            for (int i = tiles.length - 1; i > 0; i--) {
                swap(i, random.nextInt(i + 1));
            }
        }
        selected = -1;
        finished = false;
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    private void swap(int a, int b) {
        int t = tiles[a];
        tiles[a] = tiles[b];
        tiles[b] = t;
    }

    private boolean isSolved() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] != i) return false;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square board as wide as the view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || level == 0) return;
        int w = getWidth() / level, h = getHeight() / level;
        int bw = mBitmap.getWidth() / level, bh = mBitmap.getHeight() / level;
        for (int i = 0; i < tiles.length; i++) {
            int x = tiles[i] % level, y = tiles[i] / level;
            Rect dst = new Rect(i % level * w, i / level * h, i % level * w + w, i / level * h + h);
            canvas.drawBitmap(mBitmap, new Rect(x * bw, y * bh, x * bw + bw, y * bh + bh), dst, null);
            if (i == selected) canvas.drawRect(dst, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || finished || level == 0) return true;
        int col = Math.min(level - 1, (int) (event.getX() * level / getWidth()));
        int row = Math.min(level - 1, (int) (event.getY() * level / getHeight()));
        int slot = row * level + col;
        if (selected == -1) {
            selected = slot;
        } else {
            swap(selected, slot);
            selected = -1;
            if (isSolved()) {
                finished = true;
                if (onFinishListener != null) onFinishListener.onFinish();
            }
        }
        invalidate();
        return true;
    }
}
