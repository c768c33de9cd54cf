/*
 * Copies three views from an inflated layout into the fragment's fields, and later clears them.
 * bind looks up each view by resource ID, casts it to the field's type and returns an unbinder
 * that holds the fragment. That unbinder's unbind sets the same three fields to null and may run
 * only once.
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

// Generated code from Butter Knife. Do not modify!
public class DingDanYiWanChengFragment$$ViewBinder<T extends com.jalritia.jy.ui.fragment.DingDanYiWanChengFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails with the quoted field name when its ID is absent. The IDs pair as
    // refresh_view_order_yiwancheng to refresh_view_order, ceshi_linear05 to ll_allorder, and
    // ll_allorder_yiwancheng to my_order01.
    view = finder.findRequiredView(source, R.id.refresh_view_order_yiwancheng, "field 'refresh_view_order'");
    target.refresh_view_order = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view_order_yiwancheng, "field 'refresh_view_order'");
    view = finder.findRequiredView(source, R.id.ceshi_linear05, "field 'll_allorder'");
    target.ll_allorder = (LinearLayout) finder.castView(view, R.id.ceshi_linear05, "field 'll_allorder'");
    view = finder.findRequiredView(source, R.id.ll_allorder_yiwancheng, "field 'my_order01'");
    target.my_order01 = (MyListView) finder.castView(view, R.id.ll_allorder_yiwancheng, "field 'my_order01'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.fragment.DingDanYiWanChengFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
