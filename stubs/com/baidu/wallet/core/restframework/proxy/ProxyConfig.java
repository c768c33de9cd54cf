// Stand-in for Baidu wallet's ProxyConfig: the device proxy, here the JVM's http.proxyHost and
// http.proxyPort (port 80 when only the host is set).
package com.baidu.wallet.core.restframework.proxy;

import android.content.Context;
import android.text.TextUtils;

public class ProxyConfig {
    private final String host = System.getProperty("http.proxyHost");
    private final String port = System.getProperty("http.proxyPort", "80");

    public ProxyConfig(Context context) {
    }

    public boolean isUseProxy() {
        return !TextUtils.isEmpty(host);
    }

    public String getProxyHost() {
        return host;
    }

    public String getProxyPort() {
        return port;
    }
}
