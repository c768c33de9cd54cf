/*
 * Declares one no-argument callback method, so implementers receive only a signal and no data.
 */
package com.jalritia.jy.mytools;

public interface IBtnCallListener {
	// 设置简单回调事件
	public void transferMsg();
}
