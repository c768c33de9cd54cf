/*
 * Binds the wallet screen's views from `source` into `CaiWuActivity`'s fields and makes every
 * clickable view forward its taps to `target.clickBtn`. `bind` looks up each required view by id,
 * casts it for the fields that hold it, and attaches a debounced click listener where a click
 * method is wanted. Each view with a listener is also kept in the returned `InnerUnbinder`,
 * because six of them live in no target field. The `InnerUnbinder` reverses the work exactly once:
 * it detaches the listeners and nulls the target's fields, and a second `unbind` throws.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyView;
import com.jalritia.jy.utils.MyViewTwo;

/**
 * `T` is bounded to `CaiWuActivity` so the binder can write that activity's package-visible fields
 * and call its `clickBtn` directly.
 */
public class CaiWuActivity$$ViewBinder<T extends CaiWuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each listener view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used to build the error `findRequiredView` raises when the id
    // is absent from `source`, naming the field and method that needed it.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.<TextView>castView(view, R.id.imgLeft, "field 'imgLeft'");
    // This keeps a second reference to the same view, so `unbind` can clear its listener after
    // `target.imgLeft` has been nulled.
    unbinder.imgLeftView = view;
    // `DebouncingOnClickListener` calls `doClick`, so taps arriving in quick succession are not
    // all forwarded to `clickBtn`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // `title` gets no listener, so it is neither recorded in the unbinder nor detached later; only
    // its field is cleared.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name' and method 'clickBtn'");
    target.title_name = finder.<TextView>castView(view, R.id.title_name, "field 'title_name'");
    unbinder.titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mv, "field 'mv' and method 'clickBtn'");
    target.mv = finder.<MyView>castView(view, R.id.mv, "field 'mv'");
    unbinder.mvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mv2, "field 'mv2' and method 'clickBtn'");
    target.mv2 = finder.<MyViewTwo>castView(view, R.id.mv2, "field 'mv2'");
    unbinder.mv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The six `caiwu_qianshu` labels 01 to 06 are display-only: they are bound as fields with no
    // listener.
    view = finder.findRequiredView(source, R.id.caiwu_qianshu01, "field 'caiwu_qianshu01'");
    target.caiwu_qianshu01 = finder.<TextView>castView(view, R.id.caiwu_qianshu01, "field 'caiwu_qianshu01'");
    view = finder.findRequiredView(source, R.id.caiwu_qianshu02, "field 'caiwu_qianshu02'");
    target.caiwu_qianshu02 = finder.<TextView>castView(view, R.id.caiwu_qianshu02, "field 'caiwu_qianshu02'");
    view = finder.findRequiredView(source, R.id.caiwu_qianshu03, "field 'caiwu_qianshu03'");
    target.caiwu_qianshu03 = finder.<TextView>castView(view, R.id.caiwu_qianshu03, "field 'caiwu_qianshu03'");
    view = finder.findRequiredView(source, R.id.caiwu_qianshu04, "field 'caiwu_qianshu04'");
    target.caiwu_qianshu04 = finder.<TextView>castView(view, R.id.caiwu_qianshu04, "field 'caiwu_qianshu04'");
    view = finder.findRequiredView(source, R.id.caiwu_qianshu05, "field 'caiwu_qianshu05'");
    target.caiwu_qianshu05 = finder.<TextView>castView(view, R.id.caiwu_qianshu05, "field 'caiwu_qianshu05'");
    view = finder.findRequiredView(source, R.id.caiwu_qianshu06, "field 'caiwu_qianshu06'");
    target.caiwu_qianshu06 = finder.<TextView>castView(view, R.id.caiwu_qianshu06, "field 'caiwu_qianshu06'");
    // From here on the views are bound only for their clicks, so the unbinder field is the only
    // reference kept to each of them.
    view = finder.findRequiredView(source, R.id.caiwu_tixian, "method 'clickBtn'");
    unbinder.tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.caiwu_chongzhi, "method 'clickBtn'");
    unbinder.chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.caiwu_mairu, "method 'clickBtn'");
    unbinder.mairuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.caiwu_maichu, "method 'clickBtn'");
    unbinder.maichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.caiwu_qianshu07, "method 'clickBtn'");
    unbinder.qianshu07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.caiwu_qianshu08, "method 'clickBtn'");
    unbinder.qianshu08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The caller owns this unbinder and must call `unbind` on it once to release the views and
    // listeners.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own `InnerUnbinder` subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CaiWuActivity> implements Unbinder {
    /**
     * A null `target` marks the bindings as already cleared; `unbind()` sets it after the work is
     * done.
     */
    private T target;

    View imgLeftView;

    View titleNameView;

    View mvView;

    View mv2View;

    View tixianView;

    View chongzhiView;

    View mairuView;

    View maichuView;

    View qianshu07View;

    View qianshu08View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes `unbind` single-use, so a second call fails fast instead of touching
      // views it has already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped only after `unbind(target)` returns; if that call throws, the
      // state stays uncleared.
      target = null;
    }

    /**
     * Every listener set in `bind` is set back to null, and every field assigned in `bind` is
     * nulled. A view added to `bind` needs a matching line here.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      titleNameView.setOnClickListener(null);
      target.title_name = null;
      mvView.setOnClickListener(null);
      target.mv = null;
      mv2View.setOnClickListener(null);
      target.mv2 = null;
      target.caiwu_qianshu01 = null;
      target.caiwu_qianshu02 = null;
      target.caiwu_qianshu03 = null;
      target.caiwu_qianshu04 = null;
      target.caiwu_qianshu05 = null;
      target.caiwu_qianshu06 = null;
      tixianView.setOnClickListener(null);
      chongzhiView.setOnClickListener(null);
      mairuView.setOnClickListener(null);
      maichuView.setOnClickListener(null);
      qianshu07View.setOnClickListener(null);
      qianshu08View.setOnClickListener(null);
    }
  }
}
