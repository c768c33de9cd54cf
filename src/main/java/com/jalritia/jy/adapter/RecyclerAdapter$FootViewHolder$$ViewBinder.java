/*
 * Binds the four footer views of RecyclerAdapter.FootViewHolder. bind looks up each id in the
 * source, casts the view to the field's type and stores it, then returns an Unbinder that later
 * nulls those same fields. The Unbinder holds the target until unbind runs, and it can run only
 * once.
 */
package com.jalritia.jy.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class RecyclerAdapter$FootViewHolder$$ViewBinder<T extends RecyclerAdapter.FootViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and its message names the
    // field. A layout without one of these ids therefore breaks at bind time.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.foot_view_item_tv, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.foot_view_item_tv, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.tv_line1, "field 'tv_line1'");
    target.tv_line1 = finder.castView(view, R.id.tv_line1, "field 'tv_line1'");
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tv_line2'");
    target.tv_line2 = finder.castView(view, R.id.tv_line2, "field 'tv_line2'");
    return unbinder;
  }

  /**
   * This step is kept separate and protected so that a subclass binder can return an unbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecyclerAdapter.FootViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes a second unbind throw instead of nulling the fields again.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mProgressBar = null;
      target.tv_state = null;
      target.tv_line1 = null;
      target.tv_line2 = null;
    }
  }
}
