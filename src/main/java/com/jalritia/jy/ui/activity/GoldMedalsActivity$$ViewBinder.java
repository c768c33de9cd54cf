/*
 * Wires the gold medal screen's views into a GoldMedalsActivity. bind looks up each required view
 * in source by resource ID, casts it onto the matching target field, and gives imgLeft a debounced
 * click listener that forwards to clickBtn. It returns an InnerUnbinder that keeps the imgLeft
 * view, so unbind can later drop that listener and null every field that bind assigned.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.MyListView;

public class GoldMedalsActivity$$ViewBinder<T extends GoldMedalsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the imgLeft view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the failure message when the ID is not in source; it names
    // both the field and the click method because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBtn(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.jpxfs_liji_sjBtn, "field 'jpxfs_liji_sjBtn'");
    target.jpxfs_liji_sjBtn = finder.castView(view, R.id.jpxfs_liji_sjBtn, "field 'jpxfs_liji_sjBtn'");
    view = finder.findRequiredView(source, R.id.jinpai_img_huoqu, "field 'jinpai_img_huoqu'");
    target.jinpai_img_huoqu = finder.castView(view, R.id.jinpai_img_huoqu, "field 'jinpai_img_huoqu'");
    view = finder.findRequiredView(source, R.id.jinpai_name01, "field 'jinpai_name01'");
    target.jinpai_name01 = finder.castView(view, R.id.jinpai_name01, "field 'jinpai_name01'");
    view = finder.findRequiredView(source, R.id.jinpai_name02, "field 'jinpai_name02'");
    target.jinpai_name02 = finder.castView(view, R.id.jinpai_name02, "field 'jinpai_name02'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GoldMedalsActivity> implements Unbinder {
    private T target;

    /**
     * Held apart from target.imgLeft because that field is nulled during unbind, yet the listener
     * on the view still has to be removed.
     */
    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener first stops clicks from reaching an activity whose fields are about
      // to be nulled.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.jpxfs_liji_sjBtn = null;
      target.jinpai_img_huoqu = null;
      target.jinpai_name01 = null;
      target.jinpai_name02 = null;
    }
  }
}
