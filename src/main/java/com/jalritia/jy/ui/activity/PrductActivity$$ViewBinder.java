/*
 * Binds the views of PrductActivity's layout to its fields and wires its click handling, and can
 * later undo both. bind looks up each required view by resource id in source and casts it into the
 * matching target field. For five ids it also installs a debouncing click listener that forwards
 * to target.onClick, and keeps those views on the InnerUnbinder it returns. unbind must follow
 * bind and can run only once: it nulls every field bind set and detaches the five listeners, and a
 * second call throws IllegalStateException.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalritia.jy.R;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.utils.ShiningFontView;

public class PrductActivity$$ViewBinder<T extends PrductActivity> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order, and findRequiredView throws as soon as an id is absent from
   * source. A layout missing any one of these ids therefore stops binding partway, with earlier
   * fields set and later ones untouched. The quoted text only names the field or method for that
   * failure message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup because the click views below are stored on it as each listener is
    // set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView_shangpin_xiangqing, "field 'webView'");
    // castView converts the found view to the field's declared type and throws instead of
    // assigning when the layout element is of another class.
    target.webView = finder.castView(view, R.id.webView_shangpin_xiangqing, "field 'webView'");
    view = finder.findRequiredView(source, R.id.listview_placemore_xiangqingyemiang, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.listview_placemore_xiangqingyemiang, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.ll_offset, "field 'llOffset'");
    target.llOffset = finder.castView(view, R.id.ll_offset, "field 'llOffset'");
    // The id and the field name differ here, so the pairing exists only in this line and in the
    // field's @BindView annotation.
    view = finder.findRequiredView(source, R.id.iv_babyd, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.iv_babyd, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.ll_good_detail, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_good_detail, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_good_detail_title_good, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_detail_title_good, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.spxq_name, "field 'spxq_name'");
    target.spxq_name = finder.castView(view, R.id.spxq_name, "field 'spxq_name'");
    view = finder.findRequiredView(source, R.id.spxq_shichangjia, "field 'spxq_shichangjia'");
    target.spxq_shichangjia = finder.castView(view, R.id.spxq_shichangjia, "field 'spxq_shichangjia'");
    view = finder.findRequiredView(source, R.id.spxq_gongchangjia, "field 'spxq_gongchangjia'");
    target.spxq_gongchangjia = finder.castView(view, R.id.spxq_gongchangjia, "field 'spxq_gongchangjia'");
    view = finder.findRequiredView(source, R.id.spxq_pinglunnum, "field 'spxq_pinglunnum'");
    target.spxq_pinglunnum = finder.castView(view, R.id.spxq_pinglunnum, "field 'spxq_pinglunnum'");
    view = finder.findRequiredView(source, R.id.spxq_yunfei, "field 'spxq_yunfei'");
    target.spxq_yunfei = finder.castView(view, R.id.spxq_yunfei, "field 'spxq_yunfei'");
    view = finder.findRequiredView(source, R.id.spxq_guanggaoci_linear01, "field 'spxq_guanggaoci_linear01'");
    target.spxq_guanggaoci_linear01 = finder.castView(view, R.id.spxq_guanggaoci_linear01, "field 'spxq_guanggaoci_linear01'");
    view = finder.findRequiredView(source, R.id.spxq_guanggaoci, "field 'spxq_guanggaoci'");
    target.spxq_guanggaoci = finder.castView(view, R.id.spxq_guanggaoci, "field 'spxq_guanggaoci'");
    view = finder.findRequiredView(source, R.id.iv_baby_collection, "field 'iv_baby_collection'");
    target.iv_baby_collection = finder.castView(view, R.id.iv_baby_collection, "field 'iv_baby_collection'");
    view = finder.findRequiredView(source, R.id.souchang_btn, "field 'souchang_btn'");
    target.souchang_btn = finder.castView(view, R.id.souchang_btn, "field 'souchang_btn'");
    view = finder.findRequiredView(source, R.id.kefu_name, "field 'kefu_name'");
    target.kefu_name = finder.castView(view, R.id.kefu_name, "field 'kefu_name'");
    view = finder.findRequiredView(source, R.id.iv_good_detai_share, "field 'iv_good_detai_share'");
    target.iv_good_detai_share = finder.castView(view, R.id.iv_good_detai_share, "field 'iv_good_detai_share'");
    view = finder.findRequiredView(source, R.id.iv_good_num, "field 'iv_good_num'");
    target.iv_good_num = finder.castView(view, R.id.iv_good_num, "field 'iv_good_num'");
    view = finder.findRequiredView(source, R.id.pinglun_name, "field 'pinglun_name'");
    target.pinglun_name = finder.castView(view, R.id.pinglun_name, "field 'pinglun_name'");
    view = finder.findRequiredView(source, R.id.pinglun_shijian, "field 'pinglun_shijian'");
    target.pinglun_shijian = finder.castView(view, R.id.pinglun_shijian, "field 'pinglun_shijian'");
    view = finder.findRequiredView(source, R.id.pinglun_content, "field 'pinglun_content'");
    target.pinglun_content = finder.castView(view, R.id.pinglun_content, "field 'pinglun_content'");
    view = finder.findRequiredView(source, R.id.pinglun_shangpingName, "field 'pinglun_shangpingName'");
    target.pinglun_shangpingName = finder.castView(view, R.id.pinglun_shangpingName, "field 'pinglun_shangpingName'");
    view = finder.findRequiredView(source, R.id.shangpingPingLun_lin, "field 'shangpingPingLun_lin'");
    target.shangpingPingLun_lin = finder.castView(view, R.id.shangpingPingLun_lin, "field 'shangpingPingLun_lin'");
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
    view = finder.findRequiredView(source, R.id.qianggou_btn, "field 'qianggou_btn'");
    target.qianggou_btn = finder.castView(view, R.id.qianggou_btn, "field 'qianggou_btn'");
    view = finder.findRequiredView(source, R.id.put_in_shangpinxiang, "field 'put_in_shangpinxiang'");
    target.put_in_shangpinxiang = finder.castView(view, R.id.put_in_shangpinxiang, "field 'put_in_shangpinxiang'");
    view = finder.findRequiredView(source, R.id.put_in_shangpinxiang_name, "field 'put_in_shangpinxiang_name'");
    target.put_in_shangpinxiang_name = finder.castView(view, R.id.put_in_shangpinxiang_name, "field 'put_in_shangpinxiang_name'");
    view = finder.findRequiredView(source, R.id.shangping_xiangqing_qianggou, "field 'qianggou'");
    target.qianggou = finder.castView(view, R.id.shangping_xiangqing_qianggou, "field 'qianggou'");
    // This id is both a field and a click target, so the failure text names both roles.
    view = finder.findRequiredView(source, R.id.xiang_fengxiang, "field 'xiang_fengxiang' and method 'onClick'");
    target.xiang_fengxiang = finder.castView(view, R.id.xiang_fengxiang, "field 'xiang_fengxiang'");
    // The same View is kept on the unbinder so unbind can detach its listener after the field has
    // been nulled.
    unbinder.xiangFengxiangClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the current one's
    // main-thread turn ends, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view funnels into the single onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinglun_explain, "field 'pinglun_explain'");
    target.pinglun_explain = finder.castView(view, R.id.pinglun_explain, "field 'pinglun_explain'");
    view = finder.findRequiredView(source, R.id.iv_good_detai_back, "field 'iv_good_detai_back' and method 'onClick'");
    target.iv_good_detai_back = finder.castView(view, R.id.iv_good_detai_back, "field 'iv_good_detai_back'");
    unbinder.ivGoodDetaiBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id, like the two after it, is only a click target with no field, so the unbinder holds
    // the only reference to the view.
    view = finder.findRequiredView(source, R.id.iv_baby_collection_Linear, "method 'onClick'");
    unbinder.ivBabyCollectionLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jinru_gouwuche, "method 'onClick'");
    unbinder.jinruGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_talent_detail_open, "method 'onClick'");
    unbinder.tvTalentDetailOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this Unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Overridable factory; whatever it returns must hold target, because unbind works through that
   * reference.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five click views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends PrductActivity> implements Unbinder {
    /**
     * Nulled after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    /**
     * Assigned in bind. unbind dereferences each of the five without a null check, so all of them
     * must be set before unbind runs.
     */
    View xiangFengxiangClickView;

    View ivGoodDetaiBackClickView;

    View ivBabyCollectionLinearView;

    View jinruGouwucheView;

    View tvTalentDetailOpenView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means the bindings were already released, which makes unbind single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while the reference is still valid; the reference is
      // dropped only after it returns.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned, so after release the activity no longer points at any
     * of its views.
     */
    protected void unbind(T target) {
      target.webView = null;
      target.scrollview = null;
      target.llOffset = null;
      target.convenientBanner = null;
      target.llTitle = null;
      target.tvGoodTitle = null;
      target.spxq_name = null;
      target.spxq_shichangjia = null;
      target.spxq_gongchangjia = null;
      target.spxq_pinglunnum = null;
      target.spxq_yunfei = null;
      target.spxq_guanggaoci_linear01 = null;
      target.spxq_guanggaoci = null;
      target.iv_baby_collection = null;
      target.souchang_btn = null;
      target.kefu_name = null;
      target.iv_good_detai_share = null;
      target.iv_good_num = null;
      target.pinglun_name = null;
      target.pinglun_shijian = null;
      target.pinglun_content = null;
      target.pinglun_shangpingName = null;
      target.shangpingPingLun_lin = null;
      target.pinglun_img01 = null;
      target.pinglun_img02 = null;
      target.pinglun_img03 = null;
      target.pinglun_img04 = null;
      target.pinglun_img05 = null;
      target.qianggou_btn = null;
      target.put_in_shangpinxiang = null;
      target.put_in_shangpinxiang_name = null;
      target.qianggou = null;
      target.xiang_fengxiang = null;
      target.pinglun_explain = null;
      target.iv_good_detai_back = null;

      // Listeners are removed through the stored views, not the target fields, because those
      // fields were just nulled and the three click-only views never had fields.
      xiangFengxiangClickView.setOnClickListener(null);
      ivGoodDetaiBackClickView.setOnClickListener(null);
      ivBabyCollectionLinearView.setOnClickListener(null);
      jinruGouwucheView.setOnClickListener(null);
      tvTalentDetailOpenView.setOnClickListener(null);
    }
  }
}
