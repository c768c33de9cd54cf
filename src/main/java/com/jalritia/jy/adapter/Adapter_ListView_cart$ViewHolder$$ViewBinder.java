/*
 * Fills the eleven view fields of a cart-row ViewHolder from an inflated row and clears them again
 * later. bind looks up each view by id, casts it to the field's type and stores it on the target,
 * then returns an unbinder holding that target. unbind nulls the same eleven fields and drops the
 * target.
 */
package com.jalritia.jy.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class Adapter_ListView_cart$ViewHolder$$ViewBinder<T extends Adapter_ListView_cart.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and only holds the target; the lookups below fill the fields
    // directly.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: an absent id stops binding with an error whose text names the field
    // given in the quoted string, and castView checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.radio_img, "field 'mRadioImg'");
    target.mRadioImg = finder.castView(view, R.id.radio_img, "field 'mRadioImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'");
    target.mTvSource = finder.castView(view, R.id.tv_source, "field 'mTvSource'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.pop_reduce, "field 'pop_reduce'");
    target.pop_reduce = finder.castView(view, R.id.pop_reduce, "field 'pop_reduce'");
    view = finder.findRequiredView(source, R.id.pop_add, "field 'pop_add'");
    target.pop_add = finder.castView(view, R.id.pop_add, "field 'pop_add'");
    view = finder.findRequiredView(source, R.id.pop_num, "field 'pop_num'");
    target.pop_num = finder.castView(view, R.id.pop_num, "field 'pop_num'");
    view = finder.findRequiredView(source, R.id.check_box2, "field 'mCheckBox2'");
    target.mCheckBox2 = finder.castView(view, R.id.check_box2, "field 'mCheckBox2'");
    view = finder.findRequiredView(source, R.id.delete_gouwuche, "field 'delete_gouwuche'");
    target.delete_gouwuche = finder.castView(view, R.id.delete_gouwuche, "field 'delete_gouwuche'");
    view = finder.findRequiredView(source, R.id.gouwche_tiaozhuan, "field 'gouwche_tiaozhuan'");
    target.gouwche_tiaozhuan = finder.castView(view, R.id.gouwche_tiaozhuan, "field 'gouwche_tiaozhuan'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Adapter_ListView_cart.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets; a field added to one list and not the other
     * would stay bound after unbind.
     */
    protected void unbind(T target) {
      target.mRadioImg = null;
      target.mTvTitle = null;
      target.mTvSource = null;
      target.mRootView = null;
      target.mCheckBox = null;
      target.pop_reduce = null;
      target.pop_add = null;
      target.pop_num = null;
      target.mCheckBox2 = null;
      target.delete_gouwuche = null;
      target.gouwche_tiaozhuan = null;
    }
  }
}
