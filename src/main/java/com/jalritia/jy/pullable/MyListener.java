/*
 * Refresh listener that simulates network calls. Each pull-down or pull-up schedules a delayed
 * message, and five seconds later the layout is told the operation finished.
 */
package com.jalritia.jy.pullable;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public class MyListener implements PullToRefreshLayout.OnRefreshListener{

	/**
	 * The no-argument Handler binds to the calling thread's looper, so this must run on a thread
	 * that has one, normally the UI thread.
	 */
	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
		//模拟网络请求时间
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
					//在这里执行发出网络请求的代码并在网络请求的回调中实现下面的代码
						
						pullToRefreshLayout.refreshFinish(0);
					}
				}.sendEmptyMessageDelayed(0, 5000);
		
	}

	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		//模拟网络请求时间
		new Handler() {
			@Override
			public void handleMessage(Message msg) {
			//在这里执行发出网络请求的代码并在网络请求的回调中实现下面的代码
				
				//加载操作
				pullToRefreshLayout.loadmoreFinish(0);
			}
		}.sendEmptyMessageDelayed(0, 5000);
	}

}
