package com.pingplusplus.android.pingpp_bfb_sdk;

public final class R {
}
