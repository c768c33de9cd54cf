/*
 * The launching intent supplies states, orderid and recid, and the token comes from the "xiaokang"
 * preferences when the button is pressed. The submit button checks the reason before anything is
 * sent, and getShenQing builds the form body and posts it asynchronously. The reply is parsed as
 * JSON. Code "200" closes the screen. Any other code, or a body that fails to parse, keeps it open
 * with a hint so the user can try again.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * After-sales application for a whole order (订单退款, from the order detail) or one of its goods
 * (商品退货 / 商品退款, with "recid"). Submitting sends act=mobile_refounds, op=refund_apply; on
 * success the server's text is shown and the screen closes.
 */
public class ShouHouShenQingActivity extends BaseThemeSettingActivity {
    private EditText shenqing_yuanyin;
    private EditText shenqing_beizhu;
    private SharedPreferences pre;
    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shouhou_shenqing);
        // Registering here pairs with $finish, which removes the activity from the same list on
        // every exit path.
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        mSVProgressHUD = new SVProgressHUD(this);
        // states is both the title text and the value that picks refund_type when submitting.
        final String states = getIntent().getStringExtra("states");
        final String orderid = getIntent().getStringExtra("orderid");
        // Absent for a whole-order refund.
        final String recid = getIntent().getStringExtra("recid");
        ((TextView) findViewById(R.id.title_biaoti)).setText(states);
        ((TextView) findViewById(R.id.shenqing_dingdanhao)).setText("订单ID:" + orderid);
        TextView imgLeft = (TextView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $finish();
            }
        });
        shenqing_yuanyin = (EditText) findViewById(R.id.shenqing_yuanyin);
        shenqing_beizhu = (EditText) findViewById(R.id.shenqing_beizhu);
        findViewById(R.id.shenqing_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yuanyin = shenqing_yuanyin.getText().toString().trim();
                // The reason is trimmed first, so a reason of only spaces counts as empty: it
                // shows the hint and sends no request. Otherwise refund_type is "2" only when
                // states equals "商品退货" exactly; any other title, or a missing one, sends "1".
                if (TextUtils.isEmpty(yuanyin)) {
                    mSVProgressHUD.showInfoWithStatus("请填写申请原因", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    // refund_type 2 is a return of goods (商品退货), 1 a refund.
                    getShenQing(pre.getString("token", ""), orderid, recid, "商品退货".equals(states) ? "2" : "1",
                            yuanyin, shenqing_beizhu.getText().toString().trim());
                }
            }
        });
    }

    //售后申请
    public void getShenQing(String token, String order_id, String rec_id, String refund_type,
                            String reason_info, String buyer_message) {
        // act and op in the body select the operation on this single endpoint.
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "refund_apply");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        // For a whole-order refund recid is null, and rec_id is left out of the body rather than
        // sent as an empty value.
        if (rec_id != null) {
            params.addBodyParameter("rec_id", rec_id);
        }
        params.addBodyParameter("refund_type", refund_type);
        params.addBodyParameter("reason_info", reason_info);
        params.addBodyParameter("buyer_message", buyer_message);
        HttpUtils mHttpUtils = new HttpUtils();
        // send returns at once; the result arrives later in one of the two callbacks below.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject js = new JSONObject(responseInfo.result);
                    // A missing or non-object datas becomes an empty object, so the optString
                    // calls below fall back to their defaults instead of throwing.
                    JSONObject datas = js.optJSONObject("datas");
                    if (datas == null) {
                        datas = new JSONObject();
                    }
                    // A reply without a code field throws here and ends in the catch, which shows
                    // the generic network hint.
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "售后申请成功");
                        String success = datas.optString("success");
                        // An empty success text only skips the toast; the screen still closes.
                        if (!TextUtils.isEmpty(success)) {
                            Toast.makeText(ShouHouShenQingActivity.this, success, Toast.LENGTH_SHORT).show();
                        }
                        $finish();
                    } else {
                        // With no error text from the server, the fallback is the generic network
                        // message.
                        mSVProgressHUD.showInfoWithStatus(datas.optString("error", "网络异常"), SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure leaves the form filled in, so the user can submit again.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already calls finish(), so $finish then only removes the activity
        // from the list, because isFinishing() is now true.
        super.onBackPressed();
        $finish();
    }
}
