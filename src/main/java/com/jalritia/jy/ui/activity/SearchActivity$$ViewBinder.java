/*
 * Connects the views of SearchActivity's layout to its fields and sends taps on three of them to
 * target.clickBtn. bind finds each view in source by id, casts it into the matching field, and
 * wraps each click handler in a DebouncingOnClickListener. The views that receive listeners are
 * also kept on the InnerUnbinder that bind returns. A later unbind can then detach those listeners
 * and set the activity's view fields back to null.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

/**
 * T may be SearchActivity or any subclass of it, so the same binder fills the inherited fields of
 * a subclass.
 */
public class SearchActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected and overridable, so a subclass binder can return its own
    // unbinder with more views to release.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editNames_search_btn, "field 'editNames_search'");
    target.editNames_search = finder.castView(view, R.id.editNames_search_btn, "field 'editNames_search'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'mSearchHistoryLl'");
    target.mSearchHistoryLl = finder.castView(view, R.id.search_history_ll, "field 'mSearchHistoryLl'");
    view = finder.findRequiredView(source, R.id.search_listview, "field 'search_listview'");
    target.search_listview = finder.castView(view, R.id.search_listview, "field 'search_listview'");
    // search_quxiao is both a field and a click target, and the description string names both for
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.search_quxiao, "field 'search_quxiao' and method 'clickBtn'");
    target.search_quxiao = finder.castView(view, R.id.search_quxiao, "field 'search_quxiao'");
    unbinder.searchQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // clear_history_btn has no field on the activity, so the reference saved on the unbinder is
    // the only handle used to remove its listener later; search_btn is handled the same way.
    view = finder.findRequiredView(source, R.id.clear_history_btn, "method 'clickBtn'");
    unbinder.clearHistoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "method 'clickBtn'");
    unbinder.searchBtnView = view;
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

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.SearchActivity> implements Unbinder {
    private T target;

    protected View searchQuxiaoView;

    protected View clearHistoryBtnView;

    protected View searchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting target to null is what marks these bindings as cleared for the check above.
      target = null;
    }

    /**
     * Listeners are removed through the views saved in bind, because two of the three clickable
     * views are never stored on target.
     */
    protected void unbind(T target) {
      target.editNames_search = null;
      target.mSearchHistoryLl = null;
      target.search_listview = null;
      searchQuxiaoView.setOnClickListener(null);
      target.search_quxiao = null;
      clearHistoryBtnView.setOnClickListener(null);
      searchBtnView.setOnClickListener(null);
    }
  }
}
