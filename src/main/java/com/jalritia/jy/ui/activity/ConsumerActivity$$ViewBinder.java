/*
 * Binds ConsumerActivity's view fields to views looked up by id in the given source and returns an
 * unbinder that undoes the binding. bind finds each required view, casts it to its field's type
 * and stores it on the target. For imgLeft it also installs a click listener that forwards to
 * clickBtn. InnerUnbinder keeps that one view so unbind can detach its listener before nulling
 * every field bind set. Unbinding works once per bind; a second call throws.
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

public class ConsumerActivity$$ViewBinder<T extends ConsumerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // Kept so unbind can remove the click listener without looking the view up again.
    unbinder.imgLeftView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick, so
    // clickBtn is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title_biaoti'");
    target.title_biaoti = finder.castView(view, R.id.title_biaoti, "field 'title_biaoti'");
    view = finder.findRequiredView(source, R.id.jpxfs_liji_sjBtn02, "field 'jpxfs_liji_sjBtn02'");
    target.jpxfs_liji_sjBtn02 = finder.castView(view, R.id.jpxfs_liji_sjBtn02, "field 'jpxfs_liji_sjBtn02'");
    view = finder.findRequiredView(source, R.id.xiaofeishang_img_huoqu, "field 'xiaofeishang_img_huoqu'");
    target.xiaofeishang_img_huoqu = finder.castView(view, R.id.xiaofeishang_img_huoqu, "field 'xiaofeishang_img_huoqu'");
    // The layout id carries a suffix the field name lacks; messages use the field name.
    view = finder.findRequiredView(source, R.id.jinpai_name01_xiaofeishang, "field 'jinpai_name01'");
    target.jinpai_name01 = finder.castView(view, R.id.jinpai_name01_xiaofeishang, "field 'jinpai_name01'");
    view = finder.findRequiredView(source, R.id.jinpai_name02_xiaofeishang, "field 'jinpai_name02'");
    target.jinpai_name02 = finder.castView(view, R.id.jinpai_name02_xiaofeishang, "field 'jinpai_name02'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConsumerActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeat call
      // fails here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, while the saved view is still reachable; the six fields are
      // then nulled so the activity no longer holds its views.
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title_biaoti = null;
      target.jpxfs_liji_sjBtn02 = null;
      target.xiaofeishang_img_huoqu = null;
      target.jinpai_name01 = null;
      target.jinpai_name02 = null;
    }
  }
}
