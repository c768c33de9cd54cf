/*
 * Connects LoginActivity's fields and its clickBtn handler to views in its layout, and later
 * undoes that link. bind looks up each view by ID in source and casts it into the matching field.
 * For each clickable view it installs a listener that calls target.clickBtn, and it records that
 * view in an InnerUnbinder. The returned unbinder may run once; it removes those listeners and
 * nulls the fields.
 */
package com.jalritia.jy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalritia.jy.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when the ID is not found
    // in source, so each listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'clickBtn'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    // Kept on the unbinder so unbind can later remove the listener from this same view.
    unbinder.btnLoginView = view;
    // Every listener calls the one clickBtn, which tells the views apart by ID. The debouncing
    // base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'clickBtn'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forget_password' and method 'clickBtn'");
    target.forget_password = finder.castView(view, R.id.forget_password, "field 'forget_password'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    // The two input fields get no listener, so the unbinder stores nothing for them and unbind
    // only nulls the fields.
    view = finder.findRequiredView(source, R.id.login_phone, "field 'login_phone'");
    target.login_phone = finder.castView(view, R.id.login_phone, "field 'login_phone'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'clickBtn'");
    target.clear = finder.castView(view, R.id.clear, "field 'clear'");
    unbinder.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    // loginRel has a handler but no field on the activity, so its view is kept only on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.loginRel, "method 'clickBtn'");
    unbinder.loginRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0
        );
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View btnLoginView;

    View btnRegisterView;

    View forgetPasswordView;

    View clearView;

    View loginRelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Single use: a null target marks a finished unbind, so a second call throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target), which still needs the reference; after this the
      // unbinder no longer holds the activity.
      target =null;
    }

    protected void unbind(T target) {
      btnLoginView.setOnClickListener(null);
      target.btn_login = null;
      btnRegisterView.setOnClickListener(null);
      target.btn_register = null;
      forgetPasswordView.setOnClickListener(null);
      target.forget_password = null;
      target.login_phone = null;
      target.login_password = null;
      clearView.setOnClickListener(null);
      target.clear = null;
      loginRelView.setOnClickListener(null);
    }
  }
}
