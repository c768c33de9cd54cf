/*
 * Binds a BrowsingHistoryActivity's views into its fields and routes back-button taps to clickBtn.
 * It returns an unbinder that undoes this work. bind finds each required view by id, casts it into
 * the matching target field, and keeps the clicked view on the unbinder. InnerUnbinder can later
 * detach that view's listener and null all three fields.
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

public class BrowsingHistoryActivity$$ViewBinder<T extends BrowsingHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so the clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // ButterKnife's debouncing listener wraps the call, so a burst of taps arriving together
    // reaches clickBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The title and list view get no listener, so unbinding them only means clearing their fields.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.liulan_jilu_listview, "field 'liulan_jilu_listview'");
    target.liulan_jilu_listview = finder.castView(view, R.id.liulan_jilu_listview, "field 'liulan_jilu_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BrowsingHistoryActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: after the first call nulls target, any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Dropping the listener stops the view keeping the activity reachable through the anonymous
      // listener after unbind.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.liulan_jilu_listview = null;
    }
  }
}
