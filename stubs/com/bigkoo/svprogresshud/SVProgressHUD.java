// Stand-in for the SVProgressHUD library: shows the status text as a Toast, which goes away by itself.
package com.bigkoo.svprogresshud;

import android.content.Context;
import android.widget.Toast;

public class SVProgressHUD {
    public enum SVProgressHUDMaskType { None, Black }

    private final Context context;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void showInfoWithStatus(String string, SVProgressHUDMaskType maskType) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessWithStatus(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
