/*
 * Binds CatFrament's views by id when its layout is created and undoes the binding in unbind.
 * Utils.findRequiredViewAsType and findRequiredView throw when an id is missing or has another
 * type. Each of the three image buttons gets a listener that forwards to target.onClick. unbind
 * may run once; it nulls the fragment's view fields and removes those listeners.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

public class CatFrament_ViewBinding implements Unbinder {
  private CatFrament target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View qibrClick;
  private View qibmgClick;
  private View qibmyClick;

  public CatFrament_ViewBinding(final CatFrament target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvr = Utils.findRequiredViewAsType(source, R.id.tvr, "field 'tvr'", TextView.class);
    // Lookup and cast are split so the plain View can be stored in qibrClick and given the
    // listener; qibmg and qibmy follow the same pattern.
    view = Utils.findRequiredView(source, R.id.qibr, "field 'qibr' and method 'onClick'");
    target.qibr = Utils.castView(view, R.id.qibr, "field 'qibr'", QMUIAlphaImageButton.class);
    qibrClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvmg = Utils.findRequiredViewAsType(source, R.id.tvmg, "field 'tvmg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qibmg, "field 'qibmg' and method 'onClick'");
    target.qibmg = Utils.castView(view, R.id.qibmg, "field 'qibmg'", QMUIAlphaImageButton.class);
    qibmgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvmgfy = Utils.findRequiredViewAsType(source, R.id.tvmgfy, "field 'tvmgfy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qibmy, "field 'qibmy' and method 'onClick'");
    target.qibmy = Utils.castView(view, R.id.qibmy, "field 'qibmy'", QMUIAlphaImageButton.class);
    qibmyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CatFrament target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvr = null;
    target.qibr = null;
    target.tvmg = null;
    target.qibmg = null;
    target.tvmgfy = null;
    target.qibmy = null;
    target.flFeed = null;

    qibrClick.setOnClickListener(null);
    qibrClick = null;
    qibmgClick.setOnClickListener(null);
    qibmgClick = null;
    qibmyClick.setOnClickListener(null);
    qibmyClick = null;
  }
}
