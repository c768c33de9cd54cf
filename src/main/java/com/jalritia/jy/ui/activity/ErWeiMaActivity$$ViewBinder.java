/*
 * Binds seven views of the ErWeiMaActivity layout to the activity's fields and clears them again.
 * bind looks up each view by resource id with findRequiredView, casts it to the field's type with
 * castView, and returns an InnerUnbinder. That InnerUnbinder holds the target until unbind is
 * called, and unbind may be called only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class ErWeiMaActivity$$ViewBinder<T extends ErWeiMaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all seven views are
    // found. If a required view is missing, findRequiredView throws and no unbinder reaches the
    // caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fenxiang_tupian, "field 'fenxiang_tupian'");
    target.fenxiang_tupian = (ImageView) finder.castView(view, R.id.fenxiang_tupian, "field 'fenxiang_tupian'");
    view = finder.findRequiredView(source, R.id.yonghuming, "field 'yonghuming'");
    target.yonghuming = (TextView) finder.castView(view, R.id.yonghuming, "field 'yonghuming'");
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = (TextView) finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    // The field imgRight is bound to the resource id imgReft. The same id is named in the
    // activity's @BindView for that field.
    view = finder.findRequiredView(source, R.id.imgReft, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.imgReft, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft'");
    target.imgLeft = (TextView) finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.erweimaImg, "field 'erweimaImg'");
    target.erweimaImg = (ImageView) finder.castView(view, R.id.erweimaImg, "field 'erweimaImg'");
    view = finder.findRequiredView(source, R.id.yonghuming_img, "field 'yonghuming_img'");
    target.yonghuming_img = (ImageView) finder.castView(view, R.id.yonghuming_img, "field 'yonghuming_img'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subclass, which can then null
   * extra fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ErWeiMaActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the bindings are cleared exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and arms the check above for any
      // later call.
      target = null;
    }

    protected void unbind(T target) {
      target.fenxiang_tupian = null;
      target.yonghuming = null;
      target.title_biaoti = null;
      target.imgRight = null;
      target.imgLeft = null;
      target.erweimaImg = null;
      target.yonghuming_img = null;
    }
  }
}
