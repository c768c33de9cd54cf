// Stand-in for Umeng share's SHARE_MEDIA: the platforms the app offers on its share board.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE }
