/*
 * Callback carrying string data, shop-id updates and a completion URL.
 */
package com.jalritia.jy.presenter.inf;

public interface ShopDeialPresenterCallBack {
    void updateData(String data);
    void updateNumDateId(String data,String shopId);
    void complete(String url);

}
