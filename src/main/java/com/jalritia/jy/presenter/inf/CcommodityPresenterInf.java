/*
 * Presenter contract with a single action that shows a dialog.
 */
package com.jalritia.jy.presenter.inf;

public interface CcommodityPresenterInf {
    void showDialog();//显示对话框
}
