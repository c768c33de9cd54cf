/*
 * Connects each view field of CommentAdapter.ViewHolder to its view in a row by resource id, and
 * returns an Unbinder that clears those fields again. bind looks up every id with
 * findRequiredView, which fails if the layout lacks that id, then casts each view to its field's
 * type. The InnerUnbinder made first holds the holder until unbind runs. unbind nulls all eleven
 * fields and drops its reference to the holder, so a second call throws IllegalStateException.
 */
package com.jalritia.jy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup; a subclass overriding createUnbinder can supply its own subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used in the error raised when the id is missing or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.pinglun_name, "field 'pinglun_name'");
    target.pinglun_name = finder.castView(view, R.id.pinglun_name, "field 'pinglun_name'");
    view = finder.findRequiredView(source, R.id.pinglun_img01, "field 'pinglun_img01'");
    target.pinglun_img01 = finder.castView(view, R.id.pinglun_img01, "field 'pinglun_img01'");
    view = finder.findRequiredView(source, R.id.pinglun_img02, "field 'pinglun_img02'");
    target.pinglun_img02 = finder.castView(view, R.id.pinglun_img02, "field 'pinglun_img02'");
    view = finder.findRequiredView(source, R.id.pinglun_img03, "field 'pinglun_img03'");
    target.pinglun_img03 = finder.castView(view, R.id.pinglun_img03, "field 'pinglun_img03'");
    view = finder.findRequiredView(source, R.id.pinglun_img04, "field 'pinglun_img04'");
    target.pinglun_img04 = finder.castView(view, R.id.pinglun_img04, "field 'pinglun_img04'");
    view = finder.findRequiredView(source, R.id.pinglun_img05, "field 'pinglun_img05'");
    target.pinglun_img05 = finder.castView(view, R.id.pinglun_img05, "field 'pinglun_img05'");
    view = finder.findRequiredView(source, R.id.pinglun_shijian, "field 'pinglun_shijian'");
    target.pinglun_shijian = finder.castView(view, R.id.pinglun_shijian, "field 'pinglun_shijian'");
    view = finder.findRequiredView(source, R.id.pinglun_content, "field 'pinglun_content'");
    target.pinglun_content = finder.castView(view, R.id.pinglun_content, "field 'pinglun_content'");
    view = finder.findRequiredView(source, R.id.pinglun_shangpingName, "field 'pinglun_shangpingName'");
    target.pinglun_shangpingName = finder.castView(view, R.id.pinglun_shangpingName, "field 'pinglun_shangpingName'");
    view = finder.findRequiredView(source, R.id.commentImg, "field 'commentImg'");
    target.commentImg = finder.castView(view, R.id.commentImg, "field 'commentImg'");
    view = finder.findRequiredView(source, R.id.pinglun_huifu, "field 'pinglun_huifu'");
    target.pinglun_huifu = finder.castView(view, R.id.pinglun_huifu, "field 'pinglun_huifu'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is how a repeat call is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eleven fields bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.pinglun_name = null;
      target.pinglun_img01 = null;
      target.pinglun_img02 = null;
      target.pinglun_img03 = null;
      target.pinglun_img04 = null;
      target.pinglun_img05 = null;
      target.pinglun_shijian = null;
      target.pinglun_content = null;
      target.pinglun_shangpingName = null;
      target.commentImg = null;
      target.pinglun_huifu = null;
    }
  }
}
