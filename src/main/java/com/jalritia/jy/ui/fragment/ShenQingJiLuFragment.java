/*
 * Shows the user's return records from the shop server in a list with pull-to-refresh.
 * onCreateView binds the views, shows a spinner dialog and calls initview. initview reads the
 * saved token and requests page pageNum, then registers this fragment as the refresh listener.
 * getFenYeQuanBu posts the form request. On a "200" code it turns each element of datas into a
 * TuiHuoLieBiaoEntity and sets a new adapter over listitem; on any other code it shows datas.error
 * in a toast. Both request callbacks dismiss mDialog, so requests depend on onCreateView having
 * created it first.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.ShenQinJiLuAdapter;
import com.jalritia.jy.model.TuiHuoLieBiaoEntity;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShenQingJiLuFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener {


    /**
     * Assigned in initview and read again by onRefresh to fetch the token for each reload.
     */
    private SharedPreferences pre;
    /**
     * Created and shown in onCreateView, then dismissed by whichever request callback runs.
     */
    private ProgressDialog mDialog;
    /**
     * Shared list that each successful response fills and the adapter displays. It is emptied at
     * the start of every request.
     */
    private ArrayList<TuiHuoLieBiaoEntity> listitem = new ArrayList<>();
    private ShenQinJiLuAdapter mAdapter;
    /**
     * Sent as the page parameter. Only onRefresh writes it, resetting it to 0.
     */
    private int pageNum = 0;


    /**
     * Filled by ButterKnife.bind in onCreateView from R.id.order_listv_jilu.
     */
    @BindView(R.id.order_listv_jilu)
    MyListView orderListv;
    @BindView(R.id.refresh_view_jilu)
    PullToRefreshLayout refresh_view_order;
    /**
     * One Toast reused across calls, so a new message replaces the visible text instead of queuing
     * another toast.
     */
    private Toast toast;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shenqing_jilu, container, false);
        // Must run before initview, because getRefresh uses refresh_view_order and the response
        // handler uses orderListv.
        ButterKnife.bind(this, view);
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // Stays visible until the first request succeeds or fails.
        mDialog.show();
        initview();
        return view;
    }

    public void initview() {
        // The token is stored under key "token" in the private "xiaokang" preferences; a missing
        // key yields the default passed to getString.
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
        getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum));
        // Registered after the first request is sent, so the initial load does not wait for any
        // gesture.
        getRefresh();
    }


    /**
     * 上拉和下拉刷新的回调接口
     */
    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        // The show/hide callback has an empty body, so these notifications are ignored.
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean show) {

            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The Handler is created on the thread that delivers the refresh callback. The runnable
        // runs after 1000 ms, ending both animations before reloading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                // Resetting before the request means a pull-down always reloads the first page.
                pageNum = 0;
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum));
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Replaces the bound field with the layout that raised the event.
        this.refresh_view_order = pullToRefreshLayout;
        // Only ends the animations after one second and sends no request, so the list stays as it
        // was.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);

            }
        }, 1000);
    }


    public void getFenYeQuanBu(String token, String page) {
        // Cleared before sending, so the results of this request replace the earlier entries
        // rather than appending to them.
        listitem.clear();
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        // The act and op fields choose the return-list operation on the server.
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "return_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        HttpUtils mHttpUtils = new HttpUtils();
        // The request is asynchronous; its result arrives in onSuccess or onFailure.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override

            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    org.json.JSONObject js = new org.json.JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        JSONArray objcs = js.getJSONArray("datas");
                        Log.d("Hao", "============" + objcs.toString());
                        // Every element must carry all fifteen keys. getString throws on a missing
                        // key, which jumps to the catch and leaves listitem holding only the
                        // elements read so far, with no new adapter set.
                        for (int i = 0; i < objcs.length(); i++) {
                            JSONObject objName = objcs.getJSONObject(i);
                            String refund_id = objName.getString("refund_id");
                            String goods_id = objName.getString("goods_id");
                            String goods_name = objName.getString("goods_name");
                            String goods_num = objName.getString("goods_num");
                            String goods_state_v = objName.getString("goods_state_v");
                            String ship_state = objName.getString("ship_state");
                            String delay_state = objName.getString("delay_state");
                            String order_id = objName.getString("order_id");
                            String refund_amount = objName.getString("refund_amount");
                            String refund_sn = objName.getString("refund_sn");
                            String order_sn = objName.getString("order_sn");
                            String add_time = objName.getString("add_time");
                            String goods_image_url = objName.getString("goods_image_url");
                            String store_id = objName.getString("store_id");
                            String store_name = objName.getString("store_name");
                            TuiHuoLieBiaoEntity thb = new TuiHuoLieBiaoEntity();
                            thb.setRefund_id(refund_id);
                            thb.setGoods_id(goods_id);
                            thb.setGoods_name(goods_name);
                            thb.setGoods_num(goods_num);
                            thb.setGoods_state_v(goods_state_v);
                            thb.setShip_state(ship_state);
                            thb.setDelay_state(delay_state);
                            thb.setOrder_id(order_id);
                            thb.setRefund_amount(refund_amount);
                            thb.setRefund_sn(refund_sn);
                            thb.setOrder_sn(order_sn);
                            thb.setAdd_time(add_time);
                            thb.setGoods_image_url(goods_image_url);
                            thb.setStore_id(store_id);
                            thb.setStore_name(store_name);
                            listitem.add(thb);
                        }
                        // A fresh adapter is built over the same listitem object on every
                        // successful response.
                        mAdapter = new ShenQinJiLuAdapter(getActivity(), listitem);
                        orderListv.setAdapter(mAdapter);
                    } else {
                        // On a non-200 code, datas is read as an object whose error string is
                        // shown to the user.
                        org.json.JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        Toasts(error);
                        Log.d("Hao", "==" + error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failure only closes the dialog and logs; nothing is shown to the user.
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }

        });


    }


    /**
     * Returns without showing anything if no toast exists yet and the fragment has no activity.
     * Otherwise it reuses the cached toast.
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
