// Stand-in for Umeng share's DingTalk callback activity: a plain Activity, as no share platform is here.
package com.umeng.socialize.media;

import android.app.Activity;

public class DingCallBack extends Activity {
}
