/*
 * Looks up ImgDetailActivity's image view, back view and download button by id, and clears them in
 * unbind. Click handling is set in the activity's init rather than here, so unbind only nulls
 * fields. A repeated unbind throws IllegalStateException.
 */
package noval.reader.lfive.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import noval.reader.lfive.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  private ImgDetailActivity target;

  public ImgDetailActivity_ViewBinding(ImgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    this.target = target;

    // The layout id rvImage refers to a plain ImageView.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The download button must be a QMUIAlphaImageButton, or the lookup fails.
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    ImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.back = null;
    target.ivDownload = null;
  }
}
