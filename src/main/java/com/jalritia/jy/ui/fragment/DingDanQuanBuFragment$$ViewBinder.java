/*
 * Binds three views from the fragment's layout to its fields by resource id and clears them again
 * on unbind. bind looks up each view in source, casts it to the field's type, stores it on target
 * and returns an InnerUnbinder that holds target. Calling unbind nulls the same three fields and
 * drops target, so a second call throws.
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

public class DingDanQuanBuFragment$$ViewBinder<T extends DingDanQuanBuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Butter Knife raises when the id is
    // missing or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.refresh_view_order_quanbu, "field 'refresh_view_order'");
    target.refresh_view_order = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view_order_quanbu, "field 'refresh_view_order'");
    view = (View) finder.findRequiredView(source, R.id.ceshi_linear01, "field 'll_allorder'");
    target.ll_allorder = (LinearLayout) finder.castView(view, R.id.ceshi_linear01, "field 'll_allorder'");
    view = (View) finder.findRequiredView(source, R.id.ll_allorder_quanbu, "field 'my_order01'");
    target.my_order01 = (MyListView) finder.castView(view, R.id.ll_allorder_quanbu, "field 'my_order01'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DingDanQuanBuFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target is what turns the next unbind call into the IllegalStateException above.
      target = null;
    }

    protected void unbind(T target) {
      target.refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
