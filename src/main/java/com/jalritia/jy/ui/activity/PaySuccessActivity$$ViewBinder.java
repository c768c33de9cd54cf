/*
 * Binds PaySuccessActivity's header and result views by id through the ButterKnife Finder and
 * wires three clickable views to target.onClick. Each required view is looked up and, where the
 * activity has a field for it, cast into that field. Each clickable view is stored on the unbinder
 * and given a debouncing listener. unbind removes those listeners and nulls the fields in turn,
 * and it refuses to run twice.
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

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title_biaoti view fills the field named title.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.dingdan_type_text, "field 'dingdan_type_text'");
    target.dingdan_type_text = finder.castView(view, R.id.dingdan_type_text, "field 'dingdan_type_text'");
    view = finder.findRequiredView(source, R.id.dingdan_success_img, "field 'dingdan_success_img'");
    target.dingdan_success_img = finder.castView(view, R.id.dingdan_success_img, "field 'dingdan_success_img'");
    view = finder.findRequiredView(source, R.id.dingdan_zhifufangshi, "field 'dingdan_zhifufangshi'");
    target.dingdan_zhifufangshi = finder.castView(view, R.id.dingdan_zhifufangshi, "field 'dingdan_zhifufangshi'");
    view = finder.findRequiredView(source, R.id.dingdan_date_riqi, "field 'dingdan_date_riqi'");
    target.dingdan_date_riqi = finder.castView(view, R.id.dingdan_date_riqi, "field 'dingdan_date_riqi'");
    // chakanOrder and fanhui_shouye have no field on the activity. Only their click listeners are
    // attached, and the unbinder keeps the views so it can detach the listeners later.
    view = finder.findRequiredView(source, R.id.chakanOrder, "method 'onClick'");
    unbinder.chakanOrderView = view;
    // DebouncingOnClickListener drops a click that follows an accepted one too closely, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fanhui_shouye, "method 'onClick'");
    unbinder.fanhuiShouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PaySuccessActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View chakanOrderView;

    View fanhuiShouyeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting target to null after the work marks the bindings as cleared for the check above.
      target = null;
    }

    /**
     * Only the views that received a listener are kept on the unbinder; the other views just have
     * their fields set to null.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.dingdan_type_text = null;
      target.dingdan_success_img = null;
      target.dingdan_zhifufangshi = null;
      target.dingdan_date_riqi = null;
      chakanOrderView.setOnClickListener(null);
      fanhuiShouyeView.setOnClickListener(null);
    }
  }
}
