/*
 * Connects AuthenticationActivity to its layout: bind finds eight required views by ID, casts each
 * one to its field's type and assigns it. Clicks on imgLeft and quren_zhen_beijinse are routed to
 * the activity's clickBtn. Those two views are stored on the InnerUnbinder, so that a single
 * unbind can later remove their listeners and null every bound field.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Stored because unbind needs the view itself to clear the listener; nulling the field alone
    // would leave the listener attached.
    unbinder.imgLeftView = view;
    // Both click views share one clickBtn, which tells them apart by view ID. The debouncing
    // listener ignores a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.shiming_renzhengImg, "field 'shiming_renzhengImg'");
    target.shiming_renzhengImg = finder.castView(view, R.id.shiming_renzhengImg, "field 'shiming_renzhengImg'");
    view = finder.findRequiredView(source, R.id.AuthenticationInformation, "field 'AuthenticationInformation'");
    target.AuthenticationInformation = finder.castView(view, R.id.AuthenticationInformation, "field 'AuthenticationInformation'");
    view = finder.findRequiredView(source, R.id.rapid_upgrade_renzheng, "field 'rapid_upgrade_renzheng'");
    target.rapid_upgrade_renzheng = finder.castView(view, R.id.rapid_upgrade_renzheng, "field 'rapid_upgrade_renzheng'");
    view = finder.findRequiredView(source, R.id.setting_tuandui_shenfen, "field 'setting_tuandui_shenfen'");
    target.setting_tuandui_shenfen = finder.castView(view, R.id.setting_tuandui_shenfen, "field 'setting_tuandui_shenfen'");
    view = finder.findRequiredView(source, R.id.identityStatus, "field 'identityStatus'");
    target.identityStatus = finder.castView(view, R.id.identityStatus, "field 'identityStatus'");
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.quren_zhen_beijinse, "field 'quren_zhen_beijinse' and method 'clickBtn'");
    target.quren_zhen_beijinse = finder.castView(view, R.id.quren_zhen_beijinse, "field 'quren_zhen_beijinse'");
    unbinder.qurenZhenBeijinseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AuthenticationActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View qurenZhenBeijinseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed just before its field is nulled, so neither view keeps a path back
     * to the activity.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.shiming_renzhengImg = null;
      target.AuthenticationInformation = null;
      target.rapid_upgrade_renzheng = null;
      target.setting_tuandui_shenfen = null;
      target.identityStatus = null;
      qurenZhenBeijinseView.setOnClickListener(null);
      target.quren_zhen_beijinse = null;
    }
  }
}
