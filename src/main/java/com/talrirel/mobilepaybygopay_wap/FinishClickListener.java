/*
 * A dialog button listener that finishes the GopayByWap activity it was built with, ending the
 * payment screen.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener{
	final GopayByWap activity;
	FinishClickListener(GopayByWap activity) {
		this.activity=activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
