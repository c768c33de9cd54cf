/*
 * Wires the collection screen's views into the CollectionActivity fields and routes clicks from
 * four of them to clickBtn, then undoes that wiring when asked. bind looks up each view by id in
 * the source, casts it to the field's type and stores it on the target. For each clickable view it
 * also records the view on the InnerUnbinder, so the listener can be removed later. The Unbinder
 * that bind returns is the only handle for clearing the bindings, and it can be used just once.
 */
package com.jalritia.jy.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullToRefreshLayout;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {
  /**
   * Holds the target plus the four views that got click listeners; the other views need no handle
   * because unbinding only nulls their fields.
   */
  protected static class InnerUnbinder<T extends CollectionActivity> implements Unbinder {
        View btnDeleteView;
        View selectAllView;
        View imgLeftView;
        /**
         * Becomes null after the first unbind, which is what makes a second unbind call fail.
         */
        View titleNameView;private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated call reaches this check with target already cleared, so double unbinding throws
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored view's click listener before nulling the matching field, so those views
     * stop holding listeners that call back into the target; subclasses supplied through
     * createUnbinder can extend this.
     */
    protected void unbind(T target) {
            imgLeftView.setOnClickListener(null);
      target.imgLeft = null;

      target.title = null;

      target.relative_collect = null;

      target.pullToRefreshLayout = null;

      target.dianpuNames_collection = null;

      target.mRecyclerview = null;

      target.mTvSelectNum = null;

            btnDeleteView.setOnClickListener(null);
      target.mBtnDelete = null;

            selectAllView.setOnClickListener(null);
      target.mSelectAll = null;

      target.mLlMycollectionBottomDialog = null;

            titleNameView.setOnClickListener(null);
      target.mBtnEditor = null;

      target.collection_content = null;

    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as its listener is
    // attached.
    CollectionActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
        unbinder.imgLeftView = view;
        // The debouncing listener filters rapid repeated taps before forwarding to clickBtn, which
        // then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.relative_collect, "field 'relative_collect'");
    target.relative_collect = finder.castView(view, R.id.relative_collect, "field 'relative_collect'");
    view = finder.findRequiredView(source, R.id.refresh_view_collection, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.refresh_view_collection, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.dianpuNames_collection, "field 'dianpuNames_collection'");
    target.dianpuNames_collection = finder.castView(view, R.id.dianpuNames_collection, "field 'dianpuNames_collection'");
    view = finder.findRequiredView(source, R.id.recyclerview_collection, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview_collection, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_select_num, "field 'mTvSelectNum'");
    target.mTvSelectNum = finder.castView(view, R.id.tv_select_num, "field 'mTvSelectNum'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'clickBtn'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
        unbinder.btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'clickBtn'");
    target.mSelectAll = finder.castView(view, R.id.select_all, "field 'mSelectAll'");
        unbinder.selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'");
    target.mLlMycollectionBottomDialog = finder.castView(view, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'");
    // The title_name view is bound to mBtnEditor and acts as the edit/cancel toggle through
    // clickBtn.
    view = finder.findRequiredView(source, R.id.title_name, "field 'mBtnEditor' and method 'clickBtn'");
    target.mBtnEditor = finder.castView(view, R.id.title_name, "field 'mBtnEditor'");
        unbinder.titleNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_content, "field 'collection_content'");
    target.collection_content = finder.castView(view, R.id.collection_content, "field 'collection_content'");
    // The caller keeps this to clear the bindings and listeners later.
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
