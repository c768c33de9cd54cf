/*
 * Connects QianDaoActivity's views to its field and click handler, and later disconnects them.
 * bind looks up two required views in source, stores qiandaoImg4 in the target's field, and gives
 * both views a debouncing listener that calls clickBtn. The returned InnerUnbinder keeps both
 * views so that unbind can clear the listeners and the field.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class QianDaoActivity$$ViewBinder<T extends QianDaoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.qiandaoImg4, "field 'qiandaoImg4' and method 'clickBtn'");
    target.qiandaoImg4 = finder.castView(view, R.id.qiandaoImg4, "field 'qiandaoImg4'");
    unbinder.qiandaoImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // qiandaoLeft has no field on the target, so it is kept only in the unbinder, where its
    // listener can later be removed.
    view = finder.findRequiredView(source, R.id.qiandaoLeft, "method 'clickBtn'");
    unbinder.qiandaoLeftView = view;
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

  protected static class InnerUnbinder<T extends QianDaoActivity> implements Unbinder {
    private T target;

    View qiandaoImg4View;

    View qiandaoLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      qiandaoImg4View.setOnClickListener(null);
      target.qiandaoImg4 = null;

      qiandaoLeftView.setOnClickListener(null);
    }
  }
}
