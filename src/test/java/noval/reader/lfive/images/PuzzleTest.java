/*
 * Checks four things: PuzzleFrament's lists open PuzzleActivity with the right image path, solving
 * the board shows 完成拼图 and finishes the activity, a missing image still hides the loading dialog,
 * and GameView starts shuffled, swaps on pairs of taps and reports completion once. Helpers read
 * GameView's private tiles array by reflection and tap the centre of a slot on a 3 by 3 grid.
 */
package noval.reader.lfive.images;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.PuzzleActivity;
import noval.reader.lfive.entity.ImageModel;
import noval.reader.lfive.fragment.PuzzleFrament;
import noval.reader.lfive.view.view.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    private static int[] tiles(GameView view) throws Exception {
        // Returns the view's own array, not a copy, so later reads see the current order; callers
        // clone it when they need a snapshot.
        Field field = GameView.class.getDeclaredField("tiles");
        field.setAccessible(true);
        return (int[]) field.get(view);
    }

    private static void tap(GameView view, int slot) {
        // Computes the centre of a slot on a 3 by 3 board. Slot 5 is column 2, row 1, so on a 300
        // by 300 view the tap lands at x 250, y 150. The helper is correct only for level 3.
        float x = (slot % 3 + 0.5f) * view.getWidth() / 3, y = (slot / 3 + 0.5f) * view.getHeight() / 3;
        long t = SystemClock.uptimeMillis();
        // GameView acts only on ACTION_UP; the DOWN event is sent as well so the pair forms a
        // complete tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Swaps every tile into its place, one pair of taps at a time. */
    private static void solve(GameView view) throws Exception {
        for (int i = 0; i < 9; i++) {
            int[] tiles = tiles(view);
            // Moves the tile that belongs in slot i into it from a later slot, leaving slots 0 to
            // i solved. The inner loop stops once tiles[i] equals i, because the array read is
            // live, so each slot needs at most one pair of taps and the nine slots need at most
            // eight swaps.
            for (int j = i + 1; j < 9 && tiles[i] != i; j++) {
                if (tiles[j] == i) {
                    tap(view, i);
                    tap(view, j);
                }
            }
        }
    }

    @Test
    public void listsOpenThePuzzleAndSolvingItCloses() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PuzzleFrament()).commitNow();
        // WallpaperTest.open clicks an item and returns the next started activity; item 2 of list1
        // must carry the third path of getDatas8.
        assertEquals(ImageModel.getDatas8().get(2), WallpaperTest.open(host.findViewById(R.id.list1), 2).getStringExtra("path"));
        Intent intent = WallpaperTest.open(host.findViewById(R.id.list2), 1);
        assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ImageModel.getDatas9().get(1), intent.getStringExtra("path"));

        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
        GameView game = puzzle.findViewById(R.id.game_view);
        // Waits for up to 250 rounds of idling plus a 20 ms sleep, about five seconds, until the
        // tiles array is no longer empty, which happens only after setLevel has run.
        for (int i = 0; i < 250 && tiles(game).length == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        solve(game);
        // Solving the board must lead both to the 完成拼图 toast and to the activity finishing.
        assertEquals("完成拼图", ShadowToast.getTextOfLatestToast());
        assertTrue(puzzle.isFinishing());
    }

    @Test
    public void missingPictureHidesTheLoading() throws Exception {
        // Points at an asset that does not exist, to show that a failed load still dismisses the
        // loading dialog.
        Intent intent = new Intent().putExtra("path", "file:///android_asset/img/none.png");
        Robolectric.buildActivity(PuzzleActivity.class, intent).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Uses the same bounded wait of idling and sleeping as above, this time until the dialog
        // stops showing.
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void tilesStartShuffledSwapInPairsAndFinishOnce() throws Exception {
        GameView game = new GameView(App.getContext(), null);
        int[] finished = {0};
        game.setOnFinishListener(() -> finished[0]++);
        // A 90 by 90 bitmap gives 30 by 30 source tiles at level 3. The bitmap is blank, since
        // only the order of the tiles is tested.
        game.setmBitmap(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        game.setLevel(3);
        // Layout gives the view the 300 by 300 size that the tap helper divides by; without it
        // getWidth returns 0.
        game.layout(0, 0, 300, 300);
        int[] start = tiles(game).clone();
        // setLevel reshuffles until the order differs from the solved one, so this assertion holds
        // on every run.
        assertNotEquals(Arrays.toString(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8}), Arrays.toString(start));

        tap(game, 0);
        // The first tap only selects a slot and leaves the order unchanged.
        assertEquals(Arrays.toString(start), Arrays.toString(tiles(game)));
        tap(game, 8);
        assertEquals(start[8], tiles(game)[0]);
        assertEquals(start[0], tiles(game)[8]);
        assertEquals(0, finished[0]);

        solve(game);
        assertEquals(1, finished[0]);
        // Once the puzzle is solved, the finished flag blocks taps, so these two would-be swaps
        // change nothing and onFinish is not called again.
        tap(game, 0);
        tap(game, 1);
        tap(game, 0);
        tap(game, 1);
        assertEquals(1, finished[0]);
    }
}
