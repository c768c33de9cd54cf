/*
 * Connects QueRenMaiMaiActivity to its layout. bind looks up each required view in source by id,
 * casts it to the type of the matching activity field and stores it there. For nine of these views
 * it also attaches a debouncing click listener that forwards to target.clickBtn. Those nine views
 * are kept in an InnerUnbinder, which is returned so the caller can later detach the listeners and
 * null the fields. bind must run after the activity's layout is in place, because every lookup
 * here is required.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

/**
 * The type parameter lets one binder fill any subclass of QueRenMaiMaiActivity, since it only
 * touches fields and the clickBtn method reachable through that class.
 */
public class QueRenMaiMaiActivity$$ViewBinder<T extends QueRenMaiMaiActivity> implements ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. The first id that is absent, or whose view has the wrong
     * type, throws from findRequiredView or castView with the quoted description naming the field
     * or method, and any fields set before it stay set. The single view local is reused for every
     * id, so each listener and unbinder slot must be filled before view is reassigned.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
        target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
        // Only views that get a listener are remembered here. Two of them, jiaoyi_mima_guanbi and
        // maimai_jianpan, have no field on the activity, and unbind must reach each view to remove
        // its listener.
        unbinder.imgLeftView = view;
        // After a click, DebouncingOnClickListener ignores further clicks on any debounced view
        // until a posted task re-enables them, so a quick double tap reaches clickBtn once. The
        // clicked view is passed on so clickBtn can switch on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        // title, like the other display and input fields below without "method" in their
        // description, gets no listener and is not tracked in the unbinder; unbind only nulls its
        // field.
        view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
        target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
        view = finder.findRequiredView(source, R.id.mairu_maichuBtn, "field 'mairu_maichuBtn' and method 'clickBtn'");
        target.mairu_maichuBtn = finder.castView(view, R.id.mairu_maichuBtn, "field 'mairu_maichuBtn'");
        unbinder.mairuMaichuBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_zhuanhuan, "field 'btn_zhuanhuan' and method 'clickBtn'");
        target.btn_zhuanhuan = finder.castView(view, R.id.btn_zhuanhuan, "field 'btn_zhuanhuan'");
        unbinder.btnZhuanhuanView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jiaoyi_num_jine_shuru, "field 'jiaoyi_num_jine_shuru'");
        target.jiaoyi_num_jine_shuru = finder.castView(view, R.id.jiaoyi_num_jine_shuru, "field 'jiaoyi_num_jine_shuru'");
        view = finder.findRequiredView(source, R.id.jiaoyi_num_jine, "field 'jiaoyi_num_jine'");
        target.jiaoyi_num_jine = finder.castView(view, R.id.jiaoyi_num_jine, "field 'jiaoyi_num_jine'");
        view = finder.findRequiredView(source, R.id.jiaoyi_shuju, "field 'jiaoyi_shuju'");
        target.jiaoyi_shuju = finder.castView(view, R.id.jiaoyi_shuju, "field 'jiaoyi_shuju'");
        view = finder.findRequiredView(source, R.id.jiaoyi_shuju_jine, "field 'jiaoyi_shuju_jine'");
        target.jiaoyi_shuju_jine = finder.castView(view, R.id.jiaoyi_shuju_jine, "field 'jiaoyi_shuju_jine'");
        view = finder.findRequiredView(source, R.id.shouxu_fei, "field 'shouxu_fei'");
        target.shouxu_fei = finder.castView(view, R.id.shouxu_fei, "field 'shouxu_fei'");
        view = finder.findRequiredView(source, R.id.shouxu_fei_lu, "field 'shouxu_fei_lu'");
        target.shouxu_fei_lu = finder.castView(view, R.id.shouxu_fei_lu, "field 'shouxu_fei_lu'");
        view = finder.findRequiredView(source, R.id.zuijia_maijia1, "field 'zuijia_maijia1'");
        target.zuijia_maijia1 = finder.castView(view, R.id.zuijia_maijia1, "field 'zuijia_maijia1'");
        view = finder.findRequiredView(source, R.id.zuijia_maijia2, "field 'zuijia_maijia2'");
        target.zuijia_maijia2 = finder.castView(view, R.id.zuijia_maijia2, "field 'zuijia_maijia2'");
        view = finder.findRequiredView(source, R.id.zuijia_maijia3, "field 'zuijia_maijia3'");
        target.zuijia_maijia3 = finder.castView(view, R.id.zuijia_maijia3, "field 'zuijia_maijia3'");
        view = finder.findRequiredView(source, R.id.zuijia_maijia4, "field 'zuijia_maijia4'");
        target.zuijia_maijia4 = finder.castView(view, R.id.zuijia_maijia4, "field 'zuijia_maijia4'");
        view = finder.findRequiredView(source, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
        target.shuru_jiaoyi_mima = finder.castView(view, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
        view = finder.findRequiredView(source, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima' and method 'clickBtn'");
        target.all_choice_layout_jiaoyi_mima = finder.castView(view, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima'");
        unbinder.allChoiceLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jiaoyi_wangjipsd, "field 'jiaoyi_wangjipsd' and method 'clickBtn'");
        target.jiaoyi_wangjipsd = finder.castView(view, R.id.jiaoyi_wangjipsd, "field 'jiaoyi_wangjipsd'");
        unbinder.jiaoyiWangjipsdView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
        target.jiaoyi_tishi = finder.castView(view, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
        view = finder.findRequiredView(source, R.id.jiaoyiBtn, "field 'jiaoyiBtn' and method 'clickBtn'");
        target.jiaoyiBtn = finder.castView(view, R.id.jiaoyiBtn, "field 'jiaoyiBtn'");
        unbinder.jiaoyiBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.xiaokang_xieyiBtn, "field 'xiaokang_xieyiBtn' and method 'clickBtn'");
        target.xiaokang_xieyiBtn = finder.castView(view, R.id.xiaokang_xieyiBtn, "field 'xiaokang_xieyiBtn'");
        unbinder.xiaokangXieyiBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        // This id is bound for the click only. No activity field receives it, so the description
        // names just the method, and unbind detaches the listener without clearing any field.
        view = finder.findRequiredView(source, R.id.jiaoyi_mima_guanbi, "method 'clickBtn'");
        unbinder.jiaoyiMimaGuanbiView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.maimai_jianpan, "method 'clickBtn'");
        unbinder.maimaiJianpanView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        // The returned unbinder keeps a reference to the target until unbind is called.
        return unbinder;
    }

    /**
     * A subclass binder can override this to return a subclass of InnerUnbinder that clears extra
     * bindings; bind records the clickable views on whatever instance comes back.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target plus the nine clickable views. bind assigns those views directly to the
     * package-visible fields below rather than passing them through the constructor.
     */
    protected static class InnerUnbinder<T extends QueRenMaiMaiActivity> implements Unbinder {
        private T target;

        View imgLeftView;

        View allChoiceLayoutView;

        View mairuMaichuBtnView;

        View xiaokangXieyiBtnView;

        View jiaoyiWangjipsdView;

        View jiaoyiMimaGuanbiView;

        View maimaiJianpanView;

        View jiaoyiBtnView;

        View btnZhuanhuanView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears exactly once: a second call finds target null and throws instead of touching
         * views whose bindings are already gone.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference lets the activity be collected even if this unbinder is still
            // held, and marks the bindings as cleared for the check above.
            target = null;
        }

        /**
         * Removes each click listener through the stored view before nulling the matching activity
         * field, and nulls every field that bind set, in bind's order.
         */
        protected void unbind(T target) {
            imgLeftView.setOnClickListener(null);
            target.imgLeft = null;

            target.title = null;

            mairuMaichuBtnView.setOnClickListener(null);
            target.mairu_maichuBtn = null;

            btnZhuanhuanView.setOnClickListener(null);
            target.btn_zhuanhuan = null;

            target.jiaoyi_num_jine_shuru = null;

            target.jiaoyi_num_jine = null;

            target.jiaoyi_shuju = null;

            target.jiaoyi_shuju_jine = null;

            target.shouxu_fei = null;

            target.shouxu_fei_lu = null;

            target.zuijia_maijia1 = null;

            target.zuijia_maijia2 = null;

            target.zuijia_maijia3 = null;

            target.zuijia_maijia4 = null;

            target.shuru_jiaoyi_mima = null;

            allChoiceLayoutView.setOnClickListener(null);
            target.all_choice_layout_jiaoyi_mima = null;

            jiaoyiWangjipsdView.setOnClickListener(null);
            target.jiaoyi_wangjipsd = null;

            target.jiaoyi_tishi = null;

            jiaoyiBtnView.setOnClickListener(null);
            target.jiaoyiBtn = null;

            xiaokangXieyiBtnView.setOnClickListener(null);
            target.xiaokang_xieyiBtn = null;

            // These two views have no activity field, so only their listeners are removed.
            jiaoyiMimaGuanbiView.setOnClickListener(null);
            maimaiJianpanView.setOnClickListener(null);
        }
    }
}
