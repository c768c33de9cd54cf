/*
 * Binds PcActivity's three buttons by id through the ButterKnife Finder, sets each field and
 * routes its clicks through a debouncing listener to target.clickBtn. The unbinder holds the same
 * three views so that unbind can remove their listeners before nulling the fields. A second unbind
 * throws because target is cleared after the first.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class PcActivity$$ViewBinder<T extends PcActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if the layout lacks the id, findRequiredView fails with a message
    // built from this description, which names the field and the method.
    view = finder.findRequiredView(source, R.id.closepc, "field 'closepc' and method 'clickBtn'");
    target.closepc = finder.castView(view, R.id.closepc, "field 'closepc'");
    unbinder.closepcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pcBtnLogin, "field 'pcBtnLogin' and method 'clickBtn'");
    target.pcBtnLogin = finder.castView(view, R.id.pcBtnLogin, "field 'pcBtnLogin'");
    unbinder.pcBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quxiaoLogin, "field 'quxiaoLogin' and method 'clickBtn'");
    target.quxiaoLogin = finder.castView(view, R.id.quxiaoLogin, "field 'quxiaoLogin'");
    unbinder.quxiaoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Override point for a subclass binder that needs its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PcActivity> implements Unbinder {
    private T target;

    View closepcView;

    View pcBtnLoginView;

    View quxiaoLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views rather than through the fields, because this
     * same method nulls those fields.
     */
    protected void unbind(T target) {
      closepcView.setOnClickListener(null);
      target.closepc = null;
      pcBtnLoginView.setOnClickListener(null);
      target.pcBtnLogin = null;
      quxiaoLoginView.setOnClickListener(null);
      target.quxiaoLogin = null;
    }
  }
}
