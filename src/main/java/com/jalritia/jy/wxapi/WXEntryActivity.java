package com.jalritia.jy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信返回页面
 */
public class WXEntryActivity  extends WXCallbackActivity {
}
