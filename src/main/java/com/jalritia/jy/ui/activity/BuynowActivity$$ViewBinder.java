/*
 * Looks up each view of a BuynowActivity by resource id, casts it into the matching field on the
 * target, and attaches click listeners to three views that all forward to the target's clickBtn.
 * bind returns an InnerUnbinder that keeps the three clickable views, so that unbind can later
 * detach their listeners and null every bound field. The description strings passed to the finder
 * only label the field or method in the error raised when a required view is missing. An unbinder
 * works once, and a second unbind call throws.
 */
package com.jalritia.jy.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class BuynowActivity$$ViewBinder<T extends BuynowActivity> implements ViewBinder<T> {
  /**
   * Views are resolved from source and written straight into the target's package-visible fields,
   * so a layout lacking any of these ids fails the whole bind instead of leaving a field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dingdan_edit, "field 'editName'");
    target.editName = finder.castView(view, R.id.dingdan_edit, "field 'editName'");
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.mingzi_phone, "field 'mingzi_phone'");
    target.mingzi_phone = finder.castView(view, R.id.mingzi_phone, "field 'mingzi_phone'");
    view = finder.findRequiredView(source, R.id.dingdan_address, "field 'dingdan_address'");
    target.dingdan_address = finder.castView(view, R.id.dingdan_address, "field 'dingdan_address'");
    view = finder.findRequiredView(source, R.id.dingdan_recyclerview, "field 'dingdan_recyclerview'");
    target.dingdan_recyclerview = finder.castView(view, R.id.dingdan_recyclerview, "field 'dingdan_recyclerview'");
    view = finder.findRequiredView(source, R.id.dingdan_shifukuan, "field 'dingdan_shifukuan'");
    target.dingdan_shifukuan = finder.castView(view, R.id.dingdan_shifukuan, "field 'dingdan_shifukuan'");
    view = finder.findRequiredView(source, R.id.dingdan_yunfei, "field 'dingdan_yunfei'");
    target.dingdan_yunfei = finder.castView(view, R.id.dingdan_yunfei, "field 'dingdan_yunfei'");
    view = finder.findRequiredView(source, R.id.dingdan_zongjia, "field 'dingdan_zongjia'");
    target.dingdan_zongjia = finder.castView(view, R.id.dingdan_zongjia, "field 'dingdan_zongjia'");
    view = finder.findRequiredView(source, R.id.dianpuNames, "field 'dianpuNames'");
    target.dianpuNames = finder.castView(view, R.id.dianpuNames, "field 'dianpuNames'");
    // imgLeft is both a field and a click source, so it is cast into the field and also kept on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener ignores a click that closely follows another. All three listeners
    // call the same clickBtn, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // tv_buy_ok and addressBtn are click-only: no field is set, but each view is kept on the
    // unbinder so its listener can be cleared later.
    view = finder.findRequiredView(source, R.id.tv_buy_ok, "method 'clickBtn'");
    unbinder.tvBuyOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addressBtn, "method 'clickBtn'");
    unbinder.addressBtnView = view;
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

  protected static class InnerUnbinder<T extends BuynowActivity> implements Unbinder {
    private T target;

    View addressBtnView;
    View imgLeftView;
    View tvBuyOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null marks the bindings as released, and that is why a repeated call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views stored on the unbinder, not through the target's
     * fields, because two of the three clickable views have no field.
     */
    protected void unbind(T target) {
      target.editName = null;
      target.title_biaoti = null;
      target.mingzi_phone = null;
      target.dingdan_address = null;
      target.dingdan_recyclerview = null;
      target.dingdan_shifukuan = null;
      target.dingdan_yunfei = null;
      target.dingdan_zongjia = null;
      target.dianpuNames = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      tvBuyOkView.setOnClickListener(null);
      addressBtnView.setOnClickListener(null);
    }
  }
}
