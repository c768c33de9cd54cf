/*
 * Binds MaiChuZhongZiActivity's title and imgLeft fields to their views by ID, and sends imgLeft
 * clicks through a debouncing listener to clickBtn. Only imgLeft gets a listener, so it is the one
 * view the InnerUnbinder keeps. unbind removes that listener, nulls both fields and may run only
 * once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class MaiChuZhongZiActivity$$ViewBinder<T extends MaiChuZhongZiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    // The field is named title, but the layout ID is title_biaoti; the error description uses the
    // field name.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MaiChuZhongZiActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target =null;
    }

    protected void unbind(T target) {
      // Only the listener view needs saving; the plain title field is just nulled.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
    }
  }
}
