/*
 * Shows a paged list of orders of type "1", fetched by POST with the stored login token, and lets
 * the user cancel, delete or confirm receipt of an order. getQuanBu clears homeList and gorupList
 * and asks for page 0. getFenYeQuanBu asks for page pageNum without clearing anything. Both pass a
 * code-200 reply to MyHandler, which parses it with Gson and appends the groups and their orders
 * to the two lists it shares with MyOrderAdapter. When an order action succeeds, pageNum is reset
 * and the list is reloaded from page 0.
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

/**
 * Acts as both the pull-to-refresh listener and the adapter's click listener, so refresh,
 * load-more and the three order actions all call back into this fragment.
 */
public class DingDanDaiFuKuanFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener,MyOrderAdapter.OnItemClickListener {

    @BindView(R.id.refresh_view_order_daifukuan)
    PullToRefreshLayout refresh_view_order;
    //适配器
    private MyOrderAdapter adapter;
    @BindView(R.id.ceshi_linear02)
    LinearLayout ll_allorder;
    @BindView(R.id.ll_allorder_daifukuan)
    MyListView my_order01;
    /**
     * Spinner shown at start and before each reload or order action. Every request callback
     * dismisses it, on success and on failure.
     */
    private ProgressDialog mDialog;
    /**
     * Preferences that supply the token for every request. MyHandler and getQuanBu also write the
     * group count here under shop_state_fukuan.
     */
    private SharedPreferences pre;
    //页数
    private int pageNum =0;
    /**
     * Created in initview. Both list requests post their code-200 JSON to it with what = 1.
     */
    private MyHandler handler;
    /**
     * Sent as the type parameter on every list request. No code here changes it.
     */
    private String type="1";
    /**
     * Orders of all loaded groups in one flat list. The adapter is given this same object, and it
     * is only cleared or appended to, never replaced.
     */
    private List<Order_list> homeList = new ArrayList<>();
    /**
     * One entry per group from the loaded pages, in reply order, passed to the adapter together
     * with homeList.
     */
    private List<Order_group_list> gorupList = new ArrayList<>();
    /**
     * A single Toast reused by Toasts, so each new message replaces the text on screen instead of
     * queuing another toast.
     */
    private Toast toast;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dingdan_daifukuan, container, false);
        // Binding must come before initview, which uses my_order01 and refresh_view_order.
        ButterKnife.bind(this, view);
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.show();
        // initview sends the first request, so the dialog shown above stays up until that reply or
        // failure arrives.
        initview();
        return view;
    }

    public void initview(){

        // Read here so the token is ready for the first request and for every later one.
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);

        //刷新
        pageNum=0;
        //请求网络
        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
        getRefresh();
        // The first request has already been sent, but handler and adapter are assigned only here,
        // so MyHandler depends on the reply arriving after initview returns.
        handler  = new MyHandler();
        // The adapter gets the two lists that MyHandler fills later. notifyDataSetChanged then
        // makes it redraw them.
        adapter = new MyOrderAdapter(getActivity(), homeList,gorupList);
        my_order01 .setAdapter(adapter);
        // Routes cancel, delete and confirm-receipt taps to the three callbacks below.
        adapter.setOnItemClickListener(this);
        Log.d("Hao","待付款");
    }
    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        // The reflush listener gets an empty isShow, so its calls have no effect here.
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {
            }
        });
    }
    //刷新
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // After 1000 ms the pull indicator is closed first, then page 0 is requested. getQuanBu
        // clears both lists before it sends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                mDialog.show();
                //刷新
                pageNum=0;
                //请求网络
                getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
            }
        }, 1000);

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Keeps the layout that raised the event, so the delayed task closes that same one.
        this.refresh_view_order=pullToRefreshLayout;
        // Same 1000 ms delay. The indicator closes before the next page is requested, and the
        // spinner is not shown for load-more.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                // pageNum goes up before the request and is lowered again if the request fails.
                // After two pulls, page "2" is requested.
                pageNum++;
                //上拉加载更多
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //分页订单列表
    public void getFenYeQuanBu(String token, String page, String type) {
        // Neither list is cleared before the request. MyHandler appends the new groups and
        // orders after the ones already loaded.
        String url = "https://shop.example/mobile/index.php";
        // Same act, op and fields as getQuanBu. Only the page value and the clearing of the lists
        // differ.
        RequestParams params = new RequestParams();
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
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // Only code "200" reaches MyHandler. Any other code shows datas.error as a
                    // toast and keeps pageNum at its raised value.
                    if (code.equals("200")) {
                        Message message = new Message();
                        // The whole reply goes to the handler as a string, and MyHandler parses it
                        // again with Gson.
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        JSONObject datas = js.optJSONObject("datas");
                        String error = datas.getString("error");
                        Toasts(error);
                        Log.d("Hao", "==" + error);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or has no code is only printed. The spinner was
                    // already dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page.
                // For example, pageNum 2 falls back to 1, and the retry sends "2" again.
                pageNum--;
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }
        //订单列表
    public void getQuanBu(String token, String page, String type) {
        // Both lists are cleared when the request is sent, not when the reply comes, so a reply
        // replaces the shown orders instead of extending them.
        homeList.clear();
        gorupList.clear();
        String url = "https://shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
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
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        JSONObject datas = js.optJSONObject("datas");
                        String error = datas.getString("error");
                        Toasts(error);
                        //暂时没有数据显示
                        ll_allorder.setVisibility(View.VISIBLE);
                        // pre is read again only while the fragment is attached. If getActivity()
                        // is null, the pre loaded in initview is used.
                        if (getActivity() != null) {
                            pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
                        }
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putInt("shop_state_fukuan", 0);
                        // commit writes synchronously, so the 0 is stored before this callback
                        // returns.
                        editor.commit();
                        Log.d("Hao", "==" + error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure both lists stay empty from the clear above, and the empty-list view
                // is not shown.
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    @Override
    public void onItemClickListener(final String token, final String orderid) {
        // The spinner appears at once. The cancel request is sent 1000 ms later.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //取消订单
                getQuxiaoOrder(token, orderid);
            }
        }, 1000);

    }

    @Override
    public void onDelOrder(final String token, final String orderid) {
        // Same pattern as cancel: spinner now, delete request after 1000 ms.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //删除订单
                getDelOrders(token, orderid);
            }
        }, 1000);

    }

    @Override
    public void onQueRenShouHuo(final String token, final String orderid) {
        // Same pattern: spinner now, confirm-receipt request after 1000 ms.
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //确认收货
                getQueRenShouHuo(token, orderid);
            }
        }, 1000);

    }

    //取消订单
    public void getQuxiaoOrder(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        // Unlike the list requests, the three order actions use a 10000 ms connection timeout and
        // a 1000 ms cache expiry.
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Log.d("Hao", "取消成功");
                        // Only homeList is cleared here. getQuanBu then clears both lists again
                        // before it requests page 0.
                        homeList.clear();
                        // Reloads from the first page, with pageNum reset to 0.
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
                        // The toast is shown as soon as the reload is sent, not when its reply
                        // comes.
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
    //删除订单
    public void getDelOrders(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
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
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Log.d("Hao", "删除成功");
                        // As after a cancel, the spinner was dismissed above and is not shown
                        // again for this reload.
                        homeList.clear();
                        // Same reload as after a cancel: homeList cleared, then the list requested
                        // again from the first page.
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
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
    //确认收货
    public void getQueRenShouHuo(String token, String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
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
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        homeList.clear();
                        // Same reload as after a cancel, from the first page.
                        pageNum = 0;// 每次加载清空pageNum
                        getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
                        // The reload here and in the other two actions uses the token from
                        // preferences, not the token the adapter passed in.
                        Toasts("收货成功");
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
     * Bound to the thread that created it in initview. what = 1 is its only case, and both list
     * requests use it.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String data = (String) msg.obj;
                    // A null or empty string is ignored, so the empty-list view and the stored
                    // count stay as they were.
                    if (data != null && !data.equals("")) {
                        Log.d("Hao", "dd");
                        Gson gs = new Gson();
                        OrderListEntity categoryBean = gs.fromJson(data.toString(), OrderListEntity.class);
                        // Each group is appended, then its orders are appended to homeList. For
                        // example, groups with 3 and 1 orders add 2 to gorupList and 4 to
                        // homeList.
                        for (int i = 0; i < categoryBean.getDatas().getOrder_group_list().size(); i++) {
                            List<Order_list> orders = categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();       //订单信息
                            Order_group_list group = categoryBean.getDatas().getOrder_group_list().get(i);        //商店店铺信息
                            gorupList.add(group);
                            for (int j = 0; j < orders.size(); j++) {
                                Order_list order = orders.get(j);
                                homeList.add(order);
                            }
                        }
                        //订单数量变化
                        SharedPreferences.Editor editor = pre.edit();
                        // The stored count is the number of groups in this reply only. After a
                        // load-more page with 2 groups it becomes 2, whatever was loaded before.
                        editor.putInt("shop_state_fukuan", categoryBean.getDatas().getOrder_group_list().size());
                        editor.commit();
                        // The adapter is notified after both lists are filled, so it redraws once
                        // per reply.
                        adapter.notifyDataSetChanged();
                        //有数据隐藏
                        ll_allorder.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Reuses one Toast, made on first use. If none exists yet and no activity is attached, the
     * message is dropped.
     */
    private void Toasts(String name) {
        if (toast == null) {
            if (getActivity() == null) {
                return;
            }
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }
}
