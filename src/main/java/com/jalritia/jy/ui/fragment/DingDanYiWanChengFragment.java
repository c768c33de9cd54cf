/*
 * Shows one list of orders, filled page by page from POST requests with act trade and op
 * order_list. Each successful list response goes as raw JSON to MyHandler, which parses it and
 * appends groups and orders to the two lists the adapter reads. A full reload clears both lists
 * and asks for page 0; it runs on first show, on pull-to-refresh, and after a cancel or delete
 * succeeds. Load-more keeps the lists and asks for pageNum + 1. All these paths share pageNum, the
 * lists and mDialog, which is shown before most requests and dismissed in each of their callbacks.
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
 * Acts as its own refresh listener and as the adapter's item listener, so pull gestures and the
 * adapter's cancel and delete actions route back into the request methods below.
 */
public class DingDanYiWanChengFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener, MyOrderAdapter.OnItemClickListener {
    @BindView(R.id.refresh_view_order_yiwancheng)
    PullToRefreshLayout refresh_view_order;
    @BindView(R.id.ll_allorder_yiwancheng)
    MyListView my_order01;
    @BindView(R.id.ceshi_linear05)
     LinearLayout ll_allorder;
    private MyOrderAdapter adapter;
    /**
     * Index of the last page appended; set to 0 on each full reload, and raised by one in
     * getFenYeQuanBu when a further page returns code 200.
     */
    private int pageNum = 0;
    /**
     * Sent unchanged as the type body parameter of every list request.
     */
    private String type = "5";
    private SharedPreferences pre;
    private MyHandler handler;
    private Toast toast;
    private ProgressDialog mDialog;
    /**
     * homeList holds every order of every loaded group in arrival order, and gorupList holds the
     * groups themselves. The adapter is built on these same list objects, so they are cleared and
     * appended in place rather than replaced.
     */
    private List<Order_list> homeList = new ArrayList<Order_list>();
    private List<Order_group_list> gorupList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before initview runs, because initview uses my_order01 and the request
        // callbacks use ll_allorder.
        View view = inflater.inflate(R.layout.fragment_dingdan_yiwancheng, container, false);
        ButterKnife.bind(this, view);
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // The spinner is shown before the first request starts, and that request's callback
        // dismisses it.
        mDialog.show();
        initview();
        return view;
    }

    public void initview() {
        // The token saved in the xiaokang preferences is sent with every request; an absent token
        // is sent as an empty string.
        pre = getActivity().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        pageNum = 0;
        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
        getRefresh();
        // MyHandler turns each successful list response into entries in homeList and gorupList,
        // and the adapter wraps those two lists directly.
        handler = new MyHandler();
        adapter = new MyOrderAdapter(getActivity(), homeList, gorupList);
        my_order01.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        Log.d("Hao", "已完成");
    }

    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        // The show/hide callback is left empty, so only the refresh and load-more callbacks react.
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isReflush) {
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // After a one-second delay, the pull indicators are closed with status 0, the spinner is
        // shown and page 0 is fetched again. getQuanBu clears both lists first, so the new page
        // replaces the old entries instead of adding to them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                mDialog.show();
                pageNum = 0;
                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
            }

        }, 1000);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Keeps the layout that raised the event, so the delayed runnable below closes the
        // indicators on that same layout.
        refresh_view_order = pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                // Asks for the page after pageNum, which advances only once that page arrives.
                // After the first load (page 0), the first load-more asks for page "1".
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum + 1), type);
            }

        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches a further page. Nothing is cleared here; homeList and gorupList keep their items, and
     * MyHandler appends the new page to both. Unlike getQuanBu, an error code does not show the
     * placeholder view.
     */
    public void getFenYeQuanBu(String token, String page, String type) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();  //创建Xutil的RequestParams对象s
        params.addBodyParameter("act", "trade");         //在RequestParams对象中添加请求的参数
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();    //创建Xuril框架网络数据请求对象
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                //配置回调函数
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");//判断返回数据是否有误
                    if (code.equals("200")) {
                        // After a rejected or failed page, the next load-more sends the same page
                        // number again; for example, it sends "2" again while pageNum stays 1.
                        pageNum++;
                        Message message = new Message();
                        // The whole response goes to MyHandler as a string with what = 1, the only
                        // code MyHandler acts on.
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        // On any code other than 200, the server's datas.error text is shown in a
                        // toast and the loaded entries stay as they were.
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

    public void getQuanBu(String token, String page, String type) {
        // Both lists are emptied when the request is sent, before any answer arrives, so a
        // successful response replaces their contents rather than extending them.
        homeList.clear();
        gorupList.clear();
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();  //创建Xutil的RequestParams对象s
        params.addBodyParameter("act", "trade");         //在RequestParams对象中添加请求的参数
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();    //创建Xuril框架网络数据请求对象
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                //配置回调函数
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");//判断返回数据是否有误
                    if (code.equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        JSONObject datas = js.optJSONObject("datas");
                        String error = datas.getString("error");
                        // On an error code, ll_allorder is made visible; MyHandler sets it back to
                        // GONE after it parses a successful page.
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
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    @Override
    public void onItemClickListener(final String token, final String orderid) {
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getQuxiaoOrder(token, orderid);
            }
        }, 1000);
    }

    @Override
    public void onDelOrder(final String token, final String orderid) {
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDelOrders(token, orderid);
            }
        }, 1000);
    }

    @Override
    public void onQueRenShouHuo(final String token, final String orderid) {
        mDialog.show();
    }

    //取消订单接口
    public void getQuxiaoOrder(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();  //创建Xutil的RequestParams对象s
        params.addBodyParameter("act", "trade");         //在RequestParams对象中添加请求的参数
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        // Unlike the list requests, this one uses its own HttpUtils with a 10-second connection
        // timeout and a 1000 ms cache expiry.
        HttpUtils mHttpUtils = new HttpUtils(10 * 1000);    //创建Xuril框架网络数据请求对象
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                //配置回调函数
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");//判断返回数据是否有误
                    if (code.equals("200")) {
                        Log.d("Hao", "取消成功");
                        // After a successful cancel, the list is reloaded from page 0.
                        homeList.clear();
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token","") , String.valueOf(pageNum), type);
                        Toasts("取消成功");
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

    /**
     * Deletes one order with op order_del; apart from the op value and the messages, it follows
     * getQuxiaoOrder step by step.
     */
    public void getDelOrders(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();  //创建Xutil的RequestParams对象s
        params.addBodyParameter("act", "trade");         //在RequestParams对象中添加请求的参数
        params.addBodyParameter("op", "order_del");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10 * 1000);    //创建Xuril框架网络数据请求对象
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                //配置回调函数
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");//判断返回数据是否有误
                    if (code.equals("200")) {
                        Log.d("Hao", "删除成功");
                        // Same reload rule as cancel: page 0 is requested again after a
                        // successful delete.
                        homeList.clear();
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token",""), String.valueOf(pageNum), type);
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

    /**
     * Reuses one Toast and replaces its text, so successive messages update the same toast.
     */
    private void Toasts(String name) {
        if (toast == null) {
            // When there is no Toast yet and the fragment has no activity, the message is dropped.
            if (getActivity() == null) {
                return;
            }
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    /**
     * A no-argument Handler runs on the thread that creates it, here the main thread through
     * initview, so the list and adapter changes happen on the UI thread.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                // A null or empty payload is ignored.
                if (data != null && !data.equals("")) {
                    Gson gs = new Gson();
                    OrderListEntity categoryBean = gs.fromJson(data.toString(), OrderListEntity.class);
                    // Each group is added to gorupList, and its orders are flattened into
                    // homeList. For example, a page with two groups of 3 and 1 orders adds 2
                    // entries to gorupList and 4 to homeList.
                    for (int i = 0; i < categoryBean.getDatas().getOrder_group_list().size(); i++) {
                        List<Order_list> orders = categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();
                        Order_group_list group = categoryBean.getDatas().getOrder_group_list().get(i);
                        gorupList.add(group);
                        for (int j = 0; j < orders.size(); j++) {
                            Order_list order = orders.get(j);
                            homeList.add(order);
                        }
                    }
                    // The adapter is notified once per page, after all groups are added, and
                    // ll_allorder is then hidden.
                    adapter.notifyDataSetChanged();
                    ll_allorder.setVisibility(View.GONE);

                }
            }
        }
    }
}
