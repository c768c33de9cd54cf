/*
 * Wires the activity's views and back-button click from a source through the Finder, then returns
 * an unbinder that undoes the wiring. bind looks up each required view by id and casts it into the
 * matching target field. It keeps the back-button view so that InnerUnbinder can later detach its
 * listener and null the three fields. An unbinder may be used once.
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

public class ChongZhiTiXianJiLuNumberOneActivity$$ViewBinder<T extends ChongZhiTiXianJiLuNumberOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: the description string names the field and method in the error raised
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // Clicks are forwarded to clickBtn, and rapid repeated taps are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.my_chongzhi_tixian_mylistview, "field 'my_jiangli_mylistview'");
    target.my_jiangli_mylistview = finder.castView(view, R.id.my_chongzhi_tixian_mylistview, "field 'my_jiangli_mylistview'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChongZhiTiXianJiLuNumberOneActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached first because the anonymous listener still references the
      // activity.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.my_jiangli_mylistview = null;
    }
  }
}
