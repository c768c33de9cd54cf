/*
 * An Apache HttpClient subclass that reads its proxy host, port and use flag from a ProxyConfig at
 * construction; when none is passed, the ProxyConfig is built from the Context. When a host is
 * present it sets the proxy as the default route. It also fixes one-minute connect and read
 * timeouts, an 8192-byte socket buffer and an optional user agent. createHttpParams turns off
 * Expect: 100-continue on the base params, execute2 sends requests through HttpInstrumentation,
 * and close shuts the connection manager down once.
 */
package com.baidu.wallet.core.restframework.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.core.restframework.http.BaseHttpClient;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class ProxyHttpClient extends BaseHttpClient {
    /**
     * 网络请求代理服务器地址
     */
    private final String proxyHost;

    /**
     * 网络请求代理服务器端口号
     */
    private final String proxyPort;

    /**
     * 是否使用代理
     */
    private final boolean useProxy;
    private static final String TAG = ProxyHttpClient.class.getSimpleName();

    /**
     * leakTrace also acts as the open flag: it is non-null until close runs, so a second close
     * does nothing.
     */
    private RuntimeException leakTrace = new IllegalStateException(
	    "ProxyHttpClient created and never closed");

    public ProxyHttpClient(Context context, String userAgent) {
	// Passing null makes the main constructor build its ProxyConfig from the context.
	this(context, userAgent, null);
    }

    /**
     * @param proxyConfig  ProxyConfig实例
     */
    public ProxyHttpClient(Context context, String userAgent,
	    ProxyConfig proxyConfig) {
	super();
	if (proxyConfig == null) {
	    proxyConfig = new ProxyConfig(context);
	}
	useProxy = proxyConfig.isUseProxy();
	proxyHost = proxyConfig.getProxyHost();
	proxyPort = proxyConfig.getProxyPort();
	// A proxy route is set only for a non-empty host; the port string goes through
	// Integer.valueOf, so a null or non-numeric port makes construction throw.
	if ((this.proxyHost != null) && (this.proxyHost.length() > 0)) {
	    HttpHost proxy = new HttpHost(this.proxyHost,
		    Integer.valueOf(this.proxyPort));
	    getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
	}
	// Both timeouts are in milliseconds, so 60000 means one minute to connect and one minute of
	// waiting on a socket read.
	HttpConnectionParams.setConnectionTimeout(getParams(), 60000);
	HttpConnectionParams.setSoTimeout(this.getParams(), 60000);
	HttpConnectionParams.setSocketBufferSize(getParams(), 8192);

	// A null or empty userAgent leaves the library's default agent in place.
	if (!TextUtils.isEmpty(userAgent)) {
	    HttpProtocolParams.setUserAgent(getParams(), userAgent);
	}
    }

    @Override
    public void close() {
	if (leakTrace != null) {
	    this.getConnectionManager().shutdown();
	    // Clearing the field after shutdown makes any later close a no-op.
	    leakTrace = null;
	}
    }

    @Override
    protected HttpParams createHttpParams() {
	HttpParams params = super.createHttpParams();
	// With expect-continue off, request bodies are sent at once instead of waiting for a 100
	// Continue reply.
	HttpProtocolParams.setUseExpectContinue(params, false);
	return params;
    }

    @Override
    public HttpResponse execute2(HttpUriRequest request)
	    throws ClientProtocolException, IOException {
	HttpResponse result = null;
	try {
	    // When this client is an HttpClient the request goes through HttpInstrumentation.execute,
	    // otherwise through plain execute.
	    result = this instanceof HttpClient ? HttpInstrumentation
		    .execute(this, request) : execute(request);
	} catch (NullPointerException e) {
	    // A NullPointerException during execution is rethrown as ClientProtocolException, so
	    // callers only handle the declared checked exceptions.
	    throw new ClientProtocolException(e);
	}
	return result;
    }
}
