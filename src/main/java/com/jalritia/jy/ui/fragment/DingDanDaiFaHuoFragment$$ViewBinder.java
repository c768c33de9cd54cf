/*
 * Binds three views from the fragment's layout into its fields and returns an unbinder that sets
 * those fields back to null. The unbinder keeps the target until unbind runs, and it can run only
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

public class DingDanDaiFaHuoFragment$$ViewBinder<T extends DingDanDaiFaHuoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument is the name used in the error when the id is missing. It names the target
    // field, not the id: ceshi_linear03 fills ll_allorder.
    view = finder.findRequiredView(source, R.id.refresh_view_order, "field 'refresh_view_order'");
    target.refresh_view_order = finder.<PullToRefreshLayout>castView(view, R.id.refresh_view_order, "field 'refresh_view_order'");
    view = finder.findRequiredView(source, R.id.ceshi_linear03, "field 'll_allorder'");
    target.ll_allorder = finder.<LinearLayout>castView(view, R.id.ceshi_linear03, "field 'll_allorder'");
    view = finder.findRequiredView(source, R.id.ll_allorder_daifuhuo, "field 'my_order01'");
    target.my_order01 = finder.<MyListView>castView(view, R.id.ll_allorder_daifuhuo, "field 'my_order01'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DingDanDaiFaHuoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference here is what lets the check above detect a repeated call.
      target = null;
    }

    protected void unbind(T target) {
      target.refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
