// Stand-in for Umeng share's WeChat callback activity: a plain Activity, as no share platform is here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
