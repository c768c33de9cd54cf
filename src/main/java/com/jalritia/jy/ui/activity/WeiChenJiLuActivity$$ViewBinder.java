/*
 * Wires the activity's views and click handling. bind looks up each required view in the source by
 * resource id and casts it into the matching field of the target. For five views (imgLeft,
 * title_name, the password layout, jiaoyiBtn and jiaoyi_mima_guanbi) it also installs a listener
 * that forwards every click to target.clickBtn. The returned InnerUnbinder keeps those five views
 * so that unbind can later detach their listeners and null the target's fields, and it can be used
 * only once.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class WeiChenJiLuActivity$$ViewBinder<T extends WeiChenJiLuActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails on the first id that is absent from the source, so bind either sets
   * every field or stops there; each description string names the field or method that needed the
   * view.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'clickBtn'");
    target.imgLeft = finder.castView(view, R.id.imgLeft, "field 'imgLeft'");
    // The view is kept on the unbinder as well as in the target field, because unbind must reach
    // it to remove the listener after the field is nulled.
    unbinder.imgLeftView = view;
    // The debouncing listener suppresses rapid repeated taps before calling clickBtn, so a double
    // tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    // title takes no click method, so only the field is set and the unbinder keeps no reference to
    // it.
    view = finder.findRequiredView(source, R.id.title_biaoti, "field 'title'");
    target.title = finder.castView(view, R.id.title_biaoti, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'clickBtn'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    unbinder.titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyi_number01, "field 'jiaoyi_number01'");
    target.jiaoyi_number01 = finder.castView(view, R.id.jiaoyi_number01, "field 'jiaoyi_number01'");
    view = finder.findRequiredView(source, R.id.jiaoyi_number02, "field 'jiaoyi_number02'");
    target.jiaoyi_number02 = finder.castView(view, R.id.jiaoyi_number02, "field 'jiaoyi_number02'");
    view = finder.findRequiredView(source, R.id.jiaoyi_number03, "field 'jiaoyi_number03'");
    target.jiaoyi_number03 = finder.castView(view, R.id.jiaoyi_number03, "field 'jiaoyi_number03'");
    view = finder.findRequiredView(source, R.id.jiaoyi_number04, "field 'jiaoyi_number04'");
    target.jiaoyi_number04 = finder.castView(view, R.id.jiaoyi_number04, "field 'jiaoyi_number04'");
    view = finder.findRequiredView(source, R.id.jiaoyi_number05, "field 'jiaoyi_number05'");
    target.jiaoyi_number05 = finder.castView(view, R.id.jiaoyi_number05, "field 'jiaoyi_number05'");
    view = finder.findRequiredView(source, R.id.jiaoyi_number06, "field 'jiaoyi_number06'");
    target.jiaoyi_number06 = finder.castView(view, R.id.jiaoyi_number06, "field 'jiaoyi_number06'");
    view = finder.findRequiredView(source, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima' and method 'clickBtn'");
    target.all_choice_layout_jiaoyi_mima = finder.castView(view, R.id.all_choice_layout_jiaoyi_mima, "field 'all_choice_layout_jiaoyi_mima'");
    unbinder.allChoiceLayoutJiaoyiMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
    target.shuru_jiaoyi_mima = finder.castView(view, R.id.shuru_jiaoyi_mima, "field 'shuru_jiaoyi_mima'");
    view = finder.findRequiredView(source, R.id.jiaoyiBtn, "field 'jiaoyiBtn' and method 'clickBtn'");
    target.jiaoyiBtn = finder.castView(view, R.id.jiaoyiBtn, "field 'jiaoyiBtn'");
    unbinder.jiaoyiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
    target.jiaoyi_tishi = finder.castView(view, R.id.jiaoyi_tishi, "field 'jiaoyi_tishi'");
    // This view is bound only for its click, so there is no castView call and no target field to
    // assign.
    view = finder.findRequiredView(source, R.id.jiaoyi_mima_guanbi, "method 'clickBtn'");
    unbinder.jiaoyiMimaGuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass binder can return a subclass of InnerUnbinder that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple unbinder that has a reference to the view for each view bound. When the unbinder's
   * {@link #unbind} method is called it clears the values on all of these fields.
   */
  protected static class InnerUnbinder<T extends WeiChenJiLuActivity> implements Unbinder {
    /**
     * The field stays non-null until the first unbind; null is the marker that the bindings were
     * already cleared.
     */
    private T target;

    View imgLeftView;

    View titleNameView;

    View allChoiceLayoutJiaoyiMimaView;

    View jiaoyiBtnView;

    View jiaoyiMimaGuanbiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws, because the field is set to null only after
     * every binding has been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing follows the same order as bind. Listeners are removed from the stored views and
     * fields are nulled on the target, which must be the instance given to the constructor.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.imgLeft = null;
      target.title = null;
      titleNameView.setOnClickListener(null);
      target.titleName = null;
      target.jiaoyi_number01 = null;
      target.jiaoyi_number02 = null;
      target.jiaoyi_number03 = null;
      target.jiaoyi_number04 = null;
      target.jiaoyi_number05 = null;
      target.jiaoyi_number06 = null;
      allChoiceLayoutJiaoyiMimaView.setOnClickListener(null);
      target.all_choice_layout_jiaoyi_mima = null;
      target.shuru_jiaoyi_mima = null;
      jiaoyiBtnView.setOnClickListener(null);
      target.jiaoyiBtn = null;
      target.jiaoyi_tishi = null;
      // jiaoyi_mima_guanbi has no target field, so removing its listener is the only clearing it
      // needs.
      jiaoyiMimaGuanbiView.setOnClickListener(null);
    }
  }
}
