/*
 * Binds CommentActivity's views from a Finder source by looking up each required id, casting the
 * view into the activity's field and routing clicks on the imgLeft view to clickBtn. bind returns
 * an InnerUnbinder that keeps the clickable view, so unbind can later detach its listener and null
 * the four fields.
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
import com.jalritia.jy.pullable.PullToRefreshLayout;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names every binding that depends on this id, so a missing view is
    // reported with both the field and the clickBtn method.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Kept apart because the shared view variable is reused by the later lookups, and unbind needs
    // this view to clear its listener.
    unbinder.imgLeftView = view;
    // The debouncing wrapper filters rapid repeat clicks before passing the clicked view on to
    // clickBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerview_comment, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview_comment, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.refresh_comment, "field 'refresh_comment'");
    target.refresh_comment = finder.castView(view, R.id.refresh_comment, "field 'refresh_comment'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call is what makes a second unbind throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs while target is still set. It clears the listener first, then every bound field.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.mRecyclerview = null;
      target.refresh_comment = null;
    }
  }
}
