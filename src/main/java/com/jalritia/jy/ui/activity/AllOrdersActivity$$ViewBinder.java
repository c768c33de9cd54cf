/*
 * Connects AllOrdersActivity to its layout: bind looks up each required view by resource ID, casts
 * it to the type of the matching field and stores it on the activity. It also routes clicks on the
 * back control to the activity's clickBtn. The returned InnerUnbinder keeps the target and the one
 * view that got a listener, so a single later unbind can detach that listener and null every field
 * that bind set. bind must run after the layout is inflated, because each lookup needs its view to
 * exist.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.NoCacheViewPager;

public class AllOrdersActivity$$ViewBinder<T extends AllOrdersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the click-bearing view can be recorded on it while the bindings are
    // made.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the ID is absent, so a layout
    // missing any of these views stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.third_vp_grade_quanbu_dingdan, "field 'thirdVp'");
    target.thirdVp = finder.castView(view, R.id.third_vp_grade_quanbu_dingdan, "field 'thirdVp'");
    view = finder.findRequiredView(source, R.id.linear_quanbu, "field 'linear_quanbu'");
    target.linear_quanbu = finder.castView(view, R.id.linear_quanbu, "field 'linear_quanbu'");
    view = finder.findRequiredView(source, R.id.linear_daifukuan, "field 'linear_daifukuan'");
    target.linear_daifukuan = finder.castView(view, R.id.linear_daifukuan, "field 'linear_daifukuan'");
    view = finder.findRequiredView(source, R.id.linear_daishouhuo, "field 'linear_daishouhuo'");
    target.linear_daishouhuo = finder.castView(view, R.id.linear_daishouhuo, "field 'linear_daishouhuo'");
    view = finder.findRequiredView(source, R.id.linear_yiwancheng, "field 'linear_yiwancheng'");
    target.linear_yiwancheng = finder.castView(view, R.id.linear_yiwancheng, "field 'linear_yiwancheng'");
    view = finder.findRequiredView(source, R.id.linear_quxiao, "field 'linear_quxiaodingdan'");
    target.linear_quxiaodingdan = finder.castView(view, R.id.linear_quxiao, "field 'linear_quxiaodingdan'");
    view = finder.findRequiredView(source, R.id.linear_daifahuo, "field 'linear_daifahuo'");
    target.linear_daifahuo = finder.castView(view, R.id.linear_daifahuo, "field 'linear_daifahuo'");
    view = finder.findRequiredView(source, R.id.text_quanbu, "field 'text_quanbu'");
    target.text_quanbu = finder.castView(view, R.id.text_quanbu, "field 'text_quanbu'");
    view = finder.findRequiredView(source, R.id.text_daifukuan, "field 'text_daifukuan'");
    target.text_daifukuan = finder.castView(view, R.id.text_daifukuan, "field 'text_daifukuan'");
    view = finder.findRequiredView(source, R.id.text_daishouhuo, "field 'text_daishouhuo'");
    target.text_daishouhuo = finder.castView(view, R.id.text_daishouhuo, "field 'text_daishouhuo'");
    view = finder.findRequiredView(source, R.id.text_yiwancheng, "field 'text_yiwancheng'");
    target.text_yiwancheng = finder.castView(view, R.id.text_yiwancheng, "field 'text_yiwancheng'");
    view = finder.findRequiredView(source, R.id.text_quxiao, "field 'text_quxiaodingdan'");
    target.text_quxiaodingdan = finder.castView(view, R.id.text_quxiao, "field 'text_quxiaodingdan'");
    view = finder.findRequiredView(source, R.id.text_daifahuo, "field 'text_daifahuo'");
    target.text_daifahuo = finder.castView(view, R.id.text_daifahuo, "field 'text_daifahuo'");
    view = finder.findRequiredView(source, R.id.img_line_quanbudingdan, "field 'img_line'");
    target.img_line = finder.castView(view, R.id.img_line_quanbudingdan, "field 'img_line'");
    // imgLeft is the only view here that is both a field and a click source, so its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Kept on the unbinder because unbind needs the raw view to clear the listener; nulling the
    // activity field alone would leave the listener attached.
    unbinder.imgLeftView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so a quick double tap does not run clickBtn twice.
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

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AllOrdersActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call throws instead of nulling the fields again, because target is cleared after
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order the fields were set, and removes the imgLeft listener so that
     * view no longer leads back to the activity.
     */
    protected void unbind(T target) {
      target.thirdVp = null;
      target.linear_quanbu = null;
      target.linear_daifukuan = null;
      target.linear_daishouhuo = null;
      target.linear_yiwancheng = null;
      target.linear_quxiaodingdan = null;
      target.linear_daifahuo = null;
      target.text_quanbu = null;
      target.text_daifukuan = null;
      target.text_daishouhuo = null;
      target.text_yiwancheng = null;
      target.text_quxiaodingdan = null;
      target.text_daifahuo = null;
      target.img_line = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
    }
  }
}
