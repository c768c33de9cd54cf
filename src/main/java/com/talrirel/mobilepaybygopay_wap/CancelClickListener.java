/*
 * A dialog button listener whose onClick does nothing, so the press just lets the dialog close.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final GopayByWap activity;

	CancelClickListener(GopayByWap activity) {
		this.activity = activity;
	}

	@Override
	public final  void onClick(DialogInterface dialog, int which) {
	}
}
