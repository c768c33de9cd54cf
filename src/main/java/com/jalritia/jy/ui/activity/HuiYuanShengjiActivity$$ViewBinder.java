/*
 * Wires the activity's views and click handling. bind looks up each required view by resource id
 * in the source, casts it and stores nine view fields on the target. It also attaches a debounced
 * listener to seven views, and each of those forwards the click to clickBtn. The returned
 * InnerUnbinder keeps references to those seven clickable views so that unbind can detach their
 * listeners and null the target's fields. Calling unbind a second time throws, because the first
 * call clears its target reference.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalritia.jy.R;

/**
 * The bounded type parameter lets subclasses of the activity reuse this binder, since bind only
 * writes fields and calls clickBtn declared on the activity.
 */
public class HuiYuanShengjiActivity$$ViewBinder<T extends HuiYuanShengjiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found; createUnbinder is the overridable hook for supplying a subclass of
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source instead of returning null; the
    // description string appears in that error and names both the field and the method this view
    // serves.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Only views that receive a listener are recorded on the unbinder; views that only fill a
    // field need no cleanup beyond nulling that field.
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches clickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.xiaofeishang_img01, "field 'xiaofeishang_img01'");
    target.xiaofeishang_img01 = finder.castView(view, R.id.xiaofeishang_img01, "field 'xiaofeishang_img01'");
    view = finder.findRequiredView(source, R.id.xiaofeishang_img02, "field 'xiaofeishang_img02'");
    target.xiaofeishang_img02 = finder.castView(view, R.id.xiaofeishang_img02, "field 'xiaofeishang_img02'");
    view = finder.findRequiredView(source, R.id.xiaofeishang_img03, "field 'xiaofeishang_img03'");
    target.xiaofeishang_img03 = finder.castView(view, R.id.xiaofeishang_img03, "field 'xiaofeishang_img03'");
    view = finder.findRequiredView(source, R.id.ceshiTest, "field 'ceshiTest'");
    target.ceshiTest = finder.castView(view, R.id.ceshiTest, "field 'ceshiTest'");
    // The id and field names differ here: shimmer_view_container fills the container field, so
    // renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.shimmer_view_container, "field 'container'");
    target.container = finder.castView(view, R.id.shimmer_view_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.shimmer_view_container02, "field 'container02'");
    target.container02 = finder.castView(view, R.id.shimmer_view_container02, "field 'container02'");
    view = finder.findRequiredView(source, R.id.shimmer_view_container03, "field 'container03'");
    target.container03 = finder.castView(view, R.id.shimmer_view_container03, "field 'container03'");
    // From here on the views are looked up only to attach the click listener; their references are
    // held solely by the unbinder, not by the activity.
    view = finder.findRequiredView(source, R.id.card_font_container, "method 'clickBtn'");
    unbinder.cardFontContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_font_container02, "method 'clickBtn'");
    unbinder.cardFontContainer02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_font_container03, "method 'clickBtn'");
    unbinder.cardFontContainer03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaofeishang_btn01, "method 'clickBtn'");
    unbinder.xiaofeishangBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaofeishang_btn02, "method 'clickBtn'");
    unbinder.xiaofeishangBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaofeishang_btn03, "method 'clickBtn'");
    unbinder.xiaofeishangBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder, which is how they add cleanup
   * to the protected unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind clears it; that null reference is the only record that the
   * bindings are gone.
   */
  protected static class InnerUnbinder<T extends HuiYuanShengjiActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View cardFontContainerView;

    View cardFontContainer02View;

    View cardFontContainer03View;

    View xiaofeishangBtn01View;

    View xiaofeishangBtn02View;

    View xiaofeishangBtn03View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws IllegalStateException rather than
      // repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Target is cleared only after the cleanup completes, which marks the bindings as cleared
      // for the guard above.
      target = null;
    }

    /**
     * Detaching the listeners drops the anonymous classes' references to the target, so the views
     * no longer keep the activity reachable through them.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.xiaofeishang_img01 = null;
      target.xiaofeishang_img02 = null;
      target.xiaofeishang_img03 = null;
      target.ceshiTest = null;
      target.container = null;
      target.container02 = null;
      target.container03 = null;
      cardFontContainerView.setOnClickListener(null);
      cardFontContainer02View.setOnClickListener(null);
      cardFontContainer03View.setOnClickListener(null);
      xiaofeishangBtn01View.setOnClickListener(null);
      xiaofeishangBtn02View.setOnClickListener(null);
      xiaofeishangBtn03View.setOnClickListener(null);
    }
  }
}
