// Stand-in for xUtils 2's HttpUtils: real HTTP through HttpURLConnection, no cache. The request runs
// on its own thread and the callback is posted to the main looper. The Java system property
// jy.server (e.g. http://127.0.0.1:8765), when set, replaces the scheme, host and port of every URL.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs each request on a daemon thread and posts its callback to the main looper, counting it in
 * IN_FLIGHT until then; unlike xUtils 2, where send returns an HttpHandler that can cancel the
 * request, this send returns nothing.
 */
public class HttpUtils {
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private final int timeout;

    public HttpUtils() {
        this(15000);
    }

    public HttpUtils(int connTimeout) {
        timeout = connTimeout;
    }

    /** Answers are never cached here, so the expiry is ignored. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    /**
     * The default expiry is ignored too, while xUtils 2 applies it to its response cache.
     */
    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        return this;
    }

    /** Requests sent and whose callback has not yet run on the main thread. */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        IN_FLIGHT.incrementAndGet();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable deliver;
                try {
                    final int[] code = new int[1];
                    final String body = request(method, url, params, code);
                    if (code[0] >= 200 && code[0] < 300) {
                        deliver = new Runnable() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void run() {
                                callBack.onSuccess(new ResponseInfo<T>((T) body, code[0]));
                            }
                        };
                    } else {
                        deliver = failure(callBack, new HttpException("HTTP " + code[0], null));
                    }
                } catch (IOException e) {
                    deliver = failure(callBack, new HttpException(String.valueOf(e.getMessage()), e));
                }
                final Runnable r = deliver;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            r.run();
                        } finally {
                            IN_FLIGHT.decrementAndGet();
                        }
                    }
                });
            }
        }, "xutils-http");
        t.setDaemon(true);
        t.start();
    }

    private static Runnable failure(final RequestCallBack<?> callBack, final HttpException e) {
        return new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e, e.getMessage());
            }
        };
    }

    private String request(HttpRequest.HttpMethod method, String url, RequestParams params, int[] code)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(redirect(url)).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            if (method == HttpRequest.HttpMethod.POST) {
                byte[] body = (params == null ? "" : params.encodeBody()).getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            code[0] = conn.getResponseCode();
            InputStream in = code[0] >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
                in.close();
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /** Keeps path and query; takes scheme, host and port from jy.server when it is set. */
    static String redirect(String url) {
        String server = System.getProperty("jy.server");
        if (server == null || server.isEmpty()) return url;
        int start = url.indexOf("://");
        int slash = start < 0 ? -1 : url.indexOf('/', start + 3);
        String rest = slash < 0 ? "/" : url.substring(slash);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
