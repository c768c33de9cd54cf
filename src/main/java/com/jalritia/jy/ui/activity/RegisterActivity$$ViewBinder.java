/*
 * Connects RegisterActivity's annotated fields and its one click handler to the views of an
 * inflated layout, and later undoes that wiring. bind looks up each required view by id, casts it
 * to the field's declared type and stores it on the target. For clickable ids it also attaches a
 * listener that forwards to clickBtn and keeps the view on an InnerUnbinder. Calling unbind on the
 * returned object detaches those listeners and nulls the fields, and it may be done only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalritia.jy.R;

public class RegisterActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = (TextView) finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // Every clickable view shares one handler, and clickBtn tells them apart by view id. The
    // debouncing wrapper drops taps that arrive in quick succession after a handled one, so a
    // double tap does not start the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = (TextView) finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'clickBtn'");
    target.btn_ok = (Button) finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    unbinder.btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'clickBtn'");
    target.sendCode = (Button) finder.castView(view, R.id.send_code, "field 'sendCode'");
    unbinder.sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_pass_code, "field 'find_pass_code'");
    target.find_pass_code = (EditText) finder.castView(view, R.id.find_pass_code, "field 'find_pass_code'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'register_phone'");
    target.register_phone = (EditText) finder.castView(view, R.id.register_phone, "field 'register_phone'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'register_password'");
    target.register_password = (EditText) finder.castView(view, R.id.register_password, "field 'register_password'");
    view = finder.findRequiredView(source, R.id.register_password_again, "field 'register_password_again'");
    target.register_password_again = (EditText) finder.castView(view, R.id.register_password_again, "field 'register_password_again'");
    view = finder.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'clickBtn'");
    target.user_agreement = (LinearLayout) finder.castView(view, R.id.user_agreement, "field 'user_agreement'");
    unbinder.userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yonghuming_id, "field 'yonghuming_id'");
    target.yonghuming_id = (EditText) finder.castView(view, R.id.yonghuming_id, "field 'yonghuming_id'");
    view = finder.findRequiredView(source, R.id.yaoqingren_id, "field 'yaoqingren_id'");
    target.yaoqingren_id = (EditText) finder.castView(view, R.id.yaoqingren_id, "field 'yaoqingren_id'");
    view = finder.findRequiredView(source, R.id.reg_01, "field 'reg_01'");
    target.reg_01 = (LinearLayout) finder.castView(view, R.id.reg_01, "field 'reg_01'");
    view = finder.findRequiredView(source, R.id.reg_02, "field 'reg_02'");
    target.reg_02 = (LinearLayout) finder.castView(view, R.id.reg_02, "field 'reg_02'");
    view = finder.findRequiredView(source, R.id.xiaokang_xieyiBtns, "field 'xiaokang_xieyiBtn'");
    target.xiaokang_xieyiBtn = (TextView) finder.castView(view, R.id.xiaokang_xieyiBtns, "field 'xiaokang_xieyiBtn'");
    view = finder.findRequiredView(source, R.id.tuxing_yanZhenBtns, "field 'tuxing_yanZhenBtns' and method 'clickBtn'");
    target.tuxing_yanZhenBtns = (SimpleDraweeView) finder.castView(view, R.id.tuxing_yanZhenBtns, "field 'tuxing_yanZhenBtns'");
    unbinder.tuxingYanZhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tuxingyanzhen, "field 'find_tuxingyanzhen'");
    target.find_tuxingyanzhen = (EditText) finder.castView(view, R.id.find_tuxingyanzhen, "field 'find_tuxingyanzhen'");
    // This id is bound only for its click, so no target field receives it and the unbinder's
    // reference is the only handle kept to it.
    view = finder.findRequiredView(source, R.id.register_xiayibu, "method 'clickBtn'");
    unbinder.registerXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override it to return its own InnerUnbinder subtype while
   * reusing bind unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that received a click listener, so unbind can still reach
   * those views after bind has returned and after the target fields are nulled.
   */
  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.RegisterActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View btnOkView;

    View sendCodeView;

    View userAgreementView;

    View tuxingYanZhenView;

    View registerXiayibuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, so a second call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Walks the bindings in the same order as bind. On each clickable view the listener is cleared
     * first, then the matching field is set to null, so the activity keeps no references to views
     * of the discarded layout.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;

      target.title_biaoti = null;

      btnOkView.setOnClickListener(null);
      target.btn_ok = null;

      sendCodeView.setOnClickListener(null);
      target.sendCode = null;

      target.find_pass_code = null;
      target.register_phone = null;
      target.register_password = null;
      target.register_password_again = null;

      userAgreementView.setOnClickListener(null);
      target.user_agreement = null;

      target.yonghuming_id = null;
      target.yaoqingren_id = null;

      target.reg_01 = null;
      target.reg_02 = null;

      target.xiaokang_xieyiBtn = null;

      tuxingYanZhenView.setOnClickListener(null);
      target.tuxing_yanZhenBtns = null;

      target.find_tuxingyanzhen = null;

      // No target field exists for this view, so only its listener is cleared.
      registerXiayibuView.setOnClickListener(null);
    }
  }
}
