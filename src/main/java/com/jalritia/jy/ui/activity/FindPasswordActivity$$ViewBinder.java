/*
 * Binds FindPasswordActivity's view fields and click handling to an inflated layout, and returns
 * an object that undoes that binding. bind looks up each id through the Finder, casts the view to
 * the field's type and stores it on the target. Six clickable views also get a debouncing listener
 * that forwards to the target's single clickBtn, and those six views are kept on the
 * InnerUnbinder. A later unbind call removes the listeners and nulls the target's fields, and
 * calling unbind a second time throws.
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

public class FindPasswordActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.FindPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound; the same object is returned at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field and method in the description string, when the id
    // is not found in source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = (TextView) finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks. Every listener set in this method calls
    // the same clickBtn, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = (TextView) finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.find_activity_send_code, "field 'sendCode' and method 'clickBtn'");
    target.sendCode = (Button) finder.castView(view, R.id.find_activity_send_code, "field 'sendCode'");
    unbinder.sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_activity_pass_code, "field 'find_pass_code'");
    target.find_pass_code = (EditText) finder.castView(view, R.id.find_activity_pass_code, "field 'find_pass_code'");
    view = finder.findRequiredView(source, R.id.find_activity_phone, "field 'register_phone'");
    target.register_phone = (TextView) finder.castView(view, R.id.find_activity_phone, "field 'register_phone'");
    view = finder.findRequiredView(source, R.id.xin_activity_password, "field 'xin_activity_password'");
    target.xin_activity_password = (EditText) finder.castView(view, R.id.xin_activity_password, "field 'xin_activity_password'");
    view = finder.findRequiredView(source, R.id.find_zaici_password_again, "field 'find_zaici_password_again'");
    target.find_zaici_password_again = (EditText) finder.castView(view, R.id.find_zaici_password_again, "field 'find_zaici_password_again'");
    view = finder.findRequiredView(source, R.id.fingdPassLinear01, "field 'fingdPassLinear01'");
    target.fingdPassLinear01 = (LinearLayout) finder.castView(view, R.id.fingdPassLinear01, "field 'fingdPassLinear01'");
    view = finder.findRequiredView(source, R.id.fingdPassLinear02, "field 'fingdPassLinear02'");
    target.fingdPassLinear02 = (LinearLayout) finder.castView(view, R.id.fingdPassLinear02, "field 'fingdPassLinear02'");
    view = finder.findRequiredView(source, R.id.find_tuxingyanzhen_wangji, "field 'find_tuxingyanzhen_wangji'");
    target.find_tuxingyanzhen_wangji = (EditText) finder.castView(view, R.id.find_tuxingyanzhen_wangji, "field 'find_tuxingyanzhen_wangji'");
    // Binding the captcha image as a clickable view lets a tap on it load a new captcha through
    // clickBtn.
    view = finder.findRequiredView(source, R.id.tuxing_yanZhenBtns_wangji, "field 'tuxing_yanZhenBtns_wangji' and method 'clickBtn'");
    target.tuxing_yanZhenBtns_wangji = (SimpleDraweeView) finder.castView(view, R.id.tuxing_yanZhenBtns_wangji, "field 'tuxing_yanZhenBtns_wangji'");
    unbinder.tuxingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // These three views have no field on the activity; only a listener is set, so the unbinder's
    // reference is the only place they are kept.
    view = finder.findRequiredView(source, R.id.congzhui_btn_ok, "method 'clickBtn'");
    unbinder.congzhuiBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_pass_upadate_pass, "method 'clickBtn'");
    unbinder.updatePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wangjilinear_btn, "method 'clickBtn'");
    unbinder.wangjiLinearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds only the views that received listeners, so unbind can detach them, plus the target whose
   * fields it clears.
   */
  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.FindPasswordActivity> implements Unbinder {
    View imgLeftView;

    View sendCodeView;

    View tuxingImageView;

    View congzhuiBtnOkView;

    View updatePassView;

    View wangjiLinearBtnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind fails loudly
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The hook runs before the target is nulled because it needs the target to clear its fields.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views and every bound field on the target is set to
     * null, so the activity no longer holds references into the view tree.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      sendCodeView.setOnClickListener(null);
      target.sendCode = null;
      target.find_pass_code = null;
      target.register_phone = null;
      target.xin_activity_password = null;
      target.find_zaici_password_again = null;
      target.fingdPassLinear01 = null;
      target.fingdPassLinear02 = null;
      target.find_tuxingyanzhen_wangji = null;
      tuxingImageView.setOnClickListener(null);
      target.tuxing_yanZhenBtns_wangji = null;
      congzhuiBtnOkView.setOnClickListener(null);
      updatePassView.setOnClickListener(null);
      wangjiLinearBtnView.setOnClickListener(null);
    }
  }
}
