/*
 * Binds the three views a DingDanDaiShouHuoFragment needs from its inflated layout into its
 * fields, and returns an unbinder that sets those fields back to null. bind looks up each view by
 * id, fails if any view is missing, and casts it to the field's type.
 */
package com.jalritia.jy.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class DingDanDaiShouHuoFragment$$ViewBinder<T extends DingDanDaiShouHuoFragment> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target until unbind() runs.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view_order_daishouhuo, "field 'refresh_view_order'");
    target.refresh_view_order = finder.castView(view, R.id.refresh_view_order_daishouhuo, "field 'refresh_view_order'");
    view = finder.findRequiredView(source, R.id.ceshi_linear04, "field 'll_allorder'");
    target.ll_allorder = finder.castView(view, R.id.ceshi_linear04, "field 'll_allorder'");
    view = finder.findRequiredView(source, R.id.ll_allorder_daishouhuo, "field 'my_order01'");
    target.my_order01 = finder.castView(view, R.id.ll_allorder_daishouhuo, "field 'my_order01'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DingDanDaiShouHuoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call sets target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; unbind() only calls it while target is
     * still set.
     */
    protected void unbind(T target) {
      target.refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
