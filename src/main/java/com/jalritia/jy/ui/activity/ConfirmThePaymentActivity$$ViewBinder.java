/*
 * Binds ConfirmThePaymentActivity's seven view fields from a Finder source and wires three views,
 * imgLeft and the two payment buttons, to the activity's onClick through debouncing listeners.
 * Each bound view is looked up by id and cast into its field. The returned InnerUnbinder keeps the
 * three clickable views, so unbind can detach their listeners and null the fields. A second unbind
 * throws IllegalStateException.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class ConfirmThePaymentActivity$$ViewBinder<T extends ConfirmThePaymentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, because imgLeft is both stored and made
    // clickable.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Stored because the view variable is overwritten by the next lookups, and unbind must clear
    // this listener.
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.confirm_danhao, "field 'confirm_danhao'");
    target.confirm_danhao = finder.castView(view, R.id.confirm_danhao, "field 'confirm_danhao'");
    view = finder.findRequiredView(source, R.id.confirm_money, "field 'confirm_money'");
    target.confirm_money = finder.castView(view, R.id.confirm_money, "field 'confirm_money'");
    view = finder.findRequiredView(source, R.id.confirm_dianpuName, "field 'confirm_dianpuName'");
    target.confirm_dianpuName = finder.castView(view, R.id.confirm_dianpuName, "field 'confirm_dianpuName'");
    view = finder.findRequiredView(source, R.id.zhifu_content, "field 'zhifu_content'");
    target.zhifu_content = finder.castView(view, R.id.zhifu_content, "field 'zhifu_content'");
    view = finder.findRequiredView(source, R.id.zhifu_state, "field 'zhifu_state'");
    target.zhifu_state = finder.castView(view, R.id.zhifu_state, "field 'zhifu_state'");
    // The payment buttons are only wired for clicks and get no field in the activity. Only the
    // unbinder keeps them.
    view = finder.findRequiredView(source, R.id.zhifubao_zhifuBtn_dingdan, "method 'onClick'");
    unbinder.zhifubaoZhifuBtnDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the button above. Both buttons and imgLeft share the single onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.weixing_zhifu_btn, "method 'onClick'");
    unbinder.weixingZhifuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmThePaymentActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    /**
     * The three view fields exist only so unbind can reach the listeners it must clear.
     */
    View zhifubaoZhifuBtnDingdanView;

    View weixingZhifuBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after clearing, which makes any later call fail fast.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the three listeners and the seven bound fields. The two buttons have no activity
     * field to clear.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.confirm_danhao = null;
      target.confirm_money = null;
      target.confirm_dianpuName = null;
      target.zhifu_content = null;
      target.zhifu_state = null;
      zhifubaoZhifuBtnDingdanView.setOnClickListener(null);
      weixingZhifuBtnView.setOnClickListener(null);
    }
  }
}
