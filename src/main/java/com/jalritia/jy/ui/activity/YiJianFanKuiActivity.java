/*
 * Lets a user send written feedback to the mall server. The submit button trims the input, rejects
 * empty text or text over 500 characters, and checks a submission count kept in the
 * SharedPreferences file "xiaokang". If the count is under the limit, it POSTs the text with the
 * stored token. A success response raises the stored count, and after three successful submissions
 * further taps only show a wait notice. Every outcome is reported through the SVProgressHUD
 * overlay.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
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

public class YiJianFanKuiActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;

    @BindView(R.id.title_biaoti)
    TextView title;

    @BindView(R.id.yonghufankui_content)
    EditText yonghufankui_content;

    private SVProgressHUD mSVProgressHUD;

    private SharedPreferences pre;

    /**
     * After every success it is set to the stored count plus one, and its value overwrites the
     * stored "tijiaoState".
     */
    private int tijiaoState = 0;//判读是否是第三次提交：0.1.2次提交 3.第三次及以上提交

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_yijian_fankui);

        ButterKnife.bind(this);

        mSVProgressHUD = new SVProgressHUD(this);

        // The same preferences file supplies the token sent with each request and keeps the
        // submission count across launches.
        pre = getSharedPreferences("xiaokang",MODE_PRIVATE);

        initView();
    }

    private void initView() {

        App.activityList.add(this);

        title.setText("意见反馈");
        imgLeft.setVisibility(View.VISIBLE);

    }

    //OnClick所点击的控件的ID，加上Activity里面全部控件的连接，都写在这里
    @OnClick({R.id.imgLeft,R.id.QusBtn,R.id.fanhui_btns})
    public void clickBtn(View v) {
        switch(v.getId()) {
            case R.id.imgLeft:
                finish();
                overridePendingTransition(R.anim.no_move,R.anim.right_out);
                break;
            case R.id.QusBtn:
                // Because of trim, input made only of spaces counts as empty.
                String content = yonghufankui_content.getText().toString().trim();
                if(content.equals("")){
                    mSVProgressHUD.showInfoWithStatus("请输入内容", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    // length counts UTF-16 chars, so 500 Chinese characters pass and 501 are
                    // rejected.
                    if(content.length() <= 500){
                        Log.d("Hao","========="+content+"tijiaoState=="+tijiaoState);
                        // The stored count decides, not the field. A stored 0, 1 or 2 sends the
                        // request, and each success adds one, so after the third success the
                        // stored 3 blocks further sends.
                        if(pre.getInt("tijiaoState",0) == 3){
                            mSVProgressHUD.showInfoWithStatus("我们已经收到您的建议，请耐心等待！。", SVProgressHUD.SVProgressHUDMaskType.None);
                        } else {
                            getYijianFanKui(pre.getString("token","") , content);
                        }
                    } else {
                        mSVProgressHUD.showInfoWithStatus("最多输入500个字符", SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                }
                break;
            case R.id.fanhui_btns:
                BaseUtils.hintKeyboard(this);
                break;
        }
    }

    public void getYijianFanKui(String token , String feedback) {
        String url = "https://www.mall.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "feed_back");
        params.addBodyParameter("token", token);
        params.addBodyParameter("feedback", feedback);
        HttpUtils mHttpUtils = new HttpUtils();
        // The request runs asynchronously, and the result is handled later in the callbacks below.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // Success means code "200" compared as a string. In that case datas.success
                    // holds the message to show; otherwise datas.error holds the server's error
                    // text.
                    if(js.getString("code").equals("200")){
                        String success = js.getJSONObject("datas").getString("success");
                        mSVProgressHUD.showSuccessWithStatus(success);
                        // Reads the stored count rather than the field so the increment continues
                        // from earlier launches; for example, a stored 2 becomes 3 and blocks
                        // later submits.
                        tijiaoState = pre.getInt("tijiaoState",0) + 1;
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putInt("tijiaoState",tijiaoState);
                        // commit writes synchronously, so the new count is stored before the next
                        // tap reads it.
                        editor.commit();
                        Log.d("Hao", "==" + js.toString());
                    } else {
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                        Log.d("Hao", "==");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Any transport failure shows the same network-error notice and leaves the count
                // unchanged.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }


    //监听Android系统的返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
