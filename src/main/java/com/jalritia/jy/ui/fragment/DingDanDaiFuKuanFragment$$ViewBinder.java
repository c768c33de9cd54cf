/*
 * Butter Knife binding for DingDanDaiFuKuanFragment. bind looks up three required views in source
 * by id and casts each into the matching field of the target. It returns an unbinder that later
 * sets those same three fields back to null.
 */
package com.jalritia.jy.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

@SuppressWarnings("unchecked")
public class DingDanDaiFuKuanFragment$$ViewBinder<T extends com.jalritia.jy.ui.fragment.DingDanDaiFuKuanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. findRequiredView throws when an id is missing, so a
    // bind that fails never returns it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view_order_daifukuan, "field 'refresh_view_order'");
    target.refresh_view_order = finder.castView(view, R.id.refresh_view_order_daifukuan, "field 'refresh_view_order'");
    view = finder.findRequiredView(source, R.id.ceshi_linear02, "field 'll_allorder'");
    target.ll_allorder = finder.castView(view, R.id.ceshi_linear02, "field 'll_allorder'");
    view = finder.findRequiredView(source, R.id.ll_allorder_daifukuan, "field 'my_order01'");
    target.my_order01 = finder.castView(view, R.id.ll_allorder_daifukuan, "field 'my_order01'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.fragment.DingDanDaiFuKuanFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works only once. target is cleared after the fields are nulled, so a second
      // call throws instead of touching a fragment whose views are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields. It nulls exactly the three fields that bind
     * assigned.
     */
    protected void unbind(T target) {
      target.refresh_view_order = null;
      target.ll_allorder = null;
      target.my_order01 = null;
    }
  }
}
