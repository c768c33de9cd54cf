/*
 * Connects MainActivity's annotated fields to views in its layout, wires five tab containers to
 * the activity's onClick, and returns an object that undoes all of it. bind looks up each view by
 * id, casts it to the field's type and stores it on the target. For the five clickable containers
 * it also keeps the view in the unbinder and attaches a listener. InnerUnbinder.unbind later
 * removes those listeners and nulls every field, and it may run only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found; a
    // subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming this description when the layout has no view
    // with the id, and castView fails the same way if the view is not the declared field type, so
    // a layout mismatch surfaces at bind time.
    view = finder.findRequiredView(source, R.id.number0, "field 'number0' and method 'onClick'");
    target.number0 = finder.castView(view, R.id.number0, "field 'number0'");
    unbinder.number0View = view;
    // Each of the five listeners forwards to the same target.onClick, which tells the tabs apart
    // by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number1, "field 'number1' and method 'onClick'");
    target.number1 = finder.castView(view, R.id.number1, "field 'number1'");
    unbinder.number1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number2, "field 'number2' and method 'onClick'");
    target.number2 = finder.castView(view, R.id.number2, "field 'number2'");
    unbinder.number2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number3, "field 'number3' and method 'onClick'");
    target.number3 = finder.castView(view, R.id.number3, "field 'number3'");
    unbinder.number3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number4, "field 'number4' and method 'onClick'");
    target.number4 = finder.castView(view, R.id.number4, "field 'number4'");
    unbinder.number4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons and labels get no listener, so they are not kept on the unbinder; unbind only needs to
    // null their fields.
    view = finder.findRequiredView(source, R.id.iv_menu_0, "field 'iv_menu_0'");
    target.iv_menu_0 = finder.castView(view, R.id.iv_menu_0, "field 'iv_menu_0'");
    view = finder.findRequiredView(source, R.id.iv_menu_1, "field 'iv_menu_1'");
    target.iv_menu_1 = finder.castView(view, R.id.iv_menu_1, "field 'iv_menu_1'");
    view = finder.findRequiredView(source, R.id.iv_menu_2, "field 'iv_menu_2'");
    target.iv_menu_2 = finder.castView(view, R.id.iv_menu_2, "field 'iv_menu_2'");
    view = finder.findRequiredView(source, R.id.iv_menu_3, "field 'iv_menu_3'");
    target.iv_menu_3 = finder.castView(view, R.id.iv_menu_3, "field 'iv_menu_3'");
    view = finder.findRequiredView(source, R.id.iv_menu_4, "field 'iv_menu_4'");
    target.iv_menu_4 = finder.castView(view, R.id.iv_menu_4, "field 'iv_menu_4'");
    view = finder.findRequiredView(source, R.id.iv_menu_0_name, "field 'iv_menu_0_name'");
    target.iv_menu_0_name = finder.castView(view, R.id.iv_menu_0_name, "field 'iv_menu_0_name'");
    view = finder.findRequiredView(source, R.id.iv_menu_1_name, "field 'iv_menu_1_name'");
    target.iv_menu_1_name = finder.castView(view, R.id.iv_menu_1_name, "field 'iv_menu_1_name'");
    view = finder.findRequiredView(source, R.id.iv_menu_2_name, "field 'iv_menu_2_name'");
    target.iv_menu_2_name = finder.castView(view, R.id.iv_menu_2_name, "field 'iv_menu_2_name'");
    view = finder.findRequiredView(source, R.id.iv_menu_3_name, "field 'iv_menu_3_name'");
    target.iv_menu_3_name = finder.castView(view, R.id.iv_menu_3_name, "field 'iv_menu_3_name'");
    view = finder.findRequiredView(source, R.id.iv_menu_4_name, "field 'iv_menu_4_name'");
    target.iv_menu_4_name = finder.castView(view, R.id.iv_menu_4_name, "field 'iv_menu_4_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that carry listeners, because the target's own fields are
   * cleared during unbind and could not be used to reach them afterwards.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View number0View;

    View number1View;

    View number2View;

    View number3View;

    View number4View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second call throws instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing each listener drops the anonymous object that captures the target, so a view that
      // outlives the activity does not keep it reachable.
      number0View.setOnClickListener(null);
      target.number0 = null;
      number1View.setOnClickListener(null);
      target.number1 = null;
      number2View.setOnClickListener(null);
      target.number2 = null;
      number3View.setOnClickListener(null);
      target.number3 = null;
      number4View.setOnClickListener(null);
      target.number4 = null;
      target.iv_menu_0 = null;
      target.iv_menu_1 = null;
      target.iv_menu_2 = null;
      target.iv_menu_3 = null;
      target.iv_menu_4 = null;
      target.iv_menu_0_name = null;
      target.iv_menu_1_name = null;
      target.iv_menu_2_name = null;
      target.iv_menu_3_name = null;
      target.iv_menu_4_name = null;
    }
  }
}
