/*
 * Binds the logistics-detail activity's six views by id. Two of them, imgReft and imgLeft, get
 * debouncing click listeners that forward to clickBtn. For three views the field name differs from
 * the id; for example, express_company_tv fills wuliu_mingceng. The returned InnerUnbinder keeps
 * both clickable views so unbind can clear their listeners and null all six fields, and a second
 * unbind throws.
 */
package com.jalritia.jy.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class FuWuJinDuXiangQinActivity$$ViewBinder<T extends com.jalritia.jy.ui.activity.FuWuJinDuXiangQinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // imgReft and imgLeft share clickBtn, and the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.imgReft, "field 'imgReft' and method 'clickBtn'");
    target.imgReft = finder.castView(view, R.id.imgReft, "field 'imgReft'");
    // Saved so unbind can remove this listener after the field has been nulled.
    unbinder.imgReftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    // The description uses the field name, so a missing express_company_tv is reported as field
    // 'wuliu_mingceng'.
    view = finder.findRequiredView(source, R.id.express_company_tv, "field 'wuliu_mingceng'");
    target.wuliu_mingceng = finder.castView(view, R.id.express_company_tv, "field 'wuliu_mingceng'");
    view = finder.findRequiredView(source, R.id.express_number_tv, "field 'wuliu_danhao'");
    target.wuliu_danhao = finder.castView(view, R.id.express_number_tv, "field 'wuliu_danhao'");
    view = finder.findRequiredView(source, R.id.traceRv, "field 'wuliuListView'");
    // The RecyclerView field receives the view found under the traceRv id.
    target.wuliuListView = finder.castView(view, R.id.traceRv, "field 'wuliuListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalritia.jy.ui.activity.FuWuJinDuXiangQinActivity> implements Unbinder {
    private T target;

    View imgReftView;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through its saved view before the matching field is cleared.
      imgReftView.setOnClickListener(null);
      target.imgReft = null;
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.wuliu_mingceng = null;
      target.wuliu_danhao = null;
      target.wuliuListView = null;
    }
  }
}
