/*
 * Connects a ConsultationFragment to its inflated layout. bind looks up each required view by
 * resource id, casts it and stores it in the matching fragment field. It also wires three
 * clickable views to the fragment's clickBtn through debouncing listeners. The returned
 * InnerUnbinder keeps those three views so that unbind can detach their listeners and then null
 * every bound field. bind must run before unbind, and each unbinder can clear its bindings only
 * once.
 */
package com.jalritia.jy.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

/**
 * <p>View binding for {@link ConsultationFragment}.</p>
 */
public class ConsultationFragment$$ViewBinder<T extends ConsultationFragment> implements ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, whose description string names the field (and the
   * wired method, where there is one) in the error raised if the id is absent from the layout.
   * castView then converts the view to the field's declared type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.relative_collect, "field 'relative_collect' and method 'clickBtn'");
    target.relative_collect = finder.castView(view, R.id.relative_collect, "field 'relative_collect'");
    // The clickable view is kept in the unbinder so that unbind can remove the listener from this
    // exact view.
    unbinder.relativeCollectView = view;
    // Clicks reach the fragment's clickBtn with the clicked view, and clickBtn switches on its id.
    // The debouncing base class decides whether a click is forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianpuNames_collection, "field 'dianpuNames_collection'");
    target.dianpuNames_collection = finder.castView(view, R.id.dianpuNames_collection, "field 'dianpuNames_collection'");
    view = finder.findRequiredView(source, R.id.recyclerview_collection, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview_collection, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.dibulan_jiesuan, "field 'dibulan_jiesuan'");
    target.dibulan_jiesuan = finder.castView(view, R.id.dibulan_jiesuan, "field 'dibulan_jiesuan'");
    view = finder.findRequiredView(source, R.id.collection_content, "field 'collection_content'");
    target.collection_content = finder.castView(view, R.id.collection_content, "field 'collection_content'");
    view = finder.findRequiredView(source, R.id.cb_cart_all, "field 'cb_cart_all' and method 'clickBtn'");
    target.cb_cart_all = finder.castView(view, R.id.cb_cart_all, "field 'cb_cart_all'");
    unbinder.cbCartAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cart_Allprice, "field 'tv_cart_Allprice'");
    target.tv_cart_Allprice = finder.castView(view, R.id.tv_cart_Allprice, "field 'tv_cart_Allprice'");
    view = finder.findRequiredView(source, R.id.tv_cart_buy_or_del, "field 'tv_cart_buy_or_del' and method 'clickBtn'");
    target.tv_cart_buy_or_del = finder.castView(view, R.id.tv_cart_buy_or_del, "field 'tv_cart_buy_or_del'");
    unbinder.tvCartBuyOrDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConsultationFragment> implements Unbinder {
    private T target;

    View relativeCollectView;

    View cbCartAllView;

    View tvCartBuyOrDelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;

      // Listeners are cleared before the view references are dropped, so none of the three views
      // keeps a click listener that calls into the fragment.
      relativeCollectView.setOnClickListener(null);
      relativeCollectView = null;
      target.relative_collect = null;
      target.dianpuNames_collection = null;
      target.mRecyclerview = null;
      target.dibulan_jiesuan = null;
      target.collection_content = null;

      cbCartAllView.setOnClickListener(null);
      cbCartAllView = null;
      target.cb_cart_all = null;
      target.tv_cart_Allprice = null;

      tvCartBuyOrDelView.setOnClickListener(null);
      tvCartBuyOrDelView = null;
      target.tv_cart_buy_or_del = null;
    }
  }
}
