/*
 * Shows the current user's orders of type "3" in a pull-to-refresh list and lets the user cancel
 * or delete an order or confirm its receipt. Every request is a POST to the same trade endpoint
 * and carries the token from preferences. A successful list reply goes as a message to MyHandler,
 * which parses it with Gson, adds its groups and orders to the two lists the adapter shares, and
 * stores the group count in preferences. A first-page load clears both lists before the request is
 * sent, while later pages only append, with pageNum holding the last page requested. After an
 * order action succeeds, the list reloads from page 0.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyOrderAdapter;
import com.jalritia.jy.modelorderlist.OrderListEntity;
import com.jalritia.jy.modelorderlist.Order_group_list;
import com.jalritia.jy.modelorderlist.Order_list;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DingDanDaiShouHuoFragment extends Fragment implements
        PullToRefreshLayout.OnRefreshListener,MyOrderAdapter.OnItemClickListener {
    /**
     * Set by the generated ViewBinder in onCreateView, and replaced in onLoadMore by the layout
     * that raised the event.
     */
    @BindView(R.id.refresh_view_order_daishouhuo)
    PullToRefreshLayout refresh_view_order; // 刷新
    private MyHandler handler;

    /**
     * Sent as the "page" parameter, with 0 as the first page. Example: after pages 0 and 1 have
     * loaded it is 1; a pull-up makes it 2, and if that request fails it drops back to 1, so the
     * next pull-up asks for page 2 again.
     */
    private int pageNum = 0;
    /**
     * Sent as the "type" parameter with every list request and never changed in the shown code.
     */
    private String type = "3";
    /**
     * Holds every order of every loaded group as one flat list. The adapter keeps this same
     * object, so the list is changed in place and never replaced.
     */
    private List<Order_list> homeList = new ArrayList<>();// 数据集合
    /**
     * Holds the loaded order groups in reply order and is shared with the adapter. Each group's
     * orders sit next to each other in homeList.
     */
    private List<Order_group_list> gorupList = new ArrayList<>();// 数据集合
    private MyOrderAdapter adapter;

    /**
     * Shown when a first-page request gets a code other than "200", and hidden again once
     * MyHandler parses a list reply.
     */
    @BindView(R.id.ceshi_linear04)
    LinearLayout ll_allorder; // 订单为空的时候
    /**
     * Set in initview. Each request reads the login token from it, and "shop_state_shouhuo" is
     * written to it after each list reply and after each successful order action.
     */
    private SharedPreferences pre;
    @BindView(R.id.ll_allorder_daishouhuo)
    MyListView my_order01;  // 我的订单


    /**
     * One dialog is reused for the first load, pull-down refreshes and order actions. Each request
     * callback dismisses it.
     */
    private ProgressDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingdan_daishouhuo, container, false);
        // Must run before initview, which uses the bound list view and refresh layout.
        ButterKnife.bind(this, view);
        mDialog = new ProgressDialog(getActivity());// 创建 ProgressDialog
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置 进度条类型
        mDialog.setMessage("请稍等");
        // Shown before the first request; the callbacks of getQuanBu dismiss it.
        mDialog.show(); // 显示 ProgressDialog

        initview();
        return view;
    }

    public void initview() {
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
        pageNum = 0;// 每次加载清空pageNum
        // If no token is stored, an empty string is sent and the request still goes out.
        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);// 获取待收货的订单
        getRefresh();// 刷新
        handler = new MyHandler();// handler
        // The adapter keeps the same two list objects that MyHandler fills and getQuanBu clears,
        // so notifyDataSetChanged is enough to show their current contents.
        adapter = new MyOrderAdapter(getActivity(), homeList,gorupList);
        my_order01.setAdapter(adapter);// 给listview添加适配器
        // This fragment receives the adapter's cancel, delete and confirm-receipt callbacks, each
        // of which sends one order request.
        adapter.setOnItemClickListener(this);// 给listview添加点击事件
        Log.d("Hao", "待收货");
    }

    // 实现有效刷新和加载
    public void getRefresh() {
        // The fragment handles both pull-down and pull-up. The second listener's isShow is empty.
        refresh_view_order.setOnRefreshListener(this);
        refresh_view_order
                .setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {

                    @Override
                    public void isShow(boolean show) {
                    }
                });
    }

    // 下拉刷新监听
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // After one second on the main thread, both indicators are closed and page 0 is requested
        // again. That request clears both lists before it is sent.
        new Handler().postDelayed(
                new Runnable() {

                    @Override
                    public void run() {
                        // 在这里开始刷新
                        refresh_view_order.refreshFinish(0);
                        refresh_view_order.loadmoreFinish(0);
                        mDialog.show(); // 显示 ProgressDialog


                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);// 获取待收货的订单

                    }

                }, 1000);

    }

    // 上拉加载监听
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Replaces the bound field with the layout that raised this event.
        refresh_view_order = pullToRefreshLayout;
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // 在这里开始加载下一页
                        refresh_view_order.refreshFinish(0);
                        refresh_view_order.loadmoreFinish(0);
                        // The page number goes up before the request is sent. getFenYeQuanBu takes
                        // it back down only on a network failure, not on an error code from the
                        // server.
                        pageNum++;
                        getFenYeQuanBu(pre.getString("token",""),String.valueOf(pageNum),type);// 获取待收货的订单


                    }

                }, 1000);

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Created in initview on the main thread, so handleMessage runs there and can update the
     * adapter and views.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled. Both list requests send this value, with the whole reply
            // JSON as obj.
            if (msg.what == 1) {
                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                if (data != null && !data.equals("")) {
                    Gson gs = new Gson();
                    // The parsed reply gives datas.order_group_list. Each group is added to
                    // gorupList and each of its orders to homeList; for example, 2 groups with 3
                    // and 1 orders add 2 groups and 4 orders.
                    OrderListEntity categoryBean = gs.fromJson(data.toString(), OrderListEntity.class);
                    List<Order_list> orders;
                    for (int i = 0; i < categoryBean.getDatas().getOrder_group_list().size(); i++) {
                        orders = categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();
                        Order_group_list group = categoryBean.getDatas().getOrder_group_list().get(i);
                        gorupList.add(group);
                        for (int j = 0; j < orders.size(); j++) {
                            Order_list order = orders.get(j);
                            homeList.add(order);
                        }
                    }
                    SharedPreferences.Editor editor = pre.edit();
                    // Stores only the number of groups in this reply, not the running total.
                    // Example: after a first page of 5 groups, a next page with 1 group overwrites
                    // 5 with 1.
                    editor.putInt("shop_state_shouhuo", categoryBean.getDatas().getOrder_group_list().size());
                    editor.commit();

                    adapter.notifyDataSetChanged();
                    // Any parsed reply hides the empty-state view, even one with no groups.
                    ll_allorder.setVisibility(View.GONE);
                }
            }
        }
    }

  /*
   * 方法：翻页 * 功能：分页获取订单
   */
    public void getFenYeQuanBu(String token, String page, String type) {
        // handleMessage appends the orders of the reply to homeList.
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            // For any code other than "200", datas.error is shown as a toast and
                            // the stored count is set to 0. Unlike getQuanBu, this leaves the
                            // empty-state view as it is.
                            if (code.equals("200")) {
                                Message message = new Message();
                                message.obj = js.toString();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else {
                                String error = js.optJSONObject("datas")
                                        .getString("error");
                                SharedPreferences.Editor editor = pre.edit();
                                editor.putInt("shop_state_shouhuo", 0);
                                editor.commit();
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or that has no "code", is only
                            // logged; the dialog was already dismissed above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Takes back the increment from onLoadMore so the same page is requested
                        // next time.
                        pageNum--;
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }

                });
    }
    /*
     * 方法：获取订单 * 功能：获取第一页订单
     */
    public void getQuanBu(String token, String page, String type) {
        // Both lists are emptied when the request is sent, before any reply arrives. A failed
        // request therefore leaves them empty, though the adapter is not notified here.
        homeList.clear();
        gorupList.clear();
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            // getString throws JSONException if "code" is missing, and the catch
                            // below only logs it.
                            String code = js.getString("code");
                            if (code.equals("200")) {
                                Message message = new Message();
                                message.obj = js.toString();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else {
                                String error = js.optJSONObject("datas")
                                        .getString("error");
                                SharedPreferences.Editor editor = pre.edit();
                                editor.putInt("shop_state_shouhuo", 0);
                                editor.commit();
                                // A first page that returns an error code shows the empty-state
                                // view and sets the stored count to 0.
                                ll_allorder.setVisibility(View.VISIBLE);
                                Toasts(error);
                                SharedPreferences.Editor editors = pre.edit();
                                editors.putInt("shop_state_shouhuo", 0);
                                editors.commit();
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Unlike getFenYeQuanBu, this does not change pageNum, because it was set
                        // to 0 before the call.
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }

                });
    }

    @Override
    public void onItemClickListener(final String token, final String orderid) {
        mDialog.show(); // 显示 ProgressDialog
        new Handler().postDelayed(
                new Runnable() {

                    @Override
                    public void run() {
                       getQuxiaoOrder(token,orderid);
                    }

                }, 1000);
    }

    @Override
    public void onDelOrder(final String token, final String orderid) {
        mDialog.show(); // 显示 ProgressDialog
        new Handler().postDelayed(
                new Runnable() {

                    @Override
                    public void run() {
                           getDelOrders(token,orderid);
                    }
                }, 1000);
    }

    @Override
    public void onQueRenShouHuo(final String token, final String orderid) {
        mDialog.show(); // 显示 ProgressDialog
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                          getQueRenShouHuo(token,orderid);
                    }
                }, 1000);
    }

    /*
   *
   * 方法：取消订单 * 功能：取消订单
   */
    public void getQuxiaoOrder(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // The request sends "order_cancel" with the order id in place of the page and type
        // parameters used for list requests.
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        // The HttpUtils constructor takes a 10000 ms connection timeout, and this client's cache
        // expiry is set to 1000 ms. The two other order requests use the same settings.
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            if (code.equals("200")) {
                                Log.d("Hao", "取消成功");
                                // On success the stored count is set to 0 and the list is reloaded
                                // from the first page, with pageNum reset to 0.
                                homeList.clear();
                                SharedPreferences.Editor editor = pre.edit();
                                editor.putInt("shop_state_shouhuo", 0);
                                editor.commit();
                                pageNum = 0;// 每次加载清空pageNum
                                // The reload uses the token stored in preferences, not the token
                                // passed in by the adapter.
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);// 获取待收货的订单
                                Toasts("取消成功");
                            } else {
                                String error = js.optJSONObject("datas").getString("error");
                                // On a failed cancel, the list and the stored count are not
                                // changed.
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }
  /*
    * 方法：删除订单 * 功能：删除订单
    */

    public void getDelOrders(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // Same flow as getQuxiaoOrder, but with the "order_del" operation.
        params.addBodyParameter("op", "order_del");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            if (code.equals("200")) {
                                Log.d("Hao", "删除成功");
                                // On success the list is reloaded from the first page, as
                                // after a cancel.
                                homeList.clear();
                                SharedPreferences.Editor editor = pre.edit();
                                editor.putInt("shop_state_shouhuo", 0);
                                editor.commit();
                                pageNum = 0;// 每次加载清空pageNum
                                // getQuanBu clears gorupList as well, so both lists are empty
                                // until the reply is parsed.
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);// 获取待收货的订单
                                Toasts("删除成功");
                            } else {
                                String error = js.optJSONObject("datas").getString("error");
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    /*
  * 方法：确认收货 * 功能：确认收货
  */
    public void getQueRenShouHuo(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // Same flow as getQuxiaoOrder, but with the "order_receive" operation.
        params.addBodyParameter("op", "order_receive");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            if (code.equals("200")) {
                                // On success the list is reloaded from the first page, as
                                // after a cancel.
                                homeList.clear();
                                SharedPreferences.Editor editor = pre.edit();
                                editor.putInt("shop_state_shouhuo", 0);
                                editor.commit();
                                pageNum = 0;// 每次加载清空pageNum
                                // After a successful confirmation, the list reloads from page 0.
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);// 获取待收货的订单
                                Toasts("收货成功");
                            } else {
                                String error = js.optJSONObject("datas").getString("error");
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }

                });
    }
  /*
  * 封装 toast 防止多次弹出
  * */
    private Toast toast;

    /**
     * Reuses one Toast so that a new message replaces the shown text instead of adding another
     * toast. If the fragment is not attached when the first Toast would be created, the message is
     * dropped.
     */
    private void Toasts(String name) {
        if (toast == null) {
            if (getActivity() == null) {
                return;
            }
            // Created with empty text; setText below gives it the message each time.
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

}
