/*
 * Connects the views of the JiaHaoFragment layout to the fragment's fields and its click handler,
 * and undoes that link when asked. bind looks up each required view by id in the inflated layout,
 * casts it to the field's type and assigns it. It gives ten clickable views a debouncing listener
 * that forwards to target.onClick, and keeps each of those views in the returned InnerUnbinder.
 * InnerUnbinder later nulls the same twelve fields and removes the ten listeners. bind has to run
 * before the fragment touches any bound field, and unbind can be called only once after it.
 */
package com.jalritia.jy.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.lunbo.FancyCoverFlow;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.utils.MyListView;

public class JiaHaoFragment$$ViewBinder<T extends JiaHaoFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws an IllegalStateException whose message carries the quoted description
   * if the id is absent from source, and castView throws if the view has another type. A layout
   * that lacks any of these ids, or holds the wrong widget, therefore fails here at bind time
   * instead of leaving a null field to fail later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click view can be stored on it as
    // soon as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view_jiahao, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view_jiahao, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_placemore_jiahao, "field 'scrollview'");
    target.scrollview = (PullableScrollView) finder.castView(view, R.id.listview_placemore_jiahao, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.my_gudan, "field 'my_gudan'");
    target.my_gudan = (MyListView) finder.castView(view, R.id.my_gudan, "field 'my_gudan'");
    view = finder.findRequiredView(source, R.id.my_weituo_listview, "field 'my_weituo_listview'");
    target.my_weituo_listview = (MyListView) finder.castView(view, R.id.my_weituo_listview, "field 'my_weituo_listview'");
    view = finder.findRequiredView(source, R.id.gouwuche_title, "field 'gouwuche_title'");
    target.gouwuche_title = (RelativeLayout) finder.castView(view, R.id.gouwuche_title, "field 'gouwuche_title'");
    view = finder.findRequiredView(source, R.id.jiahao_07, "field 'jiahao07'");
    target.jiahao07 = (FancyCoverFlow) finder.castView(view, R.id.jiahao_07, "field 'jiahao07'");
    view = finder.findRequiredView(source, R.id.xiaokang_zhognzi_keyong, "field 'xiaokang_zhognzi_keyong'");
    target.xiaokang_zhognzi_keyong = (TextView) finder.castView(view, R.id.xiaokang_zhognzi_keyong, "field 'xiaokang_zhognzi_keyong'");
    view = finder.findRequiredView(source, R.id.xiaokang_zhognzi_dongjie, "field 'xiaokang_zhognzi_dongjie'");
    target.xiaokang_zhognzi_dongjie = (TextView) finder.castView(view, R.id.xiaokang_zhognzi_dongjie, "field 'xiaokang_zhognzi_dongjie'");
    view = finder.findRequiredView(source, R.id.xiaokang_zhognzi_zongzican, "field 'xiaokang_zhognzi_zongzican'");
    target.xiaokang_zhognzi_zongzican = (TextView) finder.castView(view, R.id.xiaokang_zhognzi_zongzican, "field 'xiaokang_zhognzi_zongzican'");
    view = finder.findRequiredView(source, R.id.renmingbi_keyong, "field 'renmingbi_keyong'");
    target.renmingbi_keyong = (TextView) finder.castView(view, R.id.renmingbi_keyong, "field 'renmingbi_keyong'");
    view = finder.findRequiredView(source, R.id.renmingbi_dongjie, "field 'renmingbi_dongjie'");
    target.renmingbi_dongjie = (TextView) finder.castView(view, R.id.renmingbi_dongjie, "field 'renmingbi_dongjie'");
    view = finder.findRequiredView(source, R.id.renmingbi_zongzican, "field 'renmingbi_zongzican'");
    target.renmingbi_zongzican = (TextView) finder.castView(view, R.id.renmingbi_zongzican, "field 'renmingbi_zongzican'");
    // The click views are not fields of the fragment, so saving each one on the unbinder keeps the
    // only reference that unbind(T) later uses to detach its listener.
    view = finder.findRequiredView(source, R.id.maizhuzhongzi_btn, "method 'onClick'");
    unbinder.maizhuzhongziBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick. All ten
    // listeners call the same target.onClick, which tells the buttons apart by view id, so adding
    // a button means wiring it here and adding a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mairuzhongzi_btn, "method 'onClick'");
    unbinder.mairuzhongziBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shichangBtn_maidan, "method 'onClick'");
    unbinder.shichangMaidanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shichangBtn_guadan, "method 'onClick'");
    unbinder.shichangGuadanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_01, "method 'onClick'");
    unbinder.jiahao01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_02, "method 'onClick'");
    unbinder.jiahao02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_03, "method 'onClick'");
    unbinder.jiahao03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_04, "method 'onClick'");
    unbinder.jiahao04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_05, "method 'onClick'");
    unbinder.jiahao05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiahao_06, "method 'onClick'");
    unbinder.jiahao06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder holds the fragment and the ten click views until its unbind is called.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass, which can
   * override unbind(T) to add cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. bind fills the package-private view fields, and only unbind(T)
   * reads them.
   */
  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.fragment.JiaHaoFragment> implements Unbinder {
    View jiahao01View;
    View jiahao02View;
    View jiahao03View;
    View jiahao04View;
    View jiahao05View;
    View jiahao06View;
    View shichangMaidanBtnView;
    View shichangGuadanBtnView;
    View maizhuzhongziBtnView;
    View mairuzhongziBtnView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of running
      // the cleanup again on released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields and listeners are cleared first, while the target reference is still held, and
      // only then is that reference dropped.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the twelve bound fields so the fragment stops referring to views of a layout
     * it no longer shows. It then removes the ten listeners.
     */
    protected void unbind(T target) {
      target.pullToRefreshLayout = null;
      target.scrollview = null;
      target.my_gudan = null;
      target.my_weituo_listview = null;
      target.gouwuche_title = null;
      target.jiahao07 = null;
      target.xiaokang_zhognzi_keyong = null;
      target.xiaokang_zhognzi_dongjie = null;
      target.xiaokang_zhognzi_zongzican = null;
      target.renmingbi_keyong = null;
      target.renmingbi_dongjie = null;
      target.renmingbi_zongzican = null;
      // Each anonymous listener captured the final target, so clearing it here removes the last
      // link from these views back to the fragment.
      maizhuzhongziBtnView.setOnClickListener(null);
      mairuzhongziBtnView.setOnClickListener(null);
      shichangMaidanBtnView.setOnClickListener(null);
      shichangGuadanBtnView.setOnClickListener(null);
      jiahao01View.setOnClickListener(null);
      jiahao02View.setOnClickListener(null);
      jiahao03View.setOnClickListener(null);
      jiahao04View.setOnClickListener(null);
      jiahao05View.setOnClickListener(null);
      jiahao06View.setOnClickListener(null);
    }
  }
}
