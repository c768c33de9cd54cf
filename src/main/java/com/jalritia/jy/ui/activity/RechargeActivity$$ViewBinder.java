/*
 * Connects the layout views of RechargeActivity to its fields and routes their clicks, in the form
 * ButterKnife's ViewBinder interface expects. bind looks up each required view in the given source
 * and casts it into the matching field of the target. For clickable views it also attaches a
 * debounced listener that calls target.clickBtn and records the view in an InnerUnbinder. The
 * returned InnerUnbinder keeps those views so that unbind can later detach every listener and null
 * each bound field. bind must run before unbind, and unbind succeeds only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

/**
 * Generic over T, so any subclass of RechargeActivity that keeps the same fields can use this
 * binder; every lookup uses R ids fixed at build time.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted description, when an id is missing from source.
   * castView fails when the view does not fit the field's type. If either fails part-way, the
   * fields assigned before it stay set and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // imgLeft is both a field and a click source, so its view is also kept in the unbinder for
    // later listener removal; the field is a TextView, so the layout's imgLeft must be one or
    // castView fails.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.<TextView>castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // Every listener in this method forwards the clicked view to the one clickBtn, which tells the
    // sources apart by view id; DebouncingOnClickListener suppresses a click that follows another
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.<TextView>castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
    target.et_money = finder.<EditText>castView(view, R.id.et_money, "field 'et_money'");
    view = finder.findRequiredView(source, R.id.weixin_zhifuBtn, "field 'weixin_zhifuBtn' and method 'clickBtn'");
    target.weixin_zhifuBtn = finder.<LinearLayout>castView(view, R.id.weixin_zhifuBtn, "field 'weixin_zhifuBtn'");
    unbinder.weixinZhifuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The id zhifubao_zhifuBtn is bound to the field zhifubao_zhifuBtb, so renaming either side
    // means changing this step and the line in unbind that nulls the field.
    view = finder.findRequiredView(source, R.id.zhifubao_zhifuBtn, "field 'zhifubao_zhifuBtb' and method 'clickBtn'");
    target.zhifubao_zhifuBtb = finder.<LinearLayout>castView(view, R.id.zhifubao_zhifuBtn, "field 'zhifubao_zhifuBtb'");
    unbinder.zhifubaoZhifuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinghangka_zhifuBtn, "field 'yinghangka_zhifuBtn' and method 'clickBtn'");
    target.yinghangka_zhifuBtn = finder.<LinearLayout>castView(view, R.id.yinghangka_zhifuBtn, "field 'yinghangka_zhifuBtn'");
    unbinder.yinghangkaZhifuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The three xuanzhong views and the six btn_chongzhi_text views have no listener, so they are
    // only assigned to fields and never recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.xuanzhong01, "field 'xuanzhong01'");
    target.xuanzhong01 = finder.<ImageView>castView(view, R.id.xuanzhong01, "field 'xuanzhong01'");
    view = finder.findRequiredView(source, R.id.xuanzhong02, "field 'xuanzhong02'");
    target.xuanzhong02 = finder.<ImageView>castView(view, R.id.xuanzhong02, "field 'xuanzhong02'");
    view = finder.findRequiredView(source, R.id.xuanzhong03, "field 'xuanzhong03'");
    target.xuanzhong03 = finder.<ImageView>castView(view, R.id.xuanzhong03, "field 'xuanzhong03'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi01, "field 'btn_chongzhi01' and method 'clickBtn'");
    target.btn_chongzhi01 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi01, "field 'btn_chongzhi01'");
    unbinder.btnChongzhi01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi02, "field 'btn_chongzhi02' and method 'clickBtn'");
    target.btn_chongzhi02 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi02, "field 'btn_chongzhi02'");
    unbinder.btnChongzhi02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi03, "field 'btn_chongzhi03' and method 'clickBtn'");
    target.btn_chongzhi03 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi03, "field 'btn_chongzhi03'");
    unbinder.btnChongzhi03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi04, "field 'btn_chongzhi04' and method 'clickBtn'");
    target.btn_chongzhi04 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi04, "field 'btn_chongzhi04'");
    unbinder.btnChongzhi04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi05, "field 'btn_chongzhi05' and method 'clickBtn'");
    target.btn_chongzhi05 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi05, "field 'btn_chongzhi05'");
    unbinder.btnChongzhi05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi06, "field 'btn_chongzhi06' and method 'clickBtn'");
    target.btn_chongzhi06 = finder.<RelativeLayout>castView(view, R.id.btn_chongzhi06, "field 'btn_chongzhi06'");
    unbinder.btnChongzhi06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text01, "field 'btn_chongzhi_text01'");
    target.btn_chongzhi_text01 = finder.<TextView>castView(view, R.id.btn_chongzhi_text01, "field 'btn_chongzhi_text01'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text02, "field 'btn_chongzhi_text02'");
    target.btn_chongzhi_text02 = finder.<TextView>castView(view, R.id.btn_chongzhi_text02, "field 'btn_chongzhi_text02'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text03, "field 'btn_chongzhi_text03'");
    target.btn_chongzhi_text03 = finder.<TextView>castView(view, R.id.btn_chongzhi_text03, "field 'btn_chongzhi_text03'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text04, "field 'btn_chongzhi_text04'");
    target.btn_chongzhi_text04 = finder.<TextView>castView(view, R.id.btn_chongzhi_text04, "field 'btn_chongzhi_text04'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text05, "field 'btn_chongzhi_text05'");
    target.btn_chongzhi_text05 = finder.<TextView>castView(view, R.id.btn_chongzhi_text05, "field 'btn_chongzhi_text05'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi_text06, "field 'btn_chongzhi_text06'");
    target.btn_chongzhi_text06 = finder.<TextView>castView(view, R.id.btn_chongzhi_text06, "field 'btn_chongzhi_text06'");
    // rechargeBtn and chognzhi_linearBtn are bound for clicks only: no field of the target
    // receives them, so the unbinder's copy is the only reference kept.
    view = finder.findRequiredView(source, R.id.rechargeBtn, "method 'clickBtn'");
    unbinder.rechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chognzhi_linearBtn, "method 'clickBtn'");
    unbinder.chognzhiLinearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The caller owns the returned unbinder; the target's fields stay set until its unbind is
    // called.
    return unbinder;
  }

  /**
   * Hook for subclasses: overriding it lets a subclass of this binder return an InnerUnbinder
   * subclass that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the twelve click-source views so that teardown can reach them after bind
   * has returned.
   */
  protected static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View weixinZhifuBtnView;

    View zhifubaoZhifuBtnView;

    View yinghangkaZhifuBtnView;

    View btnChongzhi01View;

    View btnChongzhi02View;

    View btnChongzhi03View;

    View btnChongzhi04View;

    View btnChongzhi05View;

    View btnChongzhi06View;

    View rechargeBtnView;

    View chognzhiLinearBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is non-null from construction until the first unbind
      // and null afterwards, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having filled every stored view, since each one is dereferenced without a
     * null check. Each listener is removed before its field is nulled, and fields without
     * listeners are simply nulled.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.et_money = null;
      weixinZhifuBtnView.setOnClickListener(null);
      target.weixin_zhifuBtn = null;
      zhifubaoZhifuBtnView.setOnClickListener(null);
      target.zhifubao_zhifuBtb = null;
      yinghangkaZhifuBtnView.setOnClickListener(null);
      target.yinghangka_zhifuBtn = null;
      target.xuanzhong01 = null;
      target.xuanzhong02 = null;
      target.xuanzhong03 = null;
      btnChongzhi01View.setOnClickListener(null);
      target.btn_chongzhi01 = null;
      btnChongzhi02View.setOnClickListener(null);
      target.btn_chongzhi02 = null;
      btnChongzhi03View.setOnClickListener(null);
      target.btn_chongzhi03 = null;
      btnChongzhi04View.setOnClickListener(null);
      target.btn_chongzhi04 = null;
      btnChongzhi05View.setOnClickListener(null);
      target.btn_chongzhi05 = null;
      btnChongzhi06View.setOnClickListener(null);
      target.btn_chongzhi06 = null;
      target.btn_chongzhi_text01 = null;
      target.btn_chongzhi_text02 = null;
      target.btn_chongzhi_text03 = null;
      target.btn_chongzhi_text04 = null;
      target.btn_chongzhi_text05 = null;
      target.btn_chongzhi_text06 = null;
      rechargeBtnView.setOnClickListener(null);
      chognzhiLinearBtnView.setOnClickListener(null);
    }
  }
}
