/*
 * Builds a two-button dialog from the shengji_weixingdialog layout with the mystyle theme. The
 * Builder stores button labels and DialogInterface click listeners, and create() reads them once
 * to label, wire or hide the confirm and cancel buttons. This builder has no title or message
 * handling. The returned dialog is not shown until the caller calls show().
 */
package com.jalritia.jy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout.LayoutParams;

import com.jalritia.jy.R;

/**
 * 微信Dialog
 */
public class WeiXinDialog extends Dialog {

	public WeiXinDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public WeiXinDialog(Context context) {
		super(context);
	}
	
	/**
	 * Fields stay null until set; create() hides any button whose label is null.
	 */
	public static class Builder {
		private Context context;
		private String confirm_btnText;
		private String cancel_btnText;
		private View contentView;
		private OnClickListener confirm_btnClickListener;
		private OnClickListener cancel_btnClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}
		
		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int confirm_btnText, OnClickListener listener) {
			// The String cast holds only for plain-text resources; styled text makes getText
			// return a different CharSequence type.
			this.confirm_btnText = (String) context.getText(confirm_btnText);
			this.confirm_btnClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String confirm_btnText, OnClickListener listener) {
			this.confirm_btnText = confirm_btnText;
			this.confirm_btnClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int cancel_btnText, OnClickListener listener) {
			this.cancel_btnText = (String) context.getText(cancel_btnText);
			this.cancel_btnClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String cancel_btnText, OnClickListener listener) {
			this.cancel_btnText = cancel_btnText;
			this.cancel_btnClickListener = listener;
			return this;
		}

		/**
		 * Unlike the other dialog builders here, create() fills in only the two buttons; the rest
		 * of the inflated layout is displayed as defined.
		 */
		public WeiXinDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final WeiXinDialog dialog = new WeiXinDialog(context,R.style.mystyle);
			View layout = inflater.inflate(R.layout.shengji_weixingdialog, null);
			// The layout was inflated with a null parent, so its root params are lost;
			// addContentView supplies full width and wrap-content height.
			dialog.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			// set the confirm button
			if (confirm_btnText != null) {
				((Button) layout.findViewById(R.id.confirm_btn_shengji_weixing)).setText(confirm_btnText);
				// A label with no listener leaves a visible button that does nothing on tap;
				// listeners must dismiss the dialog themselves.
				if (confirm_btnClickListener != null) {
					((Button) layout.findViewById(R.id.confirm_btn_shengji_weixing)).setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// dialog is final so the anonymous class can capture it;
									// BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so a shared
									// listener can tell the buttons apart.
									confirm_btnClickListener.onClick(dialog,BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.confirm_btn_shengji_weixing).setVisibility(View.GONE);
			}
			// set the cancel button
			if (cancel_btnText != null) {
				((Button) layout.findViewById(R.id.cancel_btn_shengji_weixing)).setText(cancel_btnText);
				if (cancel_btnClickListener != null) {
					((Button) layout.findViewById(R.id.cancel_btn_shengji_weixing)).setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									cancel_btnClickListener.onClick(dialog,BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.cancel_btn_shengji_weixing).setVisibility(View.GONE);
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
