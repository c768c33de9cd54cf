/*
 * Binds the address-list screen's views to fields on ShouHuoAddressActivity and sends clicks on
 * the back view and the add-address button to its clickBtn method. The returned unbinder keeps
 * both clickable views so that unbind can detach their listeners and clear the target's fields;
 * calling unbind a second time throws.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyListView;

public class ShouHuoAddressActivity$$ViewBinder<T extends ShouHuoAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because each view that gets a click listener is stored on it
    // for later detaching.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View listView = finder.findRequiredView(source, R.id.listview_shouhuo_address, "field 'list'");
    target.list = (MyListView) finder.castView(listView, R.id.listview_shouhuo_address, "field 'list'");
    // This view is both assigned to a field and given a click listener, so the description names
    // both for the error raised when the view is missing.
    View imgLeftView = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = (TextView) finder.castView(imgLeftView, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = imgLeftView;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so clickBtn
    // runs once per burst of taps.
    imgLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    View titleView = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = (TextView) finder.castView(titleView, R.id.title_biaoti, "field 'title'");
    // The add-address button only gets a click handler and has no field, so the unbinder reference
    // is its only handle.
    View addressBtnView = finder.findRequiredView(source, R.id.shouhuo_addressBtn, "method 'clickBtn'");
    unbinder.addressBtnView = addressBtnView;
    addressBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShouHuoAddressActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View addressBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks this unbinder as already used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the three view fields and the two click listeners set in bind.
     */
    protected void unbind(T target) {
      target.list = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      addressBtnView.setOnClickListener(null);
    }
  }
}
