/*
 * Binds the views of WellMemBersActivity's layout into its fields, sends imgLeft clicks to
 * clickBtn, and returns an unbinder that undoes all of this. bind looks up each required view in
 * source, casts it into the matching target field, and stores the imgLeft view in the unbinder so
 * its listener can be removed later. unbind may run only once per bind, because a second call
 * throws.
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

public class WellMemBersActivity$$ViewBinder<T extends WellMemBersActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The unbinder is created first so the imgLeft view can be recorded in it as soon as it is
		// found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// The description string names the field and method that needed this view, so a missing id
		// produces a readable Butter Knife error.
		view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
		target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
		unbinder.imgLeftView = view;
		// doClick passes the clicked view on to clickBtn, and the debouncing base class filters
		// out rapid repeat clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickBtn(p0);
			}
		});
		// The remaining views get a field only and no listener, so the unbinder does not need to
		// keep them.
		view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
		target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
		view = finder.findRequiredView(source, R.id.jpxfs_liji_sjBtn03, "field 'jpxfs_liji_sjBtn03'");
		target.jpxfs_liji_sjBtn03 = finder.castView(view, R.id.jpxfs_liji_sjBtn03, "field 'jpxfs_liji_sjBtn03'");
		view = finder.findRequiredView(source, R.id.xiaokang_img_huoqu, "field 'xiaokang_img_huoqu'");
		target.xiaokang_img_huoqu = finder.castView(view, R.id.xiaokang_img_huoqu, "field 'xiaokang_img_huoqu'");
		// The layout ids end in _xiaokanghuiyuan, while the target fields are named jinpai_name01
		// and jinpai_name02.
		view = finder.findRequiredView(source, R.id.jinpai_name01_xiaokanghuiyuan, "field 'jinpai_name01'");
		target.jinpai_name01 = finder.castView(view, R.id.jinpai_name01_xiaokanghuiyuan, "field 'jinpai_name01'");
		view = finder.findRequiredView(source, R.id.jinpai_name02_xiaokanghuiyuan, "field 'jinpai_name02'");
		target.jinpai_name02 = finder.castView(view, R.id.jinpai_name02_xiaokanghuiyuan, "field 'jinpai_name02'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends WellMemBersActivity> implements Unbinder {
		/**
		 * Set to null after the first unbind, so it also marks whether the bindings have been
		 * cleared.
		 */
		private T target;
		View imgLeftView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			// The listener is removed from the stored view before the fields are nulled.
			imgLeftView.setOnClickListener(null);
			target.imgLeft = null;
			target.title_biaoti = null;
			target.jpxfs_liji_sjBtn03 = null;
			target.xiaokang_img_huoqu = null;
			target.jinpai_name01 = null;
			target.jinpai_name02 = null;
		}
	}
}
