/*
 * Wires the refund-detail activity's views by resource id. bind looks up each required view in
 * source, casts it into the matching field of target, and gives the imgLeft view a debouncing
 * click listener that forwards to clickBtn. It returns an InnerUnbinder that holds the target and
 * that one clickable view, so unbind can later detach the listener and null all eleven bound
 * fields. The expected order is bind once, then unbind once; a second unbind throws.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyGridView;

public class FuWuDanXiangQinActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.FuWuDanXiangQinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text names both the field and the click method, and findRequiredView uses it
    // in the error it raises when the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // The view is kept here so unbind can still reach it after target.imgLeft has been set to
    // null.
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches clickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    // castView infers the target type from the field, so grid_fuwuOrder receives the view as a
    // MyGridView.
    view = finder.findRequiredView(source, R.id.grid_fuwuOrder, "field 'grid_fuwuOrder'");
    target.grid_fuwuOrder = finder.castView(view, R.id.grid_fuwuOrder, "field 'grid_fuwuOrder'");
    view = finder.findRequiredView(source, R.id.tuikuan_bianhao, "field 'tuikuan_bianhao'");
    target.tuikuan_bianhao = finder.castView(view, R.id.tuikuan_bianhao, "field 'tuikuan_bianhao'");
    view = finder.findRequiredView(source, R.id.tuikuan_yuanyin, "field 'tuikuan_yuanyin'");
    target.tuikuan_yuanyin = finder.castView(view, R.id.tuikuan_yuanyin, "field 'tuikuan_yuanyin'");
    view = finder.findRequiredView(source, R.id.tuikuan_jines, "field 'tuikuan_jines'");
    target.tuikuan_jines = finder.castView(view, R.id.tuikuan_jines, "field 'tuikuan_jines'");
    view = finder.findRequiredView(source, R.id.tuikuan_shuomings, "field 'tuikuan_shuomings'");
    target.tuikuan_shuomings = finder.castView(view, R.id.tuikuan_shuomings, "field 'tuikuan_shuomings'");
    view = finder.findRequiredView(source, R.id.tuikuan_shenhestate, "field 'tuikuan_shenhestate'");
    target.tuikuan_shenhestate = finder.castView(view, R.id.tuikuan_shenhestate, "field 'tuikuan_shenhestate'");
    view = finder.findRequiredView(source, R.id.shangjia_beizhu, "field 'shangjia_beizhu'");
    target.shangjia_beizhu = finder.castView(view, R.id.shangjia_beizhu, "field 'shangjia_beizhu'");
    view = finder.findRequiredView(source, R.id.pingtaiqueren, "field 'pingtaiqueren'");
    target.pingtaiqueren = finder.castView(view, R.id.pingtaiqueren, "field 'pingtaiqueren'");
    view = finder.findRequiredView(source, R.id.pingtaiqueren_beizhu, "field 'pingtaiqueren_beizhu'");
    target.pingtaiqueren_beizhu = finder.castView(view, R.id.pingtaiqueren_beizhu, "field 'pingtaiqueren_beizhu'");
    return unbinder;
  }

  /**
   * The unbinder is built through an overridable factory, so a subclass binder can return its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.FuWuDanXiangQinActivity> implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared after the fields are nulled, so a second call fails at the check
      // above instead of touching released views.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the saved view because the field that pointed to it is
      // nulled on the next line.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.grid_fuwuOrder = null;
      target.tuikuan_bianhao = null;
      target.tuikuan_yuanyin = null;
      target.tuikuan_jines = null;
      target.tuikuan_shuomings = null;
      target.tuikuan_shenhestate = null;
      target.shangjia_beizhu = null;
      target.pingtaiqueren = null;
      target.pingtaiqueren_beizhu = null;
    }
  }
}
