/*
 * Binds ShengjiErrorActivity's five fields from its layout and forwards imgLeft clicks to
 * target.onClick. Only imgLeft gets a listener, so it is the only view whose listener the unbinder
 * detaches, along with nulling all five fields.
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

public class ShengjiErrorActivity$$ViewBinder<T extends ShengjiErrorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The target field is named title, but the view comes from id title_biaoti. The description
    // quotes the field name so an error points at the Java side.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.shengji_success, "field 'shengji_success'");
    target.shengji_success = finder.castView(view, R.id.shengji_success, "field 'shengji_success'");
    view = finder.findRequiredView(source, R.id.errorName, "field 'errorName'");
    target.errorName = finder.castView(view, R.id.errorName, "field 'errorName'");
    // The button is bound without a listener; the activity sets one itself depending on the error
    // text.
    view = finder.findRequiredView(source, R.id.errorBtnsShengji, "field 'errorBtnsShengji'");
    target.errorBtnsShengji = finder.castView(view, R.id.errorBtnsShengji, "field 'errorBtnsShengji'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShengjiErrorActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching imgLeft's listener before nulling the fields drops its reference to the activity.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;

      target.title = null;

      target.shengji_success = null;

      target.errorName = null;

      target.errorBtnsShengji = null;
    }
  }
}
