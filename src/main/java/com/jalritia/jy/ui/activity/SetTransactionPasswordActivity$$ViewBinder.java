/*
 * Finds the back view, the title and two account-security rows in source for
 * SetTransactionPasswordActivity. Taps on the back view and on both rows go to target.onClick
 * through debouncing listeners. The InnerUnbinder returned by bind keeps those three views, so
 * unbind can detach their listeners and null the imgLeft and title_biaoti fields.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class SetTransactionPasswordActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.SetTransactionPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and onClick for the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    // The rows have no fields on the activity, so the unbinder's saved views are the only handles
    // used to remove their listeners.
    view = finder.findRequiredView(source, R.id.rel_zhanghu_anquan01, "method 'onClick'");
    unbinder.relZhanghuAnquan01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_zhanghu_anquan02, "method 'onClick'");
    unbinder.relZhanghuAnquan02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.SetTransactionPasswordActivity> implements Unbinder {
    private T target;

    protected View imgLeftView;

    protected View relZhanghuAnquan01View;

    protected View relZhanghuAnquan02View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      relZhanghuAnquan01View.setOnClickListener(null);
      relZhanghuAnquan02View.setOnClickListener(null);
    }
  }
}
