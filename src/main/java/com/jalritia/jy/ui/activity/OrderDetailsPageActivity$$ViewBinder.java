/*
 * Binds the views of an OrderDetailsPageActivity to its fields and wires the back control's click,
 * then hands back an unbinder that undoes both. bind looks each view up in the source by its id,
 * casts it to the field's type and assigns it. The back control's view is also kept in the
 * unbinder, which is the only state the two share. unbind is meant to run once after bind: it
 * removes the listener through that saved view, nulls every bound field, and throws on any later
 * call.
 */
package com.jalritia.jy.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

/**
 * T is bounded by the activity type, so a subclass of the activity can be bound with the same
 * field assignments.
 */
public class OrderDetailsPageActivity$$ViewBinder<T extends OrderDetailsPageActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so the back view can be recorded in it while that
    // view is being bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is not in the source, so each of these
    // views must exist in the activity's layout. The quoted text is only used to name the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    // castView checks the found view against the field's declared type, which is TextView here,
    // before the assignment.
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // The view is saved apart from the field so unbind can still reach it to drop the listener
    // even after target.imgLeft has been nulled.
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap runs target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.dingdan_xiangqing_zhuangtai, "field 'dingdan_xiangqing_zhuangtai'");
    target.dingdan_xiangqing_zhuangtai = finder.castView(view, R.id.dingdan_xiangqing_zhuangtai, "field 'dingdan_xiangqing_zhuangtai'");
    view = finder.findRequiredView(source, R.id.order_xiangqing_mingzi_phone, "field 'order_xiangqing_mingzi_phone'");
    target.order_xiangqing_mingzi_phone = finder.castView(view, R.id.order_xiangqing_mingzi_phone, "field 'order_xiangqing_mingzi_phone'");
    view = finder.findRequiredView(source, R.id.order_xiangqing_dingdan_address, "field 'order_xiangqing_dingdan_address'");
    target.order_xiangqing_dingdan_address = finder.castView(view, R.id.order_xiangqing_dingdan_address, "field 'order_xiangqing_dingdan_address'");
    view = finder.findRequiredView(source, R.id.order_maijiaLiuyan, "field 'order_maijiaLiuyan'");
    target.order_maijiaLiuyan = finder.castView(view, R.id.order_maijiaLiuyan, "field 'order_maijiaLiuyan'");
    view = finder.findRequiredView(source, R.id.order_zaixian_zhifu, "field 'order_zaixian_zhifu'");
    target.order_zaixian_zhifu = finder.castView(view, R.id.order_zaixian_zhifu, "field 'order_zaixian_zhifu'");
    view = finder.findRequiredView(source, R.id.order_xiangqing_dianpuNames, "field 'order_xiangqing_dianpuNames'");
    target.order_xiangqing_dianpuNames = finder.castView(view, R.id.order_xiangqing_dianpuNames, "field 'order_xiangqing_dianpuNames'");
    view = finder.findRequiredView(source, R.id.order_xiangqing_yunfei, "field 'order_xiangqing_yunfei'");
    target.order_xiangqing_yunfei = finder.castView(view, R.id.order_xiangqing_yunfei, "field 'order_xiangqing_yunfei'");
    view = finder.findRequiredView(source, R.id.order_xiangqing_shifukuan, "field 'order_xiangqing_shifukuan'");
    target.order_xiangqing_shifukuan = finder.castView(view, R.id.order_xiangqing_shifukuan, "field 'order_xiangqing_shifukuan'");
    // recys is the one RecyclerView in the set; the same cast check makes a layout with another
    // widget type under this id fail here rather than later.
    view = finder.findRequiredView(source, R.id.dingdan_recyclerview_xiangqing, "field 'recys'");
    target.recys = finder.castView(view, R.id.dingdan_recyclerview_xiangqing, "field 'recys'");
    view = finder.findRequiredView(source, R.id.order_bianhao, "field 'order_bianhao'");
    target.order_bianhao = finder.castView(view, R.id.order_bianhao, "field 'order_bianhao'");
    view = finder.findRequiredView(source, R.id.order_time_date, "field 'order_time_date'");
    target.order_time_date = finder.castView(view, R.id.order_time_date, "field 'order_time_date'");
    view = finder.findRequiredView(source, R.id.xiangiqng_zhifu_date, "field 'xiangiqng_zhifu_date'");
    target.xiangiqng_zhifu_date = finder.castView(view, R.id.xiangiqng_zhifu_date, "field 'xiangiqng_zhifu_date'");
    view = finder.findRequiredView(source, R.id.xiangqing_success_time, "field 'xiangqing_success_time'");
    target.xiangqing_success_time = finder.castView(view, R.id.xiangqing_success_time, "field 'xiangqing_success_time'");
    view = finder.findRequiredView(source, R.id.liuyan_rel, "field 'liuyan_rel'");
    target.liuyan_rel = finder.castView(view, R.id.liuyan_rel, "field 'liuyan_rel'");
    view = finder.findRequiredView(source, R.id.order_queren_shouhuo, "field 'order_queren_shouhuo'");
    target.order_queren_shouhuo = finder.castView(view, R.id.order_queren_shouhuo, "field 'order_queren_shouhuo'");
    view = finder.findRequiredView(source, R.id.dibuzhuangtai, "field 'dibuzhuangtai'");
    target.dibuzhuangtai = finder.castView(view, R.id.dibuzhuangtai, "field 'dibuzhuangtai'");
    // The unbinder is returned to the caller of bind, who has to keep it in order to clear these
    // bindings later.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder that clears extra views as
   * well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, plus the single view that was given a click listener.
   */
  protected static class InnerUnbinder<T extends OrderDetailsPageActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind fails instead
      // of acting on nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first because the anonymous listener captures the activity, and
      // leaving it attached would keep the activity reachable from the view.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      target.dingdan_xiangqing_zhuangtai = null;
      target.order_xiangqing_mingzi_phone = null;
      target.order_xiangqing_dingdan_address = null;
      target.order_maijiaLiuyan = null;
      target.order_zaixian_zhifu = null;
      target.order_xiangqing_dianpuNames = null;
      target.order_xiangqing_yunfei = null;
      target.order_xiangqing_shifukuan = null;
      target.recys = null;
      target.order_bianhao = null;
      target.order_time_date = null;
      target.xiangiqng_zhifu_date = null;
      target.xiangqing_success_time = null;
      target.liuyan_rel = null;
      target.order_queren_shouhuo = null;
      target.dibuzhuangtai = null;
    }
  }
}
