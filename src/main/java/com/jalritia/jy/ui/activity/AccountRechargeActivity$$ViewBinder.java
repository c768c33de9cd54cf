/*
 * Binds the recharge activity's views by id and routes clicks on the back view and the recharge
 * button to its onClick. bind must run after the layout is set. The returned Unbinder later clears
 * every bound field and both click listeners, and calling unbind twice fails.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class AccountRechargeActivity$$ViewBinder<T extends AccountRechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that the click-enabled views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, then forwards to the activity's
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are not kept on the unbinder, since only listeners need
    // detaching.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.account_img, "field 'account_img'");
    target.account_img = finder.castView(view, R.id.account_img, "field 'account_img'");
    view = finder.findRequiredView(source, R.id.success_chongzhi, "field 'success_chongzhi' and method 'onClick'");
    target.success_chongzhi = finder.castView(view, R.id.success_chongzhi, "field 'success_chongzhi'");
    unbinder.successChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_zhifu_leixing, "field 'account_zhifu_leixing'");
    target.account_zhifu_leixing = finder.castView(view, R.id.account_zhifu_leixing, "field 'account_zhifu_leixing'");
    view = finder.findRequiredView(source, R.id.account_zhifu_jine, "field 'account_zhifu_jine'");
    target.account_zhifu_jine = finder.castView(view, R.id.account_zhifu_jine, "field 'account_zhifu_jine'");
    view = finder.findRequiredView(source, R.id.account_yue, "field 'account_yue'");
    target.account_yue = finder.castView(view, R.id.account_yue, "field 'account_yue'");
    return unbinder;
  }

  /** Creates a unbinder for the target. Override to customize. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Subclass binders override this to return an unbinder that also clears their own fields.
    return new InnerUnbinder<>(target);
  }

  /** The unbinder for the target. Supports subclasses. */
  protected static class InnerUnbinder<T extends AccountRechargeActivity> implements Unbinder {
    private T target;

    View imgLeftView;
    View successChongzhiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call lands here instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the kept view references, which stay valid even though the
      // target's fields are nulled.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.account_img = null;
      successChongzhiView.setOnClickListener(null);
      target.success_chongzhi = null;
      target.account_zhifu_leixing = null;
      target.account_zhifu_jine = null;
      target.account_yue = null;
    }
  }
}
