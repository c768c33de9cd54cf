// Stand-in for Baidu wallet's BaseHttpClient: an Apache DefaultHttpClient with the execute2 hook.
package com.baidu.wallet.core.restframework.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public class BaseHttpClient extends DefaultHttpClient {
    public HttpResponse execute2(HttpUriRequest request) throws IOException {
        return execute(request);
    }
}
