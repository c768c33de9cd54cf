/*
 * Binds three views of the order-list fragment to its fields by resource id, and clears them
 * again. bind looks up each required view in source, casts it to the field's type and returns an
 * unbinder that holds the target. That unbinder nulls the same three fields, and it may run only
 * once.
 */
package com.jalritia.jy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.MyListView;

public class DingDanYiQuXiaoFragment$$ViewBinder<T extends DingDanYiQuXiaoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but returned only after all three fields are assigned;
    // findRequiredView throws when an id is absent, so a failed lookup leaves the bind unfinished
    // and returns no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view_order_quxiao, "field 'refresh_view_order'");
    target. refresh_view_order = finder.castView(view, R.id.refresh_view_order_quxiao, "field 'refresh_view_order'");
    view = finder.findRequiredView(source, R.id.ceshi_linear06, "field 'll_allorder'");
    target.ll_allorder = finder.castView(view, R.id.ceshi_linear06, "field 'll_allorder'");
    view = finder.findRequiredView(source, R.id.ll_allorder06_yiquxiao, "field 'my_order01'");
    target.my_order01 = finder.castView(view, R.id.ll_allorder06_yiquxiao, "field 'my_order01'");
    return unbinder;
  }

  /**
   * Each bind call gets a fresh unbinder tied to that one target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DingDanYiQuXiaoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target. refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
