/*
 * Connects SettingActivity to its layout views and click handlers, and later releases them. bind()
 * finds each required view in source by resource id and assigns the three TextView fields. It
 * sends clicks from all thirteen clickable views to the single target.onClick(View). It also
 * stores every clickable view in an InnerUnbinder, which is the only object able to detach those
 * listeners afterwards. The caller must keep the returned Unbinder and call unbind() once. After
 * that, the activity's bound fields are null again.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Bound only as a field: no listener is attached, so the unbinder needs no reference to it.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    // imgLeft is both a field and a click source, which is why its lookup description names both
    // and its view is saved on the unbinder.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // Every listener in bind() forwards to the same target.onClick. That method tells the views
    // apart by getId(), so adding a clickable view needs a matching case there.
    // DebouncingOnClickListener drops a rapid repeat click before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.xinxi_weirenzheng, "field 'xinxi_weirenzheng'");
    target.xinxi_weirenzheng = finder.castView(view, R.id.xinxi_weirenzheng, "field 'xinxi_weirenzheng'");
    // From here on, views are wired for clicks only. The activity gets no field for them, so the
    // unbinder's saved reference is the sole handle for later clearing the listener.
    view = finder.findRequiredView(source, R.id.setting_tuandui, "method 'onClick'");
    unbinder.tuanduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_address, "method 'onClick'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_wodeerweima, "method 'onClick'");
    unbinder.wodeerweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_shiming, "method 'onClick'");
    unbinder.shimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_zhanghao, "method 'onClick'");
    unbinder.zhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_banks, "method 'onClick'");
    unbinder.banksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guanlian_zhanghu, "method 'onClick'");
    unbinder.guanlianZhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guanyuwomen, "method 'onClick'");
    unbinder.guanyuwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_yijianfankui, "method 'onClick'");
    unbinder.yijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_yingyong_pingfen, "method 'onClick'");
    unbinder.yingyongPingfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shezhi_linear, "method 'onClick'");
    unbinder.shezhiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuxiao_denglu, "method 'onClick'");
    unbinder.zhuxiaoDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same unbinder holds all thirteen listener-bearing views; dropping it leaves the
    // listeners attached.
    return unbinder;
  }

  /**
   * Protected factory that bind() uses for its unbinder. A subclass binder can return a subclass
   * of InnerUnbinder with extra clearing in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus one View per click binding. The target reference is nulled on unbind,
   * and that is how a second unbind is detected.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View tuanduiView;

    View addressView;

    View wodeerweimaView;

    View shimingView;

    View zhanghaoView;

    View banksView;

    View guanlianZhanghuView;

    View guanyuwomenView;

    View yijianfankuiView;

    View yingyongPingfenView;

    View shezhiLinearView;

    View zhuxiaoDengluView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target happens only after unbind(target) has finished, so an exception during
      // clearing leaves the unbinder still armed.
      target = null;
    }

    /**
     * Reverses bind(): the three target fields are set to null and each of the thirteen saved
     * views loses its click listener, so no listener keeps a reference to the activity.
     */
    protected void unbind(T target) {
      target.title_biaoti = null;

      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;

      target.xinxi_weirenzheng = null;

      tuanduiView.setOnClickListener(null);

      addressView.setOnClickListener(null);

      wodeerweimaView.setOnClickListener(null);

      shimingView.setOnClickListener(null);

      zhanghaoView.setOnClickListener(null);

      banksView.setOnClickListener(null);

      guanlianZhanghuView.setOnClickListener(null);

      guanyuwomenView.setOnClickListener(null);

      yijianfankuiView.setOnClickListener(null);

      yingyongPingfenView.setOnClickListener(null);

      shezhiLinearView.setOnClickListener(null);

      zhuxiaoDengluView.setOnClickListener(null);
    }
  }
}
