/*
 * Callback contract for list-footer states: loading more, no more data, errors, network
 * availability changes.
 */
package com.jalritia.jy.utils;

/**
 * 通用的底部回调方法，
 * 在activity或者fragment中实现就行了
 */

public interface FooterViewListener {

    void onLoadingMore();

    void onNoMore(CharSequence charSequence);


    void onError(CharSequence charSequence);


    //网络状态改变
    void onNetChange(boolean isNetAvailable);
}
