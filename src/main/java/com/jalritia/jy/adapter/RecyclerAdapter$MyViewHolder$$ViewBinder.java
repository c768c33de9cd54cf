/*
 * Binds the three text views of RecyclerAdapter.MyViewHolder. bind finds each required id in the
 * source, casts it, and assigns it to the holder's field. The returned Unbinder later sets the
 * same three fields back to null, and a second unbind throws IllegalStateException.
 */
package com.jalritia.jy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class RecyclerAdapter$MyViewHolder$$ViewBinder<T extends RecyclerAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup names its field so that a missing id fails at bind time with a message pointing
    // at that field.
    view = finder.findRequiredView(source, R.id.jiangli_content, "field 'jiangli_content'");
    target.jiangli_content = finder.castView(view, R.id.jiangli_content, "field 'jiangli_content'");
    view = finder.findRequiredView(source, R.id.jiangli_shumu, "field 'jiangli_shumu'");
    target.jiangli_shumu = finder.castView(view, R.id.jiangli_shumu, "field 'jiangli_shumu'");
    view = finder.findRequiredView(source, R.id.jiangli_date, "field 'jiangli_date'");
    target.jiangli_date = finder.castView(view, R.id.jiangli_date, "field 'jiangli_date'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecyclerAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls exactly the fields that bind set, so the holder stops referencing the row's views.
     */
    protected void unbind(T target) {
      target.jiangli_content = null;
      target.jiangli_shumu = null;
      target.jiangli_date = null;
    }
  }
}
