/*
 * Binds the fragment's views to its fields and wires its click targets to its single onClick
 * handler. bind looks up each id in the source, casts the view into the matching fragment field,
 * and gives every clickable view a debounced listener that forwards the click to onClick. The
 * returned InnerUnbinder keeps the clickable views so it can later detach their listeners and set
 * the fragment's fields to null. Unbinding is allowed once; a second unbind throws.
 */
package com.jalritia.jy.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;

/**
 * T is bounded by TransactionFragment, so a subclass of the fragment can be bound by this same
 * binder.
 */
public class TransactionFragment$$ViewBinder<T extends TransactionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent, so the inflated layout
    // must contain every id requested in this method.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.refresh_view, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_my_shouye, "field 'listview_my_shouye'");
    target.listview_my_shouye = finder.castView(view, R.id.listview_my_shouye, "field 'listview_my_shouye'");
    view = finder.findRequiredView(source, R.id.fenye_listview, "field 'fenye_listview'");
    target.fenye_listview = finder.castView(view, R.id.fenye_listview, "field 'fenye_listview'");
    view = finder.findRequiredView(source, R.id.toprela, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.toprela, "field 'rl_title'");
    view = finder.findRequiredView(source, R.id.listview_placemore, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.listview_placemore, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.editNames, "field 'editNames'");
    target.editNames = finder.castView(view, R.id.editNames, "field 'editNames'");
    view = finder.findRequiredView(source, R.id.xiangshang_jiantou, "field 'xiangshang_jiantou' and method 'onClick'");
    target.xiangshang_jiantou = finder.castView(view, R.id.xiangshang_jiantou, "field 'xiangshang_jiantou'");
    // The view is kept in the unbinder because unbind must reach it again to remove the listener
    // set on the next line.
    unbinder.xiangshangJiantouView = view;
    // The debouncing listener drops a second click that arrives in quick succession, and then
    // hands the view to onClick, which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangxia_jiantou, "field 'xiangxia_jiantou' and method 'onClick'");
    target.xiangxia_jiantou = finder.castView(view, R.id.xiangxia_jiantou, "field 'xiangxia_jiantou'");
    unbinder.xiangxiaJiantouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.convenientBanner_shouye, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner_shouye, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.huiyuanma_img, "field 'huiyuanma_img'");
    target.huiyuanma_img = finder.castView(view, R.id.huiyuanma_img, "field 'huiyuanma_img'");
    // This id is click-only: the fragment has no field for it, so the view is stored in the
    // unbinder but never assigned to the target.
    view = finder.findRequiredView(source, R.id.main_qiandao, "method 'onClick'");
    unbinder.mainQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_shengji, "method 'onClick'");
    unbinder.mainShengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_chognzhi, "method 'onClick'");
    unbinder.mainChognzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_zhaoshang, "method 'onClick'");
    unbinder.mainZhaoshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_huiyuanma, "method 'onClick'");
    unbinder.mainHuiyuanmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a binder subclass can return its own InnerUnbinder subclass with extra
   * views to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound fragment and every view that received a click listener, which is all unbind
   * needs to undo the work done in bind.
   */
  protected static class InnerUnbinder<T extends TransactionFragment> implements Unbinder {
    /**
     * Non-null while bindings are live; it is set to null after the first unbind, which marks the
     * bindings as cleared.
     */
    private T target;

    View xiangshangJiantouView;

    View xiangxiaJiantouView;

    View mainQiandaoView;

    View mainShengjiView;

    View mainChognzhiView;

    View mainZhaoshangView;

    View mainHuiyuanmaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each view field of the fragment to null and removes the click listeners. The five
     * click-only views have no field, so only their listeners are removed.
     */
    protected void unbind(T target) {
      target.pullToRefreshLayout = null;
      target.listview_my_shouye = null;
      target.fenye_listview = null;
      target.rl_title = null;
      target.scrollview = null;
      target.editNames = null;
      xiangshangJiantouView.setOnClickListener(null);
      target.xiangshang_jiantou = null;
      xiangxiaJiantouView.setOnClickListener(null);
      target.xiangxia_jiantou = null;
      target.convenientBanner = null;
      target.huiyuanma_img = null;
      mainQiandaoView.setOnClickListener(null);
      mainShengjiView.setOnClickListener(null);
      mainChognzhiView.setOnClickListener(null);
      mainZhaoshangView.setOnClickListener(null);
      mainHuiyuanmaView.setOnClickListener(null);
    }
  }
}
