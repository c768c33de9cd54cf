/*
 * Shows one refund's details. onCreate binds the views and shows a progress dialog, then initView
 * reads the saved token and the refund_id extra and calls getTuiKuanXiangQin. That method POSTs
 * both values, and on a code of "200" it fills the text views from datas.refund and builds the
 * picture row from datas.pic_list through setGridView. The dialog is dismissed in both the success
 * and the failure callback. A non-200 reply shows datas.error in a reused toast.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.TuiKuanImgdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.TuiKuanImgEntity;
import com.jalritia.jy.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务订单详情
 */

public class FuWuDanXiangQinActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.grid_fuwuOrder)
    MyGridView grid_fuwuOrder;
    @BindView(R.id.tuikuan_bianhao)
    TextView tuikuan_bianhao;
    @BindView(R.id.tuikuan_yuanyin)
    TextView tuikuan_yuanyin;
    @BindView(R.id.tuikuan_jines)
    TextView tuikuan_jines;
    @BindView(R.id.tuikuan_shuomings)
    TextView tuikuan_shuomings;
    @BindView(R.id.tuikuan_shenhestate)
    TextView tuikuan_shenhestate;
    @BindView(R.id.shangjia_beizhu)
    TextView shangjia_beizhu;
    @BindView(R.id.pingtaiqueren)
    TextView pingtaiqueren;
    @BindView(R.id.pingtaiqueren_beizhu)
    TextView pingtaiqueren_beizhu;
    private ProgressDialog mDialog;
    private TuiKuanImgdapter adapter;
    private SharedPreferences pre;
    /**
     * Picture entries are appended here from pic_list, and setGridView takes the grid's column
     * count from the size of this list.
     */
    List<TuiKuanImgEntity> listitem  = new ArrayList<>();
    /**
     * Created lazily by Toasts and then reused, so a new message replaces the text of the toast on
     * screen instead of queuing another one.
     */
    private Toast   toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flags are set before setContentView so the layout is inflated into the
        // full-screen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fuwudan_xiangqing);

        // Binding has to come before initView, which writes to title_biaoti and imgLeft.
        ButterKnife.bind(this);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // This dialog is dismissed only in the two request callbacks.
        mDialog.show();
        initView();
    }

    private void initView() {

        App.activityList.add(this);

        title_biaoti.setText("退款详情");
        imgLeft.setVisibility(View.VISIBLE);

        // The token is read from the "xiaokang" preferences, and a missing token is sent as an
        // empty string.
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        Intent i  = getIntent();
        // getStringExtra returns null when the launching intent did not supply refund_id, and the
        // value is passed on as it is.
        String  refund_id  = i.getStringExtra("refund_id");
        getTuiKuanXiangQin(pre.getString("token", ""),refund_id);
    }


    @OnClick({R.id.imgLeft})
    public void clickBtn(View view) {
        // Only imgLeft is routed to this method, so any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    /**
     * 获取退款详情
     * @param token
     * @param refund_id
     */
    public void getTuiKuanXiangQin(String token, String refund_id) {
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        // All four values are sent as POST body fields.
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "refund_info");
        params.addBodyParameter("token", token);
        params.addBodyParameter("refund_id", refund_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is dismissed before parsing so it closes even when the JSON is bad
                // and the catch below handles the error.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // code is read as a string, and only the exact text "200" counts as success; a
                    // missing code throws into the catch.
                    String msg = js.getString("code");
                    if (msg.equals("200")) {
                        Log.d("Hao", "==========" + js.toString());
                        JSONObject object = js.getJSONObject("datas");
                        JSONObject objName = object.getJSONObject("refund");
                        // These getString calls discard their values but still throw when a key is
                        // absent, so every listed key must be present before any view is filled.
                        objName.getString("refund_id");
                        objName.getString("goods_id");
                        objName.getString("goods_name");
                        objName.getString("order_id");
                        String refund_amount = objName.getString("refund_amount");
                        objName.getString("refund_sn");
                        String order_sn = objName.getString("order_sn");
                        objName.getString("add_time");
                        String seller_state = objName.getString("seller_state");
                        String admin_state = objName.getString("admin_state");
                        objName.getString("store_id");
                        objName.getString("store_name");
                        String reason_info = objName.getString("reason_info");
                        String buyer_message = objName.getString("buyer_message");
                        String seller_message = objName.getString("seller_message");
                        String admin_message = objName.getString("admin_message");
                        tuikuan_bianhao.setText(order_sn);
                        tuikuan_yuanyin.setText(reason_info);
                        tuikuan_jines.setText(refund_amount);
                        tuikuan_shuomings.setText(buyer_message);


                        // An empty state string clears the view, and any other value is shown as
                        // it is. The same rule is applied to seller_message, admin_state and
                        // admin_message below.
                        if (TextUtils.isEmpty(seller_state)) {

                            tuikuan_shenhestate.setText("");
                        } else {
                            tuikuan_shenhestate.setText(seller_state);
                        }


                        if (TextUtils.isEmpty(seller_message)) {
                            shangjia_beizhu.setText("");
                        } else {
                            shangjia_beizhu.setText(seller_message);
                        }


                        if (TextUtils.isEmpty(admin_state)) {

                            pingtaiqueren.setText("");
                        } else {
                            pingtaiqueren.setText(admin_state);
                        }

                        if (TextUtils.isEmpty(admin_message)) {

                            pingtaiqueren_beizhu.setText("");
                        } else {
                            pingtaiqueren_beizhu.setText(admin_message);
                        }

                        // optJSONArray returns null when pic_list is missing or is not an array;
                        // the loop condition then skips the loop, and setGridView still runs with
                        // the list as it stands.
                        JSONArray array = object.optJSONArray("pic_list");
                        for (int i = 0; array != null && i < array.length(); i++) {
                            TuiKuanImgEntity tkie = new TuiKuanImgEntity();
                            // Appending "" turns any element into its string form; for example, a
                            // numeric element 5 becomes "5".
                            tkie.setImg(array.get(i) + "");
                            listitem.add(tkie);
                            Log.d("Hao", "图片===" + array.get(i));
                        }
                        setGridView();


                    } else {
                        // On a non-200 code the message comes from datas.error. If datas or error
                        // is missing, control goes to the catch and no toast is shown.
                        JSONObject jsb = js.getJSONObject("datas");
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
                // On failure the spinner is closed and a line is logged; the views keep whatever
                // the layout gave them.
                mDialog.dismiss();


                Log.d("Hao", "请检查网络是否正常");

            }
        });
    }



    /**
     * Lays the pictures out as a single row. The grid width is size × (100 + 4) dp converted to
     * pixels, and each column is 100 dp wide. For example, 3 pictures at density 2.0 give (int)(3
     * × 104 × 2.0) = 624 px for the grid and 200 px per column.
     */
    private void setGridView() {
        int size = listitem.size();
        int length = 100;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);//设置大小
        grid_fuwuOrder.setLayoutParams(params);
        grid_fuwuOrder.setColumnWidth(itemWidth);//每一列的大小
        // setHorizontalSpacing takes pixels, so this gap does not scale with density.
        grid_fuwuOrder.setHorizontalSpacing(5);//间隔
        grid_fuwuOrder.setStretchMode(GridView.NO_STRETCH);
        // One column per picture keeps every item on one row. With no pictures, the computed width
        // is 0.
        grid_fuwuOrder.setNumColumns(size);
        adapter = new TuiKuanImgdapter(this, listitem);
        grid_fuwuOrder.setAdapter(adapter);


    }


    private void Toasts(String name) {

        // The first call creates the toast with empty text; later calls reuse it and only change
        // the text.
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, $finish is also called, which is the same exit path the
        // imgLeft button takes.
        super.onBackPressed();
        $finish();
    }
}
