/*
 * Connects an AddressActivity's layout to its fields and its click handler. bind looks up each
 * view by id and casts it into the matching field, and for the four clickable ids it attaches a
 * listener that forwards to clickBtn. The returned InnerUnbinder keeps those four clickable views
 * so that unbind can detach their listeners and null the fields, and it can be used only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class AddressActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.AddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the bound view tree, so every id here must exist
    // in the layout; the string only names the field and method in that error.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view on;
    // clickBtn then tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.address_select, "field 'address_select' and method 'clickBtn'");
    target.address_select = finder.castView(view, R.id.address_select, "field 'address_select'");
    unbinder.addressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_xingming, "field 'address_xingming'");
    target.address_xingming = finder.castView(view, R.id.address_xingming, "field 'address_xingming'");
    view = finder.findRequiredView(source, R.id.address_jiedao, "field 'address_jiedao'");
    target.address_jiedao = finder.castView(view, R.id.address_jiedao, "field 'address_jiedao'");
    view = finder.findRequiredView(source, R.id.address_phone, "field 'address_phone'");
    target.address_phone = finder.castView(view, R.id.address_phone, "field 'address_phone'");
    view = finder.findRequiredView(source, R.id.address_select_xuanzhong, "field 'address_select_xuanzhong'");
    target.address_select_xuanzhong = finder.castView(view, R.id.address_select_xuanzhong, "field 'address_select_xuanzhong'");
    view = finder.findRequiredView(source, R.id.saveBtnAddress, "field 'saveBtnAddress' and method 'clickBtn'");
    target.saveBtnAddress = finder.castView(view, R.id.saveBtnAddress, "field 'saveBtnAddress'");
    unbinder.saveBtnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // This view is looked up only to attach the click listener; no field on the target receives
    // it.
    view = finder.findRequiredView(source, R.id.rel_setting_address, "method 'clickBtn'");
    unbinder.relSettingAddressView = view;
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

  /**
   * Holds the target and the four views that got listeners, because unbind clears the target's
   * fields and one of these views has no field at all.
   */
  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.AddressActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View addressSelectView;

    View saveBtnAddressView;

    View relSettingAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call makes a second unbind throw instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling the matching field, and nulls every field that bind set.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      addressSelectView.setOnClickListener(null);
      target.address_select = null;
      target.address_xingming = null;
      target.address_jiedao = null;
      target.address_phone = null;
      target.address_select_xuanzhong = null;
      saveBtnAddressView.setOnClickListener(null);
      target.saveBtnAddress = null;
      relSettingAddressView.setOnClickListener(null);
    }
  }
}
