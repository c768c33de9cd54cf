/*
 * Binds TuiHuoFaHuoActivity's header, courier button and waybill field by id and sends clicks from
 * four views to clickBtn. Those four are the left header view, the courier button, and two views
 * with no field: the confirm view and the keyboard-closing view. Each clickable view is stored in
 * an InnerUnbinder so that unbind can remove its listener. unbind also nulls the four fields and
 * may run only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class TuiHuoFaHuoActivity$$ViewBinder<T extends TuiHuoFaHuoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one's reset
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.wuliubtns, "field 'wuliubtns' and method 'clickBtn'");
    target.wuliubtns = finder.castView(view, R.id.wuliubtns, "field 'wuliubtns'");
    unbinder.wuliubtnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wuliu_danhao, "field 'wuliu_danhao'");
    target.wuliu_danhao = finder.castView(view, R.id.wuliu_danhao, "field 'wuliu_danhao'");
    // This view is found only to attach a listener; the activity has no field for it, so the
    // unbinder keeps the only reference here.
    view = finder.findRequiredView(source, R.id.queren_fahuoBtns, "method 'clickBtn'");
    unbinder.querenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanbi_ruanjianpan, "method 'clickBtn'");
    unbinder.guanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TuiHuoFaHuoActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View wuliubtnsView;

    View querenView;

    View guanbiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws IllegalStateException
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      wuliubtnsView.setOnClickListener(null);
      target.wuliubtns = null;
      target.wuliu_danhao = null;
      // querenView and guanbiView have no field on the activity to clear, only their listeners.
      querenView.setOnClickListener(null);
      guanbiView.setOnClickListener(null);
    }
  }
}
