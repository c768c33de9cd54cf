/*
 * Binds the views of TransactionPasswordActivity and routes their clicks. bind looks up each
 * required view by id through the Finder, casts it and stores it in the target's field. For four
 * ids it also attaches a debounced listener that forwards to target.onClick, and keeps those views
 * in an InnerUnbinder. A single unbind call later detaches the listeners and nulls the fields; a
 * second call throws.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalritia.jy.R;

public class TransactionPasswordActivity$$ViewBinder<T extends TransactionPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the description text
    // appears in that error, so a layout lacking any of these ids fails at bind time instead of
    // later.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = (TextView) finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // The view is kept here, not only in the target field, so unbind can clear its listener after
    // the field has been nulled.
    unbinder.imgLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view has no click handler, so only the field is set and nothing is recorded in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = (TextView) finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.setting_jiaoyimima, "field 'setting_jiaoyimima'");
    target.setting_jiaoyimima = (EditText) finder.castView(view, R.id.setting_jiaoyimima, "field 'setting_jiaoyimima'");
    view = finder.findRequiredView(source, R.id.mima_yanzhengBtn, "field 'mima_yanzhengBtn' and method 'onClick'");
    target.mima_yanzhengBtn = (Button) finder.castView(view, R.id.mima_yanzhengBtn, "field 'mima_yanzhengBtn'");
    unbinder.mimaYanzhengBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_jiaoyi_yanzhengma, "field 'setting_jiaoyi_yanzhengma'");
    target.setting_jiaoyi_yanzhengma = (EditText) finder.castView(view, R.id.setting_jiaoyi_yanzhengma, "field 'setting_jiaoyi_yanzhengma'");
    view = finder.findRequiredView(source, R.id.jiaoyi_tuxingyanzhen, "field 'jiaoyi_tuxingyanzhen'");
    target.jiaoyi_tuxingyanzhen = (EditText) finder.castView(view, R.id.jiaoyi_tuxingyanzhen, "field 'jiaoyi_tuxingyanzhen'");
    view = finder.findRequiredView(source, R.id.tuxing_JiaoYiBtns, "field 'tuxing_JiaoYiBtns' and method 'onClick'");
    target.tuxing_JiaoYiBtns = (SimpleDraweeView) finder.castView(view, R.id.tuxing_JiaoYiBtns, "field 'tuxing_JiaoYiBtns'");
    unbinder.tuxingJiaoYiBtnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // settingBtn_Pwd has no field on the target; it is looked up only for its click, so the
    // unbinder's reference is the only handle on it.
    view = finder.findRequiredView(source, R.id.settingBtn_Pwd, "method 'onClick'");
    unbinder.settingBtnPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.TransactionPasswordActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which makes this field the once-only guard.
     */
    private T target;

    View imgLeftView;

    View mimaYanzhengBtnView;

    View tuxingJiaoYiBtnsView;

    View settingBtnPwdView;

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
     * Clears listeners through the stored views and nulls every field set in bind; settingBtn_Pwd
     * is reachable only through settingBtnPwdView.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.setting_jiaoyimima = null;
      mimaYanzhengBtnView.setOnClickListener(null);
      target.mima_yanzhengBtn = null;
      target.setting_jiaoyi_yanzhengma = null;
      target.jiaoyi_tuxingyanzhen = null;
      tuxingJiaoYiBtnsView.setOnClickListener(null);
      target.tuxing_JiaoYiBtns = null;
      settingBtnPwdView.setOnClickListener(null);
    }
  }
}
