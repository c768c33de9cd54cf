/*
 * Shows one filtered list of the user's orders in a pull-to-refresh list, and lets the user
 * cancel, delete or confirm receipt of an order. Each request is a POST to the same endpoint. List
 * responses with code "200" go to MyHandler as JSON text; it parses them with Gson and appends to
 * homeList and gorupList, the lists the adapter was built with. A full reload clears both lists
 * and asks for page 0, while load-more raises pageNum and appends. Order actions run after a 1000
 * ms delay and, on success, trigger a full reload.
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

public class DingDanYiQuXiaoFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener, MyOrderAdapter.OnItemClickListener {


    /**
     * ButterKnife assigns these three fields in onCreateView; they are package-visible so the
     * binder class can set them.
     */
    @BindView(R.id.refresh_view_order_quxiao)
    PullToRefreshLayout refresh_view_order;
    @BindView(R.id.ceshi_linear06)
    LinearLayout ll_allorder;
    @BindView(R.id.ll_allorder06_yiquxiao)
    MyListView my_order01;
    /**
     * Opened in initview; every list request reads its "token" entry from here, with an empty
     * string when it is absent.
     */
    private SharedPreferences pre;
    private MyHandler handler;
    /**
     * Zero-based page of the last list request: it is reset to 0 for a full reload, raised by one
     * for each load-more, and lowered again if that load-more fails.
     */
    private int pageNum = 0;
    /**
     * One spinner dialog serves all requests: it is shown before a request and dismissed in both
     * the success and failure callbacks.
     */
    private ProgressDialog mDialog;
    private Toast toast;
    /**
     * Sent unchanged as the "type" parameter of both list requests.
     */
    private String type = "6";
    private MyOrderAdapter adapter;
    /**
     * The adapter is constructed with these same instances; the code only clears and adds to them
     * in place, then calls notifyDataSetChanged.
     */
    private List<Order_list> homeList = new ArrayList<Order_list>();
    private List<Order_group_list> gorupList = new ArrayList<Order_group_list>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingdan_yiquxiao, container, false);
        // Fields annotated with BindView are assigned by this call, so every use of them must come
        // after it.
        ButterKnife.bind(this, view);
        // The dialog is shown before the first load so that it covers the initial request; that
        // request's callbacks dismiss it.
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.show();
        initview();
        return view;
    }

    public void initview() {
        pre = getActivity().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        pageNum = 0;
        // The first page is requested before handler and adapter are assigned; both must exist by
        // the time the response is handled, since onSuccess posts to handler and the handler
        // notifies adapter.
        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
        getRefresh();
        handler = new MyHandler();
        // The adapter gets this fragment as its click listener, which routes cancel, delete and
        // confirm-receipt taps to the three callbacks below.
        adapter = new MyOrderAdapter(getActivity(), homeList, gorupList);
        my_order01.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        // This second listener's isShow callback is empty, so that signal is ignored.
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isshow) {
            }
        });

    }


    /**
     * After waiting 1000 ms, closes both the refresh and the load-more indicators, then reloads
     * page 0 with the dialog showing; getQuanBu clears both lists before it sends.
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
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

    /**
     * Example: after the first load pageNum is 0, so this sends page "1"; if that request fails,
     * onFailure sets pageNum back to 0 and the next pull asks for "1" again.
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // The passed layout replaces the bound field, so the delayed code finishes the layout that
        // fired the event.
        this.refresh_view_order = pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                pageNum++;
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
            }
        }, 1000);

    }



    @Override
    public void onResume() {
        super.onResume();
        Log.d("Hao", "onResume()");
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
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getQueRenShouHuo(token, orderid);
            }
        }, 1000);
    }

    /**
     * Sends the same request as getQuanBu but leaves the lists in place. On an error code it only
     * toasts, and never changes ll_allorder.
     */
    public void getFenYeQuanBu(String token, String page, String type) {
        // homeList keeps the orders already shown; the handler appends the requested page.
        String url = "https://www.shop-api.example/mobile/index.php";
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                String info;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // Success is the string "200" in "code". Any other code is expected to carry
                    // datas.error. A body that is not JSON, or has no "code", raises a
                    // JSONException; it is only logged, and the list is left as it was.
                    if (js.getString("code").equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        // What 1 is the only case MyHandler handles; the whole response text
                        // travels in obj.
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        String error = js.optJSONObject("datas").getString("error");
                        Toasts(error);
                        Log.d("Hao", "===" + error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(HttpException e, String s) {
                // Undoes the increment from onLoadMore, so the failed page is requested again next
                // time.
                pageNum--;
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }

        });
    }

    /**
     * Full reload: both lists are cleared before the request is sent, so the handler's append
     * rebuilds them from the returned page alone.
     */
    public void getQuanBu(String token, String page, String type) {
        homeList.clear();
        gorupList.clear();
        String url = "https://www.shop-api.example/mobile/index.php";
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                String info;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        String error = js.optJSONObject("datas").getString("error");
                        // On a full reload a non-"200" code shows ll_allorder; MyHandler hides it
                        // again after the next successful parse.
                        ll_allorder.setVisibility(View.VISIBLE);
                        Toasts(error);
                        Log.d("Hao", "===" + error);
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
     * Cancels one order. On code "200" the list is rebuilt from page 0 and a toast confirms it;
     * otherwise the server's datas.error text is toasted.
     */
    public void getQuxiaoOrder(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop-api.example/mobile/index.php";
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        // The three order actions use a 10000 ms connection timeout and a 1000 ms cache expiry;
        // the list requests use HttpUtils defaults.
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                String info;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "取消成功");
                        // After a successful cancel, the list is reloaded from page 0. Delete and
                        // confirm-receipt do the same.
                        homeList.clear();
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
                        Toasts("取消成功");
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
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }

        });
    }

    /**
     * Deletes one order with op "order_del". Its response handling matches the cancel request,
     * including the reload from page 0 on success.
     */
    public void getDelOrders(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop-api.example/mobile/index.php";
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_del");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                String info;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "删除成功");
                        // getQuanBu clears gorupList as well, so both lists end up rebuilt from
                        // page 0.
                        homeList.clear();
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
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
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }

        });
    }

    /**
     * Confirms receipt of one order with op "order_receive". The handling matches cancel and
     * delete, except that nothing is logged on success.
     */
    public void getQueRenShouHuo(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop-api.example/mobile/index.php";
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_receive");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                String info;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        homeList.clear();
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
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
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }


        });
    }

    /**
     * Created with no Looper argument on the main thread in initview, so its messages run on that
     * thread, where the adapter and views may be touched.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d("Hao", "进入msg1");
                    String data = (String) msg.obj;
                    // Null or empty text is ignored, which leaves the lists and views untouched.
                    if (null != data && !data.equals("")) {
                        Gson gs = new Gson();
                        // The whole response, "code" included, is parsed; only
                        // datas.order_group_list is read from the result.
                        OrderListEntity categoryBean = gs.fromJson(data.toString(), OrderListEntity.class);
                        // Flatten every group's orders into homeList, keeping the groups in gorupList
                        for (int i = 0; i < categoryBean.getDatas().getOrder_group_list().size(); i++) {
                            List<Order_list> orders = categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();
                            Order_group_list group = categoryBean.getDatas().getOrder_group_list().get(i);
                            gorupList.add(group);
                            for (int j = 0; j < orders.size(); j++) {
                                Order_list order = orders.get(j);
                                homeList.add(order);
                            }
                        }
                        // The adapter is notified once, after all groups are added; the empty view
                        // is hidden even when the page held no groups.
                        adapter.notifyDataSetChanged();
                        ll_allorder.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    /**
     * A single Toast is created on first use and reused, with only its text changed for each
     * message; if the fragment has no activity before that first use, nothing is shown.
     */
    private void Toasts(String name) {
        if (null == toast) {
            if (null == getActivity()) {
                return;
            }
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }
}
