/*
 * Copies the fragment's list view and pull-to-refresh layout out of an inflated view into the
 * fragment's fields, and clears those fields again on unbind. bind looks up each view by resource
 * id as a required view, casts it to the field's type and returns an unbinder that holds the
 * target.
 */
package com.jalritia.jy.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.MyListView;

public class ShenQingJiLuFragment$$ViewBinder<T extends ShenQingJiLuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.order_listv_jilu, "field 'orderListv'");
    target.orderListv = finder.castView(view, R.id.order_listv_jilu, "field 'orderListv'");
    view = finder.findRequiredView(source, R.id.refresh_view_jilu, "field 'refresh_view_order'");
    target.refresh_view_order = finder.castView(view, R.id.refresh_view_jilu, "field 'refresh_view_order'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass supply its own InnerUnbinder. It still receives the same
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShenQingJiLuFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the target is nulled after the first call, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.orderListv = null;
      target.refresh_view_order = null;
    }
  }
}
