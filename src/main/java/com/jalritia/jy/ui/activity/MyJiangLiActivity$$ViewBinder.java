/*
 * Connects the activity's layout views to its fields and click handler, then returns an unbinder
 * that undoes those connections. bind finds each view by id through the Finder and casts it into
 * the matching field. For each clickable view, it also keeps the view in the InnerUnbinder and
 * attaches a debounced listener that forwards to clickBtn. A later unbind clears those listeners
 * and nulls the fields. Unbinding works once per bind: a second call finds target already null and
 * throws.
 */
package com.jalritia.jy.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class MyJiangLiActivity$$ViewBinder<T extends MyJiangLiActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes findRequiredView fail,
   * and the description string is used in that error. All eight clickable views share clickBtn,
   * which tells them apart by view id.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is stored in the unbinder as well as in the field, so its listener can still be
    // removed after the field has been nulled.
    view = finder.findRequiredView(source, R.id.jiangli_qiandaoBtn, "field 'jiangli_qiandaoBtn' and method 'clickBtn'");
    target.jiangli_qiandaoBtn = finder.castView(view, R.id.jiangli_qiandaoBtn, "field 'jiangli_qiandaoBtn'");
    unbinder.viewQiandaoBtn = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls clickBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiangli_qiandaoFanHuan, "field 'jiangli_qiandaoFanHuan' and method 'clickBtn'");
    target.jiangli_qiandaoFanHuan = finder.castView(view, R.id.jiangli_qiandaoFanHuan, "field 'jiangli_qiandaoFanHuan'");
    unbinder.viewQiandaoFanHuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiangli_qiandaoTuiJian, "field 'jiangli_qiandaoTuiJian' and method 'clickBtn'");
    target.jiangli_qiandaoTuiJian = finder.castView(view, R.id.jiangli_qiandaoTuiJian, "field 'jiangli_qiandaoTuiJian'");
    unbinder.viewQiandaoTuiJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // These views only fill fields and get no listener, so the unbinder keeps no reference to
    // them.
    view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_qwiandao_btns, "field 'my_qwiandao_btns' and method 'clickBtn'");
    target.my_qwiandao_btns = finder.castView(view, R.id.my_qwiandao_btns, "field 'my_qwiandao_btns'");
    unbinder.viewMyQwiandaoBtns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipe_layout'");
    target.swipe_layout = finder.castView(view, R.id.swipe_layout, "field 'swipe_layout'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar_layout, "field 'appBarLayout'");
    // These four views get a click listener but no field, so the unbinder's reference is the only
    // handle used to clear the listener later.
    view = finder.findRequiredView(source, R.id.jiangli_yaoiqing, "method 'clickBtn'");
    unbinder.viewYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiangli_zhongzijiaoyi, "method 'clickBtn'");
    unbinder.viewZhongziJiaoyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tuanduji, "method 'clickBtn'");
    unbinder.viewTuanduJi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyi_guize, "method 'clickBtn'");
    unbinder.viewGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and every view that received a listener during bind.
   */
  protected static class InnerUnbinder<T extends MyJiangLiActivity> implements Unbinder {
    private T target;

    View viewQiandaoBtn;

    View viewQiandaoFanHuan;

    View viewQiandaoTuiJian;

    View viewMyQwiandaoBtns;

    View viewYaoqing;

    View viewZhongziJiaoyi;

    View viewTuanduJi;

    View viewGuize;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The public entry point is final. It runs unbind(target) once and then drops target, so a
     * repeated call throws instead of touching fields that are already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared along with the fields. Each listener captures target, so clearing them
     * stops the views from holding on to the activity.
     */
    protected void unbind(T target) {
      viewQiandaoBtn.setOnClickListener(null);
      target.jiangli_qiandaoBtn = null;
      viewQiandaoFanHuan.setOnClickListener(null);
      target.jiangli_qiandaoFanHuan = null;
      viewQiandaoTuiJian.setOnClickListener(null);
      target.jiangli_qiandaoTuiJian = null;
      target.collapsingToolbarLayout = null;
      target.toolbar = null;
      viewMyQwiandaoBtns.setOnClickListener(null);
      target.my_qwiandao_btns = null;
      target.recycler_view = null;
      target.swipe_layout = null;
      target.appBarLayout = null;
      viewYaoqing.setOnClickListener(null);
      viewZhongziJiaoyi.setOnClickListener(null);
      viewTuanduJi.setOnClickListener(null);
      viewGuize.setOnClickListener(null);
    }
  }
}
