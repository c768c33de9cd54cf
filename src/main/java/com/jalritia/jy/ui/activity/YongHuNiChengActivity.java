/*
 * Screen for editing the user's nickname. On creation it fills the text field from "member_name"
 * in the "xiaokang" preferences. Saving posts the trimmed text, with the stored token, to the
 * shop's member_info action. A reply with code "200" writes the returned name back to those
 * preferences and schedules a handler message that closes the screen three seconds later; any
 * other code shows the server's error text.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class YongHuNiChengActivity extends BaseThemeSettingActivity{

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.update_nicheng)
    EditText update_nicheng;
    private SVProgressHUD mSVProgressHUD;
    private SharedPreferences pre;
    private ProgressDialog mDialog;
    @BindView(R.id.title_name)
    TextView title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_nicheng);
        // Binding must come after setContentView, because the binder looks each required view up
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);


        mSVProgressHUD = new SVProgressHUD(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("更改名字");
        imgLeft.setVisibility(View.VISIBLE);
        // The empty default leaves the field blank when no name has been saved yet.
        String nichengs = pre.getString("member_name", "");
        update_nicheng.setText(nichengs);
        title_name.setText("保存");
    }

    @OnClick({R.id.imgLeft, R.id.title_name,R.id.clear_nicheng})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.title_name:
                Log.d("Hao", "保存昵称");
                // Because of the trim, input of only spaces counts as empty and shows the hint
                // instead of sending a request.
                String nichengs = update_nicheng.getText().toString().trim();
                if (TextUtils.isEmpty(nichengs)) {
                    mSVProgressHUD.showInfoWithStatus("没有输入昵称，请重新填写", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    BaseUtils.hintKeyboard(this);
                    // Only the name is changed here, so the other profile fields are sent as null.
                    getUpdate(pre.getString("token", ""), nichengs, null, null, null, null, null);
                }
                break;
            case R.id.clear_nicheng:
                Log.d("Hao", "清除");
                update_nicheng.setText("");
                break;

        }
    }

    /**
     * Each parameter becomes one POST body field, and act and op pick the server action; the
     * request is sent asynchronously through the callback.
     */
    public void getUpdate(String token, String name, String sex, String province_id, String city_id, String area_id, String birthday) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "member_info");
        params.addBodyParameter("token", token);
        params.addBodyParameter("name", name);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("province_id", province_id);
        params.addBodyParameter("city_id", city_id);
        params.addBodyParameter("area_id", area_id);
        params.addBodyParameter("birthday", birthday);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner appears only once a reply arrives. On success it stays up until the
                // delayed handler message dismisses it, while the error and parse-failure paths
                // dismiss it at once.
                mDialog.setMessage("请稍等");
                mDialog.show();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // If "code" or "datas" is missing, getString or getJSONObject throws
                    // JSONException, and the catch only dismisses the dialog.
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "==========" + js.toString());
                        String member_name = js.getJSONObject("datas").getString("member_name");
                        SharedPreferences pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pre.edit();
                        edit.putString("member_name", member_name);
                        edit.commit();

                        // With the 3000 ms delay the spinner stays visible for three seconds
                        // before the screen closes; what=1 is the only value the handler acts on.
                        Message mss = mHandler.obtainMessage();
                        mss.what = 1;
                        mHandler.sendMessageDelayed(mss, 3000);

                    } else {
                        mDialog.dismiss();
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    /**
     * Overriding dispatchMessage intercepts every message sent to this handler before normal
     * handling, and only what==1 closes the screen and the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (1 == msg.what) {
                $finish();
                mDialog.dismiss();
            }
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
