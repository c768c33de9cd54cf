/*
 * Share screen: inflates activity_share, binds the toolbar, titles it and shows the Up arrow.
 * Choosing Up closes the activity.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.jy.R;

public class ShareActivity extends BaseThemeSettingActivity {
    @BindView(R.id.contact_us_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        setToolbar(toolbar);
    }

    public void setToolbar(Toolbar toolbar) {
        toolbar.setTitle("我要分享");
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar; before that, getSupportActionBar() has no toolbar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is handled here and reported as consumed. Any other item goes to the
        // superclass, whose return value is passed on.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
           finish();
    }
}
