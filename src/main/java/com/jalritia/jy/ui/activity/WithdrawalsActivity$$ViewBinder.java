/*
 * Connects WithdrawalsActivity's layout to the activity. bind looks up each view by id and casts
 * it into the matching activity field. For clickable ids it also attaches a debouncing listener
 * that forwards to the activity's clickBtn. Views that carry a listener are recorded in an
 * InnerUnbinder, which bind returns. Calling unbind on that object later removes those listeners
 * and nulls the activity's fields, and it may be called only once.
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

import com.jalritia.jy.R;

/**
 * The type parameter lets any WithdrawalsActivity subclass be bound through the same code. The
 * fields written here are accessed directly from this class, so they must not be private in the
 * activity.
 */
public class WithdrawalsActivity$$ViewBinder<T extends WithdrawalsActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which fails with the given description string when the id
   * is absent, so the layout must contain all seventeen ids looked up below.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so its value only means something until the next
    // findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    // castView fails, naming the field, if the view at this id is not a TextView, so layout and
    // field type have to agree.
    target.imgLeft = (TextView) finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap reaches clickBtn once,
    // and clickBtn then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // Display-only views get a field but no listener, and they are not recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = (TextView) finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.card_id, "field 'card_id' and method 'clickBtn'");
    target.card_id = (LinearLayout) finder.castView(view, R.id.card_id, "field 'card_id'");
    unbinder.card_idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_money, "field 'ed_money'");
    target.ed_money = (EditText) finder.castView(view, R.id.ed_money, "field 'ed_money'");
    view = finder.findRequiredView(source, R.id.withdrawals, "field 'withdrawals' and method 'clickBtn'");
    target.withdrawals = (Button) finder.castView(view, R.id.withdrawals, "field 'withdrawals'");
    unbinder.withdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feilv, "field 'feilv'");
    target.feilv = (TextView) finder.castView(view, R.id.feilv, "field 'feilv'");
    view = finder.findRequiredView(source, R.id.tixan_keyongyue, "field 'tixan_keyongyue'");
    target.tixan_keyongyue = (TextView) finder.castView(view, R.id.tixan_keyongyue, "field 'tixan_keyongyue'");
    view = finder.findRequiredView(source, R.id.shiji_jine, "field 'shiji_jine'");
    target.shiji_jine = (TextView) finder.castView(view, R.id.shiji_jine, "field 'shiji_jine'");
    view = finder.findRequiredView(source, R.id.quanbutixian, "field 'quanbutixian' and method 'clickBtn'");
    target.quanbutixian = (TextView) finder.castView(view, R.id.quanbutixian, "field 'quanbutixian'");
    unbinder.quanbutixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinghangka_weihao, "field 'yinghangka_weihao'");
    target.yinghangka_weihao = (TextView) finder.castView(view, R.id.yinghangka_weihao, "field 'yinghangka_weihao'");
    view = finder.findRequiredView(source, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima' and method 'clickBtn'");
    target.all_choice_layout_jiaoyi_mima = (LinearLayout) finder.castView(view, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima'");
    unbinder.all_choice_layout_jiaoyi_mimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
    target.shuru_jiaoyi_mima = (EditText) finder.castView(view, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
    view = finder.findRequiredView(source, R.id.jiaoyiBtn, "field 'jiaoyiBtn' and method 'clickBtn'");
    target.jiaoyiBtn = (TextView) finder.castView(view, R.id.jiaoyiBtn, "field 'jiaoyiBtn'");
    unbinder.jiaoyiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
    target.jiaoyi_tishi = (TextView) finder.castView(view, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
    // The last three ids have a click handler but no field. The view reference lives only in the
    // unbinder, where unbind needs it to detach the listener.
    view = finder.findRequiredView(source, R.id.jiaoyi_mima_guanbi, "method 'clickBtn'");
    unbinder.jiaoyi_mima_guanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tixianBtnsLnesr, "method 'clickBtn'");
    unbinder.tixianBtnsLnesrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyi_wangjipsd, "method 'clickBtn'");
    unbinder.jiaoyi_wangjipsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The caller keeps this object to release the bindings later.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder could supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that received a listener. The fields are package-visible so
   * bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends WithdrawalsActivity> implements Unbinder {
    /**
     * Set to null once unbound, and that null marks the bindings as cleared.
     */
    private T target;

    View imgLeftView;

    View card_idView;

    View withdrawalsView;

    View quanbutixianView;

    View all_choice_layout_jiaoyi_mimaView;

    View jiaoyiBtnView;

    View jiaoyi_mima_guanbiView;

    View tixianBtnsLnesrView;

    View jiaoyi_wangjipsdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the once-only check cannot be bypassed. A second call finds target
     * null and throws IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view loses its listener before its field is nulled. Views without a field
     * only lose their listener. It reads the stored views, so it must run only after bind has
     * filled every one of them.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      card_idView.setOnClickListener(null);
      target.card_id = null;
      target.ed_money = null;
      withdrawalsView.setOnClickListener(null);
      target.withdrawals = null;
      target.feilv = null;
      target.tixan_keyongyue = null;
      target.shiji_jine = null;
      quanbutixianView.setOnClickListener(null);
      target.quanbutixian = null;
      target.yinghangka_weihao = null;
      all_choice_layout_jiaoyi_mimaView.setOnClickListener(null);
      target.all_choice_layout_jiaoyi_mima = null;
      target.shuru_jiaoyi_mima = null;
      jiaoyiBtnView.setOnClickListener(null);
      target.jiaoyiBtn = null;
      target.jiaoyi_tishi = null;
      jiaoyi_mima_guanbiView.setOnClickListener(null);
      tixianBtnsLnesrView.setOnClickListener(null);
      jiaoyi_wangjipsdView.setOnClickListener(null);
    }
  }
}
