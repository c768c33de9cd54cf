/*
 * Shows the user's refund and after-sales requests in a list with pull-to-refresh. It has the same
 * lifecycle as the return-record fragment: onCreateView binds views, shows a spinner and calls
 * initview, which sends the first request with the stored token and then registers the refresh
 * listener. getFenYeQuanBu posts op "refound_list". On code "200" Gson maps the whole response
 * into TuiKuanShouhouEntity, and its datas list backs a new adapter; any other code shows
 * datas.error in a toast. There is no list field here, so each response fully replaces what is
 * shown.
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

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.ShouHouShenQinAdapter;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.tuishoumodel.Datas;
import com.jalritia.jy.tuishoumodel.TuiKuanShouhouEntity;
import com.jalritia.jy.utils.MyListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouHouShengQinFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener {


    private SharedPreferences pre;
    private ProgressDialog mDialog;
    private ShouHouShenQinAdapter mAdapter;
    /**
     * Sent as the page parameter; onRefresh is the only writer and sets it to 0.
     */
    private int pageNum = 0;


    @BindView(R.id.order_listv_shouhoou)
    MyListView orderListv;
    @BindView(R.id.refresh_view_shouhoou)
    PullToRefreshLayout refresh_view_order;
    private Toast toast;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shouhuo_shenqing, container, false);
        // Binding must come before initview, which uses refresh_view_order through getRefresh.
        ButterKnife.bind(this, view);
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // Dismissed only inside the request callbacks.
        mDialog.show();
        initview();
        return view;
    }

    public void initview() {
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
        getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum));
        getRefresh();
    }


    /**
     * 上拉和下拉刷新的回调接口
     */
    public void getRefresh() {
        refresh_view_order.setOnRefreshListener(this);
        refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean show) {

            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);
                // A pull-down always reloads from page 0.
                pageNum = 0;
                getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum));
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Stores the layout that raised the event, then only stops the animations after one
        // second; no request is made.
        this.refresh_view_order = pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh_view_order.refreshFinish(0);
                refresh_view_order.loadmoreFinish(0);

            }
        }, 1000);
    }


    public void getFenYeQuanBu(String token, String page) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_refounds");
        // Differs from the return-record request only in this op value.
        params.addBodyParameter("op", "refound_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override

            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    org.json.JSONObject js = new org.json.JSONObject(info);
                    String code = js.getString("code");
                    // Gson re-parses the response text rather than walking the JSONObject. So any
                    // field names not declared on TuiKuanShouhouEntity are ignored instead of
                    // throwing.
                    if (code.equals("200")) {
                        Gson gs = new Gson();
                        TuiKuanShouhouEntity categoryBean = gs.fromJson(js.toString(), TuiKuanShouhouEntity.class);
                        List<Datas> datas = categoryBean.getDatas();
                        // A new adapter per response over the list Gson produced, replacing the
                        // previous one on the list view.
                        mAdapter = new ShouHouShenQinAdapter(getActivity(), datas);
                        orderListv.setAdapter(mAdapter);
                    } else {
                        // For a failure code the server's datas is read as an object holding an
                        // error message.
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
                // Failure just closes the dialog and logs, leaving whatever adapter was set
                // before.
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");
            }

        });


    }


    /**
     * Creates the toast once, when an activity is available, and then reuses it so each message
     * overwrites the last one.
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
