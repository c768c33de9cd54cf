// Stand-in for Umeng share's Weibo callback activity: a plain Activity, as no share platform is here.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
