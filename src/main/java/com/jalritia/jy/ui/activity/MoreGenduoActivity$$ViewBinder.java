/*
 * Wires the goods-list activity's views into its fields once its layout is set. bind looks up each
 * view by id, casts it to the field's type and stores it on the target. For the seven clickable
 * views it also adds a click listener that forwards to clickBtn, and records the view in the
 * returned InnerUnbinder. That unbinder's unbind detaches those listeners and nulls every bound
 * field on the target. bind must run once per target before the fields are used, and each binding
 * can be undone only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.utils.MyGridView;
import com.jalritia.jy.utils.MyListView;

/**
 * T may be the activity or a subclass of it, so the same binder fills the fields a subclass
 * inherits from MoreGenduoActivity.
 */
public class MoreGenduoActivity$$ViewBinder<T extends MoreGenduoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the text names both the field and
    // the click method so the error points at the broken binding.
    view = finder.findRequiredView(source, R.id.image_left_fenlei, "field 'image_left_fenlei' and method 'clickBtn'");
    target.image_left_fenlei = (TextView) finder.castView(view, R.id.image_left_fenlei, "field 'image_left_fenlei'");
    // Kept on the unbinder because unbind nulls the target field but still needs this view to
    // detach its listener.
    unbinder.imageLeftFenleiView = view;
    // Every clickable view shares clickBtn, which tells them apart by view id; the debouncing
    // wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // Views without a click method are only cast and assigned, so the unbinder keeps no reference
    // to them.
    view = finder.findRequiredView(source, R.id.my_fenlei_gridView, "field 'gridViews'");
    target.gridViews = (MyGridView) finder.castView(view, R.id.my_fenlei_gridView, "field 'gridViews'");
    view = finder.findRequiredView(source, R.id.my_fenlei_listView, "field 'listViews'");
    target.listViews = (MyListView) finder.castView(view, R.id.my_fenlei_listView, "field 'listViews'");
    view = finder.findRequiredView(source, R.id.gengduo_edit, "field 'gengduo_edit' and method 'clickBtn'");
    target.gengduo_edit = (TextView) finder.castView(view, R.id.gengduo_edit, "field 'gengduo_edit'");
    unbinder.gengduoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qiehuan_img, "field 'qiehuanImg' and method 'clickBtn'");
    target.qiehuanImg = (ImageView) finder.castView(view, R.id.qiehuan_img, "field 'qiehuanImg'");
    unbinder.qiehuanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moren_btn, "field 'moren' and method 'clickBtn'");
    target.moren = (Button) finder.castView(view, R.id.moren_btn, "field 'moren'");
    unbinder.morenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoliang_btn, "field 'xiaoliang' and method 'clickBtn'");
    target.xiaoliang = (Button) finder.castView(view, R.id.xiaoliang_btn, "field 'xiaoliang'");
    unbinder.xiaoliangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_btn_moren, "field 'priced' and method 'clickBtn'");
    target.priced = (TextView) finder.castView(view, R.id.price_btn_moren, "field 'priced'");
    unbinder.priceBtnMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.renqi_btn, "field 'renqi' and method 'clickBtn'");
    target.renqi = (Button) finder.castView(view, R.id.renqi_btn, "field 'renqi'");
    unbinder.renqiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiageImg_shangxia, "field 'jiageImg_shangxia'");
    target.jiageImg_shangxia = (ImageView) finder.castView(view, R.id.jiageImg_shangxia, "field 'jiageImg_shangxia'");
    view = finder.findRequiredView(source, R.id.refresh_view_search, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view_search, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_placemore_search, "field 'scrollview'");
    target.scrollview = (PullableScrollView) finder.castView(view, R.id.listview_placemore_search, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.gengduo_wuxinxi, "field 'gengduo_wuxinxi'");
    target.gengduo_wuxinxi = (RelativeLayout) finder.castView(view, R.id.gengduo_wuxinxi, "field 'gengduo_wuxinxi'");
    // The caller must keep this unbinder to undo the binding.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven views that got click listeners; the other bound views are
   * reached only through the target's fields.
   */
  protected static class InnerUnbinder<T extends MoreGenduoActivity> implements Unbinder {
    private T target;

    View imageLeftFenleiView;

    View gengduoEditView;

    View qiehuanImgView;

    View morenBtnView;

    View xiaoliangBtnView;

    View priceBtnMorenView;

    View renqiBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so the unbinder no longer holds the activity and repeat
      // calls are caught above.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; the anonymous listeners capture the
     * target, so leaving them on the views would keep the activity reachable through its views.
     */
    protected void unbind(T target) {
      imageLeftFenleiView.setOnClickListener(null);
      target.image_left_fenlei = null;
      target.gridViews = null;
      target.listViews = null;
      gengduoEditView.setOnClickListener(null);
      target.gengduo_edit = null;
      qiehuanImgView.setOnClickListener(null);
      target.qiehuanImg = null;
      morenBtnView.setOnClickListener(null);
      target.moren = null;
      xiaoliangBtnView.setOnClickListener(null);
      target.xiaoliang = null;
      priceBtnMorenView.setOnClickListener(null);
      target.priced = null;
      renqiBtnView.setOnClickListener(null);
      target.renqi = null;
      target.jiageImg_shangxia = null;
      target.pullToRefreshLayout = null;
      target.scrollview = null;
      target.gengduo_wuxinxi = null;
    }
  }
}
