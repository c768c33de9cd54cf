/*
 * Wires the activity's views and click handlers. bind finds each required view in the source by
 * resource id, casts it and stores it in the target's field, and gives three views debounced click
 * listeners that all call the target's clickBtn. It returns an unbinder that keeps the
 * listener-bearing views, so that unbind can detach the listeners and null the target's fields;
 * the unbinder works only once.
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

public class YongHuNiChengActivity$$ViewBinder<T extends YongHuNiChengActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a lookup failure reports everything
    // that depends on this id.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.update_nicheng, "field 'update_nicheng'");
    target.update_nicheng = finder.castView(view, R.id.update_nicheng, "field 'update_nicheng'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name' and method 'clickBtn'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    unbinder.titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // Only the listener is wired for this id, because the target has no field for it, so the view
    // is held only by the unbinder.
    view = finder.findRequiredView(source, R.id.clear_nicheng, "method 'clickBtn'");
    unbinder.clearNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply an extended unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends YongHuNiChengActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View titleNameView;

    View clearNichengView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null afterwards makes a second call fail here instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the views stored during bind, because the clear_nicheng view
      // has no target field to reach it by.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.update_nicheng = null;
      titleNameView.setOnClickListener(null);
      target.title_name = null;
      clearNichengView.setOnClickListener(null);
    }
  }
}
