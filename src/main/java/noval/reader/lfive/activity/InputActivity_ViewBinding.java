/*
 * Binds InputActivity's views from a root view, attaches their click listeners, and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as the root. Each findRequired
 * call fails with an error that names the quoted field if the id is missing or has the wrong type.
 * The three clickable views share target.onClick, which then switches on the view id, and their
 * View references are kept only so unbind can detach the listeners.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for btnBookView and
   * saveView.
   */
  private View ivFenmianView;

  private View btnBookView;

  private View saveView;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
    target.iv_fenmian = Utils.castView(view, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
    ivFenmianView = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap on a button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
    target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    btnBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view has a click handler but no field in the activity, so it is looked up only for
    // its listener.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
    target.iv_fenmian = null;
    target.tv_name = null;
    target.btn_book = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    ivFenmianView.setOnClickListener(null);
    ivFenmianView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
