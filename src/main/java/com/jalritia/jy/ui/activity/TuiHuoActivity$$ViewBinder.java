/*
 * Binds the views of TuiHuoActivity's layout to its fields by id and routes clicks on the two tab
 * labels and the left header view to clickBtn. bind looks up each view in source, casts it to the
 * field's type and records the clickable views in an InnerUnbinder. That unbinder later detaches
 * those listeners and nulls every bound field. bind must run after the layout is set, because each
 * lookup is required and fails when the id is absent.
 */
package com.jalritia.jy.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class TuiHuoActivity$$ViewBinder<T extends TuiHuoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_shengqin1_tv, "field 'tab1Tv' and method 'clickBtn'");
    target.tab1Tv = finder.castView(view, R.id.tab_shengqin1_tv, "field 'tab1Tv'");
    // The view is kept on the unbinder only so its listener can be removed later; cursor, thirdVp
    // and title get no listener and are not kept.
    unbinder.tab1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset has
    // run, so a rapid double tap reaches clickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_shengqin2_tv, "field 'tab2Tv' and method 'clickBtn'");
    target.tab2Tv = finder.castView(view, R.id.tab_shengqin2_tv, "field 'tab2Tv'");
    unbinder.tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cursor_shenqing, "field 'cursor'");
    target.cursor = view;
    view = finder.findRequiredView(source, R.id.viewpager_shenqing_vp, "field 'thirdVp'");
    target.thirdVp = finder.castView(view, R.id.viewpager_shenqing_vp, "field 'thirdVp'");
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TuiHuoActivity> implements Unbinder {
    private T target;

    View tab1View;

    View tab2View;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a second unbind throws here and bindings
      // are cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops the views' references, through the anonymous listeners, to
      // the activity.
      tab1View.setOnClickListener(null);
      target.tab1Tv = null;
      tab2View.setOnClickListener(null);
      target.tab2Tv = null;
      target.cursor = null;
      target.thirdVp = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
    }
  }
}
