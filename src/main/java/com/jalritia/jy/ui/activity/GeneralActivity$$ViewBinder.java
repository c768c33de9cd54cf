/*
 * Binds GeneralActivity's views to its fields and routes five of them to its click method. Each
 * view is looked up by resource id from the source through the Finder, cast, and stored in the
 * matching target field. Views with a click binding get a debouncing listener that forwards the
 * tapped view to target.clickBtn. The returned InnerUnbinder keeps those listener-bearing views so
 * that unbind can detach the listeners and null the fields, and it can do this only once.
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

/**
 * Binds one GeneralActivity (or subclass) instance; a fresh unbinder is created per bind call, so
 * each binding is undone through its own Unbinder.
 */
public class GeneralActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.GeneralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply an InnerUnbinder subclass that
    // clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when the id is absent from the source; the description string names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // The view is kept on the unbinder because unbind must remove this listener even after the
    // target field has been nulled.
    unbinder.imgLeftView = view;
    // The debouncing wrapper drops a tap that arrives while a previous tap is still being handled,
    // then forwards the view to clickBtn, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.selectImgBtn01, "field 'selectImgBtn01'");
    target.selectImgBtn01 = finder.castView(view, R.id.selectImgBtn01, "field 'selectImgBtn01'");
    view = finder.findRequiredView(source, R.id.selectImgBtn02, "field 'selectImgBtn02'");
    target.selectImgBtn02 = finder.castView(view, R.id.selectImgBtn02, "field 'selectImgBtn02'");
    view = finder.findRequiredView(source, R.id.zhanghu_jine, "field 'zhanghu_jine'");
    target.zhanghu_jine = finder.castView(view, R.id.zhanghu_jine, "field 'zhanghu_jine'");
    view = finder.findRequiredView(source, R.id.zhanghu_jine02, "field 'zhanghu_jine02'");
    target.zhanghu_jine02 = finder.castView(view, R.id.zhanghu_jine02, "field 'zhanghu_jine02'");
    view = finder.findRequiredView(source, R.id.general_chongzhi, "field 'general_chongzhi' and method 'clickBtn'");
    target.general_chongzhi = finder.castView(view, R.id.general_chongzhi, "field 'general_chongzhi'");
    unbinder.generalChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goumai_zhongzi, "field 'goumai_zhongzi' and method 'clickBtn'");
    target.goumai_zhongzi = finder.castView(view, R.id.goumai_zhongzi, "field 'goumai_zhongzi'");
    unbinder.goumaiZhongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // generalBtn is only bound as a field here; GeneralActivity sets its click listener itself
    // later.
    view = finder.findRequiredView(source, R.id.generalBtn, "field 'generalBtn'");
    target.generalBtn = finder.castView(view, R.id.generalBtn, "field 'generalBtn'");
    // This id has no field on the target, only a click binding, so only the view reference is kept
    // for unbinding.
    view = finder.findRequiredView(source, R.id.zhanghukeyong_yue, "method 'clickBtn'");
    unbinder.zhanghukeyongYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhongzi_yue, "method 'clickBtn'");
    unbinder.zhongziYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; the five View fields are set during bind and are read only
   * in unbind(T).
   */
  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.GeneralActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View generalChongzhiView;

    View goumaiZhongziView;

    View zhanghukeyongYueView;

    View zhongziYueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after clearing marks this unbinder as used and releases the activity.
      target = null;
    }

    /**
     * Clears in the same order as bind: listeners are removed from the stored views, and each
     * bound field is set to null; the two method-only views have only their listeners cleared.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.selectImgBtn01 = null;
      target.selectImgBtn02 = null;
      target.zhanghu_jine = null;
      target.zhanghu_jine02 = null;
      generalChongzhiView.setOnClickListener(null);
      target.general_chongzhi = null;
      goumaiZhongziView.setOnClickListener(null);
      target.goumai_zhongzi = null;
      target.generalBtn = null;
      zhanghukeyongYueView.setOnClickListener(null);
      zhongziYueView.setOnClickListener(null);
    }
  }
}
