/*
 * Shows the shipment tracking for an order. onCreate shows a progress dialog, creates an
 * SVProgressHUD, binds the views and calls initView, which reads the token and the orderid extra
 * and calls getWuLiu. getWuLiu POSTs them; on code "200" it shows the carrier and tracking number
 * and fills the RecyclerView with one Trace per deliver_info entry through a new TraceAdapter. The
 * imgReft button runs the same request again. Error codes, bad JSON and network failures are all
 * reported through the HUD.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.TraceAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.Trace;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务进度详情
 *
 */

public class FuWuJinDuXiangQinActivity extends BaseThemeSettingActivity {


    @BindView(R.id.imgReft)
    ImageView imgReft;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.express_company_tv)
    TextView wuliu_mingceng;
    @BindView(R.id.express_number_tv)
    TextView wuliu_danhao;
    @BindView(R.id.traceRv)
    RecyclerView wuliuListView;
    private ProgressDialog mDialog;
    /**
     * The HUD shows the error and failure messages, while the ProgressDialog serves as the loading
     * spinner shown in onCreate.
     */
    private SVProgressHUD mSVProgressHUD;
    private SharedPreferences pre;
    private TraceAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_jindu_xiangqing);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.show();
        // The preferences are opened before initView reads the token from them.
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        // Binding comes after setContentView and before initView, which writes to the bound views.
        ButterKnife.bind(this);
        mSVProgressHUD = new SVProgressHUD(this);
        initView();
    }

    private void initView() {

        App.activityList.add(this);

        title_biaoti.setText("物流信息");
        imgLeft.setVisibility(View.VISIBLE);
        // This icon turns imgReft into the refresh button that clickBtn handles.
        imgReft.setImageResource(R.mipmap.shuaxin_icon);
        Intent i = getIntent();
        String orderid = i.getStringExtra("orderid");
        getWuLiu(pre.getString("token", ""), orderid);
    }


    @OnClick({R.id.imgLeft, R.id.imgReft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.imgReft:
                // A refresh reads orderid again from the launching intent, so every reload asks
                // for the same order.
                Intent i = getIntent();
                String orderid = i.getStringExtra("orderid");
                getWuLiu(pre.getString("token", ""), orderid);
                break;
        }
    }

    public void getWuLiu(String token, String order_id) {
        // A new list is built on each call, and a new adapter is set from it, so a refresh
        // replaces the shown trace instead of adding to it.
        final ArrayList<Trace> tradeLists = new ArrayList<>();
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_logistics");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is dismissed before parsing, so it closes whatever the outcome of the
                // parse.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String msg = js.getString("code");
                    if (msg.equals("200")) {

                        JSONObject jsb = js.optJSONObject("datas");
                        // The carrier name and the tracking number are both required; a missing
                        // key throws into the catch, which shows the data-error message.
                        String express_name = jsb.getString("express_name");
                        String shipping_code = jsb.getString("shipping_code");
                        //总物流信息
                        wuliu_mingceng.setText("物流公司:\t" + express_name);
                        wuliu_danhao.setText("运单号码:\t" + shipping_code);



                        JSONArray deliver = jsb.getJSONArray("deliver_info");
                        //详细数据
                        for (int i = 0; i < deliver.length(); i++) {
                            JSONObject obj = deliver.getJSONObject(i);
                            String time = obj.getString("time");
                            // ftime and location are read and discarded, but a missing key in any
                            // entry still aborts the whole list through the catch.
                            obj.getString("ftime");
                            String context = obj.getString("context");
                            obj.getString("location");
                            // Each Trace gets its array index, time and context; for example, the
                            // third entry becomes Trace(2, time, context).
                            tradeLists.add(new Trace(i, time, context));
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(FuWuJinDuXiangQinActivity.this,
                                LinearLayoutManager.VERTICAL, false);

                        mAdapter = new TraceAdapter(FuWuJinDuXiangQinActivity.this, tradeLists);
                        wuliuListView.setLayoutManager(layoutManager);
                        wuliuListView.setAdapter(mAdapter);
                        wuliuListView.setNestedScrollingEnabled(false);

                    } else {
                        JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        // On a non-200 code, the text in datas.error is shown in the HUD without a
                        // mask.
                        mSVProgressHUD.showInfoWithStatus(error,
                                SVProgressHUD.SVProgressHUDMaskType.None);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse failure, including a missing key in one trace entry, shows this
                    // generic data-error message.
                    mSVProgressHUD.showInfoWithStatus("数据异常",
                            SVProgressHUD.SVProgressHUDMaskType.None);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                // A network failure shows its own message, and any trace already on screen stays
                // in place.
                mSVProgressHUD.showInfoWithStatus("网络异常",
                        SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }



    @Override
    public void onBackPressed() {
        // After the default back handling, $finish is also called, which is the same exit path the
        // imgLeft button takes.
        super.onBackPressed();
        $finish();
    }
}
