/*
 * Wires a RenZhenXinXinActivity to its layout with ButterKnife. bind looks up each required view
 * through the Finder, stores six of them in the activity's fields, and attaches a debouncing click
 * listener to four views that all forward to the activity's single onClick. The returned
 * InnerUnbinder keeps those four clickable views so that unbind can detach their listeners and
 * null the activity's fields, and it allows only one unbind per bind.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class RenZhenXinXinActivity$$ViewBinder<T extends RenZhenXinXinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // imgLeft is both a field and a click source, so the same view is stored on the target, kept
    // in the unbinder and given a listener; the description string names both uses for the
    // Finder's error.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks and forwards one to onClick, which tells
    // the four buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here through xieru_address are fields only, so the unbinder keeps no reference to
    // them and unbind just nulls them on the target.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.yonghuxinxi_xingbie_renzheng, "field 'yonghuxinxi_xingbie_renzheng'");
    target.yonghuxinxi_xingbie_renzheng = finder.castView(view, R.id.yonghuxinxi_xingbie_renzheng, "field 'yonghuxinxi_xingbie_renzheng'");
    view = finder.findRequiredView(source, R.id.chushengri_qi_renzheng, "field 'chushengri_qi'");
    target.chushengri_qi = finder.castView(view, R.id.chushengri_qi_renzheng, "field 'chushengri_qi'");
    view = finder.findRequiredView(source, R.id.xieru_renzheng01, "field 'xieru_renzheng01'");
    target.xieru_renzheng01 = finder.castView(view, R.id.xieru_renzheng01, "field 'xieru_renzheng01'");
    view = finder.findRequiredView(source, R.id.xieru_shencard_id, "field 'xieru_shencard_id'");
    target.xieru_shencard_id = finder.castView(view, R.id.xieru_shencard_id, "field 'xieru_shencard_id'");
    view = finder.findRequiredView(source, R.id.xieru_address, "field 'xieru_address'");
    target.xieru_address = finder.castView(view, R.id.xieru_address, "field 'xieru_address'");
    // This view and the next two get a listener but no field, so the unbinder's reference is the
    // only way unbind can reach them again.
    view = finder.findRequiredView(source, R.id.setting_wodeerweima, "method 'onClick'");
    unbinder.settingQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chushengri_relbtn, "method 'onClick'");
    unbinder.birthdayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qurenOnclick, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RenZhenXinXinActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View settingQrView;

    View birthdayBtnView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind(target) must run before target is cleared because it writes through that reference; a
     * second call then finds target null and throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener set in bind and nulls each bound field; the four view references held
     * here stay set.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.yonghuxinxi_xingbie_renzheng = null;
      target.chushengri_qi = null;
      target.xieru_renzheng01 = null;
      target.xieru_shencard_id = null;
      target.xieru_address = null;
      settingQrView.setOnClickListener(null);
      birthdayBtnView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
