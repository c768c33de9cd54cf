/*
 * Binds the views of ShengjiSuccessActivity for ButterKnife: bind finds four required views by id
 * and stores them in the target's fields. It also gives imgLeft and fanhuiShouYes click listeners
 * that both forward to target.onClick. The returned InnerUnbinder keeps those two clicked views so
 * that unbind can later detach their listeners and null the four fields.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class ShengjiSuccessActivity$$ViewBinder<T extends ShengjiSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what ButterKnife reports if the id is absent or the view has the
    // wrong type, so it names both the field and the click method wired to this view.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.shengji_success, "field 'shengji_success'");
    target.shengji_success = finder.castView(view, R.id.shengji_success, "field 'shengji_success'");
    view = finder.findRequiredView(source, R.id.success_Btns, "field 'success_Btns'");
    target.success_Btns = finder.castView(view, R.id.success_Btns, "field 'success_Btns'");
    // fanhuiShouYes has only a click handler and no field, so the view is kept in the unbinder
    // solely so its listener can be removed.
    view = finder.findRequiredView(source, R.id.fanhuiShouYes, "method 'onClick'");
    unbinder.fanhuiShouYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views whose listeners must be cleared; a single instance can
   * unbind only once.
   */
  protected static class InnerUnbinder<T extends ShengjiSuccessActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View fanhuiShouYesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // views that are already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every listener and field that bind set, so no view keeps a click listener pointing at
     * a destroyed activity.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.shengji_success = null;
      target.success_Btns = null;
      fanhuiShouYesView.setOnClickListener(null);
    }
  }
}
