/*
 * Assigns PuzzleActivity's top bar and game view from its layout and nulls them on unbind. With
 * one argument it searches the activity's decor view. A missing or wrongly typed view throws with
 * the field name, and unbinding twice throws IllegalStateException.
 */
package noval.reader.lfive.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.view.view.GameView;

public class PuzzleActivity_ViewBinding implements Unbinder {
    private PuzzleActivity target;

    public PuzzleActivity_ViewBinding(PuzzleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PuzzleActivity_ViewBinding(PuzzleActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameView.class);
    }

    @Override
    public void unbind() {
        PuzzleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.gameView = null;
    }
}
