/*
 * Wires a KeFuActivity instance to its layout. bind looks up fourteen views in source and stores
 * imgLeft and title in the target's fields. It gives imgLeft and the twelve kefu buttons a
 * debouncing click listener that forwards every click to target.clickBtn. Each view that got a
 * listener is also kept in the InnerUnbinder that bind returns, so unbind can later detach those
 * listeners and null the target fields. bind needs the layout holding these ids to be in place,
 * and unbind may run only once per bind.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class KeFuActivity$$ViewBinder<T extends KeFuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found; a subclass may override createUnbinder to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing from source, findRequiredView throws an exception naming this
    // description string, so a layout without any one of these ids stops binding there instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // The anonymous listener captures the final target, so clicks keep reaching clickBtn until
    // unbind removes it; the debouncing base class ignores clicks that arrive before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // title is bound only as a field, and with no listener there is nothing to undo later, so the
    // unbinder keeps no reference to this view.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    // The twelve buttons are looked up only for their clicks and are stored in no target field;
    // all of them route to the same clickBtn, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.kefu_btn01, "method 'clickBtn'");
    unbinder.kefuBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn02, "method 'clickBtn'");
    unbinder.kefuBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn03, "method 'clickBtn'");
    unbinder.kefuBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn04, "method 'clickBtn'");
    unbinder.kefuBtn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn05, "method 'clickBtn'");
    unbinder.kefuBtn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn06, "method 'clickBtn'");
    unbinder.kefuBtn06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn07, "method 'clickBtn'");
    unbinder.kefuBtn07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn08, "method 'clickBtn'");
    unbinder.kefuBtn08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn09, "method 'clickBtn'");
    unbinder.kefuBtn09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn10, "method 'clickBtn'");
    unbinder.kefuBtn10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn11, "method 'clickBtn'");
    unbinder.kefuBtn11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_btn12, "method 'clickBtn'");
    unbinder.kefuBtn12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The caller must keep this object to be able to call unbind later.
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass binder can supply an InnerUnbinder
   * subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that bind gave a listener; bind fills the package-private view
   * fields directly.
   */
  protected static class InnerUnbinder<T extends KeFuActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View kefuBtn01View;

    View kefuBtn02View;

    View kefuBtn03View;

    View kefuBtn04View;

    View kefuBtn05View;

    View kefuBtn06View;

    View kefuBtn07View;

    View kefuBtn08View;

    View kefuBtn09View;

    View kefuBtn10View;

    View kefuBtn11View;

    View kefuBtn12View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: the first call clears it, so a second call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Setting each listener to null stops the views from holding the anonymous listener and,
     * through it, the activity; both target fields are nulled as well, so any use of them after
     * unbinding sees null.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      kefuBtn01View.setOnClickListener(null);
      kefuBtn02View.setOnClickListener(null);
      kefuBtn03View.setOnClickListener(null);
      kefuBtn04View.setOnClickListener(null);
      kefuBtn05View.setOnClickListener(null);
      kefuBtn06View.setOnClickListener(null);
      kefuBtn07View.setOnClickListener(null);
      kefuBtn08View.setOnClickListener(null);
      kefuBtn09View.setOnClickListener(null);
      kefuBtn10View.setOnClickListener(null);
      kefuBtn11View.setOnClickListener(null);
      kefuBtn12View.setOnClickListener(null);
    }
  }
}
