/*
 * Binds ShiChangGuaDanActivity's views for ButterKnife: the list, the back and title controls, and
 * the two LinearLayouts that switch between the empty state and the list state. imgLeft and
 * titleName also get click listeners that forward to clickBtn. The returned InnerUnbinder
 * remembers those two views so that unbind can remove their listeners and null all six fields
 * exactly once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyListView;

public class ShiChangGuaDanActivity$$ViewBinder<T extends ShiChangGuaDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so clickable views can be stored in it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing any of these ids fails here with the quoted
    // field name rather than later with a null field.
    view = finder.findRequiredView(source, R.id.guadan_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.guadan_listview, "field 'listView'");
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
    // titleName is both a field and a click source, so the view goes into the unbinder as well.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'clickBtn'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    unbinder.titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The two layouts get no listeners; they are only shown and hidden by the activity after a
    // request returns.
    view = finder.findRequiredView(source, R.id.wode_weituoBtn01, "field 'wode_weituoBtn01'");
    target.wode_weituoBtn01 = finder.castView(view, R.id.wode_weituoBtn01, "field 'wode_weituoBtn01'");
    view = finder.findRequiredView(source, R.id.wode_weituoBtn02, "field 'wode_weituoBtn02'");
    target.wode_weituoBtn02 = finder.castView(view, R.id.wode_weituoBtn02, "field 'wode_weituoBtn02'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target plus the two views with listeners; the target is nulled after one use.
   */
  protected static class InnerUnbinder<T extends ShiChangGuaDanActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View titleNameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared in the order bind set them, and listeners are detached before their
     * fields are nulled.
     */
    protected void unbind(T target) {
      target.listView = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      titleNameView.setOnClickListener(null);
      target.titleName = null;
      target.wode_weituoBtn01 = null;
      target.wode_weituoBtn02 = null;
    }
  }
}
