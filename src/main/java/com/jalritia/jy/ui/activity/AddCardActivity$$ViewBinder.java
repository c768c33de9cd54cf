/*
 * Wires the add-card screen's views to the activity. bind looks up each required view by id and
 * casts it into the matching activity field. For the back control, the address selector and the
 * add button it also attaches a debounced click listener that forwards to clickBtn. The returned
 * unbinder remembers those three clickable views, so that one later unbind call can detach the
 * listeners and null the fields.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class AddCardActivity$$ViewBinder<T extends AddCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that each view given a listener can be recorded on it as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text goes into the error Butter Knife raises when this id is missing from
    // the layout, so binding fails at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    // All three listeners route to the same clickBtn, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
    target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
    view = finder.findRequiredView(source, R.id.ed_banck_name, "field 'ed_banck_name'");
    target.ed_banck_name = finder.castView(view, R.id.ed_banck_name, "field 'ed_banck_name'");
    view = finder.findRequiredView(source, R.id.ed_brank_card, "field 'ed_brank_card'");
    target.ed_brank_card = finder.castView(view, R.id.ed_brank_card, "field 'ed_brank_card'");
    view = finder.findRequiredView(source, R.id.ed_brank_card_address, "field 'ed_brank_card_address'");
    target.ed_brank_card_address = finder.castView(view, R.id.ed_brank_card_address, "field 'ed_brank_card_address'");
    view = finder.findRequiredView(source, R.id.address_select_bank, "field 'address_select_bank' and method 'clickBtn'");
    target.address_select_bank = finder.castView(view, R.id.address_select_bank, "field 'address_select_bank'");
    unbinder.addressSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // The add button is bound only for its click, so there is no field to assign here and nothing
    // to null during unbind.
    view = finder.findRequiredView(source, R.id.add_card, "method 'clickBtn'");
    unbinder.addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddCardActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View addressSelectBankView;

    View addCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call fails here rather than touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.ed_name = null;
      target.ed_banck_name = null;
      target.ed_brank_card = null;
      target.ed_brank_card_address = null;
      addressSelectBankView.setOnClickListener(null);
      target.address_select_bank = null;
      addCardView.setOnClickListener(null);
    }
  }
}
