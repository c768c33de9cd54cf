/*
 * Shows the user's orders in a pull-to-refresh list and lets the user cancel, delete or confirm
 * receipt of an order. Each request POSTs to the shop endpoint with act "trade", an op name and a
 * token. When the server answers code "200", a list response goes as a JSON string to MyHandler,
 * which parses it with Gson and appends groups and orders to gorupList and homeList, the lists
 * given to the adapter. getQuanBu clears both lists first, so it replaces the contents, while
 * getFenYeQuanBu adds the next page. A successful cancel, delete or receive reloads from page 0.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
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

/**
 * Serves both as the layout's refresh listener and as the adapter's action listener. The adapter
 * callbacks onItemClickListener, onDelOrder and onQueRenShouHuo each end in a server request.
 */
public class DingDanQuanBuFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener, MyOrderAdapter.OnItemClickListener {
    @BindView(R.id.refresh_view_order_quanbu)
    PullToRefreshLayout refresh_view_order;
    @BindView(R.id.ceshi_linear01)
    LinearLayout ll_allorder;
    @BindView(R.id.ll_allorder_quanbu)
    MyListView my_order01;
    /**
     * Opened in initview; list loads read the token from it under "token", with an empty string
     * when none is stored.
     */
    private SharedPreferences pre;
    /**
     * Assigned in initview after the first getQuanBu call is sent; list callbacks post successful
     * responses to it with what = 1.
     */
    private MyHandler handler;
    private MyOrderAdapter adapter;
    private ProgressDialog mDialog;
    /**
     * Sent as the "page" parameter. Refresh resets it to 0 and load-more adds one; a load-more
     * that fails on the network takes the one back.
     */
    private int pageNum = 0;
    /**
     * Sent as the "type" parameter on every list request and never reassigned in this class.
     */
    private String type = "0";
    /**
     * Created once by Toasts and reused, so a new message replaces the text of the one on screen.
     */
    private Toast toast;
    /**
     * The same list objects are handed to MyOrderAdapter in initview; MyHandler appends to them
     * and then calls notifyDataSetChanged.
     */
    private List<Order_list> homeList = new ArrayList<>();
    private List<Order_group_list> gorupList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingdan_quanbu, container, false);
        // Must run before initview, which uses my_order01, refresh_view_order and, in callbacks,
        // ll_allorder.
        ButterKnife.bind(this, view);
        // Not shown for the first load; onRefresh and the order actions show it, and each request
        // callback dismisses it on success or failure.
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        initview();

        return view;
    }

    //初始化数据
    public void initview() {
        pre = getActivity().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);

        pageNum = 0;
        Log.d("Hao", "=========" + "pageNum==" + String.valueOf(pageNum) + "type===" + type);
        // Only sends the request; the response arrives later through the callback, by which time
        // the lines below have set up the handler and adapter.
        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);

        getRefresh();// 下拉刷新与加载分页

        handler = new MyHandler();
        // The adapter starts on the lists getQuanBu has just cleared, so the list is empty until
        // MyHandler fills it.
        adapter = new MyOrderAdapter(getActivity(), homeList, gorupList);
        my_order01.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Log.d("Hao", "全部");
    }

    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        // This second listener ignores its isShow flag.
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // The new Handler posts on the calling thread's looper; after 1000 ms both indicators are
        // closed and page 0 is requested again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                mDialog.show();
                // getQuanBu clears both lists, so a refresh replaces the rows instead of adding to
                // them.
                pageNum = 0;
                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
            }

        }, 1000);
    }

    /**
     * 分页
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Keeps the layout passed in, so the Runnable below finishes the indicators on that
        // instance.
        this.refresh_view_order = pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                // Example: after the first load pageNum is 0, so the first load-more sends "1" and
                // the next "2". If the request for "2" fails on the network, onFailure lowers
                // pageNum to 1, so the next pull asks for "2" again.
                pageNum++;
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);

            }

        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //分页加载订单
    public void getFenYeQuanBu(String token, String page, String type) {
        // homeList keeps the rows already loaded; MyHandler appends the new rows.

        String url = "https://api.shop.example/mobile/index.php";
        // The body parameters match those in getQuanBu; only list handling differs.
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

                            // A missing "code" key throws JSONException, which is caught below, so
                            // nothing is shown and the list stays as it was.
                            if (js.getString("code").equals("200")) {
                                Message message = new Message();
                                message.obj = js.toString();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else {
                                // The server's error text from datas is shown as a toast; on this
                                // path pageNum keeps its increment.
                                JSONObject datas = js.optJSONObject("datas");
                                String error = datas.getString("error");

                                Toasts(error);

                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        pageNum--;
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    //获取全部订单
    public void getQuanBu(String token, String page, String type) {
        // The adapter is not notified here; the view changes only when MyHandler calls
        // notifyDataSetChanged after a successful response.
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
                        mDialog.setMessage("请稍等");
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);

                            // Unlike load-more, this path reuses a pooled message through
                            // obtainMessage; the handler sees the same what = 1 either way.
                            if (js.getString("code").equals("200")) {
                                Message message = handler.obtainMessage();
                                message.obj = js.toString();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else {
                                JSONObject datas = js.optJSONObject("datas");
                                String error = datas.getString("error");

                                // Shows the empty-orders view ll_allorder when the initial or
                                // refresh load is rejected; MyHandler hides it when orders arrive.
                                ll_allorder.setVisibility(View.VISIBLE);

                                Toasts(error);

                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // pageNum is left alone here, since every caller in this class passes page
                        // 0.
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    @Override
    public void onItemClickListener(final String token, final String orderid) {
        // The dialog appears at once, and the cancel request is sent 1000 ms later from a Runnable
        // on the caller's looper.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getQuxiaoOrder(token, orderid);
            }
        }, 1000);

    }

    //删除
    @Override
    public void onDelOrder(final String token, final String orderid) {
        // Same pattern as the cancel action: dialog now, delete request after 1000 ms.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDelOrders(token, orderid);
            }
        }, 1000);
    }

    //确认收货
    @Override
    public void onQueRenShouHuo(final String token, final String orderid) {
        // Same pattern as the cancel action: dialog now, receive request after 1000 ms.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getQueRenShouHuo(token, orderid);
            }
        }, 1000);
    }

    //取消订单
    public void getQuxiaoOrder(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // Order actions send order_id instead of page and type.
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);

        // The timeout passed to the constructor is 10000 ms, and the cache expiry for this request
        // is set to 1000 ms.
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

                            // On success the list reloads from the server; getQuanBu also clears
                            // gorupList.
                            if (js.getString("code").equals("200")) {
                                Log.d("Hao", "取消成功");

                                // After a successful cancel the list is reloaded from page 0.
                                homeList.clear();
                                pageNum = 0;// 每次加载清空pageNum
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
                                Toasts("取消成功");

                            } else {
                                JSONObject datas = js.optJSONObject("datas");
                                String error = datas.getString("error");
                                // On a rejected cancel the list is left as it is and only the
                                // server's error text is shown.
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    // 删除订单
    public void getDelOrders(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // Differs from cancel only in the op name and the toast text.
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

                            if (js.getString("code").equals("200")) {
                                Log.d("Hao", "删除成功");

                                homeList.clear();
                                // Same reload as after cancel, from page 0.
                                pageNum = 0;// 每次加载清空pageNum
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
                                Toasts("删除成功");

                            } else {
                                JSONObject datas = js.optJSONObject("datas");
                                String error = datas.getString("error");
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    // 确认收货
    public void getQueRenShouHuo(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        // Differs from cancel only in the op name and the toast text.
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

                            if (js.getString("code").equals("200")) {

                                homeList.clear();
                                // Same reload as after cancel, from page 0.
                                pageNum = 0;// 每次加载清空pageNum
                                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
                                Toasts("收货成功");

                            } else {
                                JSONObject datas = js.optJSONObject("datas");
                                String error = datas.getString("error");
                                // On a rejected receive the list is left as it is and only the
                                // server's error text is shown.
                                Toasts(error);
                                Log.d("Hao", "==" + error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.dismiss();
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    /**
     * 土司
     *
     * @param name
     */
    private void Toasts(String name) {
        // The toast is built lazily on first use. If the fragment is detached before that,
        // getActivity is null and the message is dropped.
        if (toast == null) {
            if (getActivity() == null) {
                return;
            }
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    /*
                  Handler 刷新 创建一个Handler 名称MyHandler
                                    */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; both list requests send that value, and any other value
            // is ignored.
            if (msg.what == 1) {
                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                // The string is the whole response re-serialised by JSONObject, so Gson parses the
                // full envelope, not just its data part.
                if (data != null && !data.equals("")) {
                    Gson gs = new Gson();
                    OrderListEntity categoryBean = gs.fromJson(data
                            .toString(), OrderListEntity.class);

                    // Example: a response with two groups holding two and one orders adds 2
                    // entries to gorupList and 3 to homeList, in that order.
                    for (int i = 0; i < categoryBean.getDatas().getOrder_group_list().size(); i++) {
                        List<Order_list> orders = categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();
                        Order_group_list group = categoryBean.getDatas().getOrder_group_list().get(i);
                        gorupList.add(group);
                        for (int j = 0; j < orders.size(); j++) {
                            Order_list order = orders.get(j);
                            homeList.add(order);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Hidden after any parsed response, even one with no groups.
                    ll_allorder.setVisibility(View.GONE);
                }
            }
        }
    }
}
