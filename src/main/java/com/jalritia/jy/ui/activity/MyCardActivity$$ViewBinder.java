/*
 * Binds MyCardActivity's views by resource id through the ButterKnife Finder and returns an
 * unbinder that clears them again. bind looks up each required view and casts it into the matching
 * target field. For the two clickable views it also stores the view on the unbinder and attaches a
 * debouncing click listener that forwards to target.onClick. The unbinder later uses those stored
 * views to detach the listeners before nulling the fields.
 */
package com.jalritia.jy.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class MyCardActivity$$ViewBinder<T extends MyCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.easy_recyclerview, "field 'easy_recyclerview'");
    target.easy_recyclerview = finder.castView(view, R.id.easy_recyclerview, "field 'easy_recyclerview'");
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id title_name fills the imgRight field and sends its clicks to onClick, which
    // switches on that same id to open AddCardActivity.
    view = finder.findRequiredView(source, R.id.title_name, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.title_name, "field 'imgRight'");
    unbinder.imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyCardActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View imgRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null once the first unbind finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.easy_recyclerview = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      imgRightView.setOnClickListener(null);
      target.imgRight = null;
      target.title_biaoti = null;
    }
  }
}
