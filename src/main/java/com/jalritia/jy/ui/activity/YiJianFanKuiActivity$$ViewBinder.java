/*
 * Binds YiJianFanKuiActivity's views. The back button, title and feedback input go into its
 * fields, while the back button, the submit button QusBtn and fanhui_btns all get debouncing
 * listeners that call the same clickBtn, which tells them apart by view id. The InnerUnbinder
 * keeps the three clicked views so that unbind can remove each listener and null the three fields.
 * Unbind works once, and a second call throws.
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

public class YiJianFanKuiActivity$$ViewBinder<T extends YiJianFanKuiActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first because each clickable view is stored in it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.yonghufankui_content, "field 'yonghufankui_content'");
    target.yonghufankui_content = finder.castView(view, R.id.yonghufankui_content, "field 'yonghufankui_content'");
    // QusBtn and fanhui_btns have no field in the activity, so the view is kept only in the
    // unbinder so that its listener can be cleared later.
    view = finder.findRequiredView(source, R.id.QusBtn, "method 'clickBtn'");
    unbinder.qusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fanhui_btns, "method 'clickBtn'");
    unbinder.fanhuiBtnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends YiJianFanKuiActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View qusBtnView;

    View fanhuiBtnsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are set to null so that the views no longer hold the anonymous listeners, which
     * reference the activity.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.yonghufankui_content = null;
      qusBtnView.setOnClickListener(null);
      fanhuiBtnsView.setOnClickListener(null);
    }
  }
}
