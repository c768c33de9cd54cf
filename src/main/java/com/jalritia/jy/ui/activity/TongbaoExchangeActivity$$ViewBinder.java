/*
 * Binds the exchange screen's views into the activity's fields and sends taps on the back control
 * to clickBtn, then returns an unbinder that reverses this. bind looks up each required view by id
 * in source, casts it into the matching target field, and keeps only the back control's view so
 * that its listener can be removed later. The returned unbinder may be used once: after the first
 * unbind it drops target, and a second call throws.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyGridView;
import com.jalritia.jy.utils.MyScrollView;

public class TongbaoExchangeActivity$$ViewBinder<T extends TongbaoExchangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting this description, when the id is not in the inflated
    // layout, so a missing view fails at bind time instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so a quick double tap reaches clickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.listview_tongbao, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.listview_tongbao, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.tongbao_scrollView, "field 'scrollViews'");
    target.scrollViews = finder.castView(view, R.id.tongbao_scrollView, "field 'scrollViews'");
    view = finder.findRequiredView(source, R.id.tongbao_tupian01, "field 'tongbao_tupian01'");
    target.tongbao_tupian01 = finder.castView(view, R.id.tongbao_tupian01, "field 'tongbao_tupian01'");
    view = finder.findRequiredView(source, R.id.tongbao_tupian02, "field 'tongbao_tupian02'");
    target.tongbao_tupian02 = finder.castView(view, R.id.tongbao_tupian02, "field 'tongbao_tupian02'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder subtype with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TongbaoExchangeActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can detach the click listener; the other views need no reference here
     * because nothing was attached to them.
     */
    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, which makes a second unbind an error instead
      // of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the anonymous listener's hold on target before each field is
      // nulled.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.gridView = null;
      target.convenientBanner = null;
      target.scrollViews = null;
      target.tongbao_tupian01 = null;
      target.tongbao_tupian02 = null;
    }
  }
}
