/*
 * Verifies a phone number by SMS in three server steps and then submits a new password. initView
 * builds a random key and loads a captcha image for it. The mima_yanzhengBtn tap checks the inputs
 * and posts send_sms with the typed captcha and that key; a "200" reply starts the handlerText
 * countdown. The settingBtn_Pwd tap posts validate_code, whose "200" reply chains into
 * SettingJiaoYiPwd; a "200" there stores a flag in the "xiaokang" preferences and finishes. Each
 * reply is JSON with a "code" of "200" or "400". Every captcha refresh replaces hashSets, so the
 * key sent always matches the latest image.
 */
package com.jalritia.jy.ui.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.utils.BaseUtils;

import java.util.HashSet;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionPasswordActivity extends BaseThemeSettingActivity{
    //返回按钮
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    //标题
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;

    //交易密码
    @BindView(R.id.setting_jiaoyimima)
    EditText setting_jiaoyimima;
    //密码验证码
    @BindView(R.id.mima_yanzhengBtn)
    Button mima_yanzhengBtn;

    //验证码
    @BindView(R.id.setting_jiaoyi_yanzhengma)
    EditText setting_jiaoyi_yanzhengma;

    //图形验证码
    @BindView(R.id.tuxing_JiaoYiBtns)
    SimpleDraweeView tuxing_JiaoYiBtns;

    //图形验证码输入框
    @BindView(R.id.jiaoyi_tuxingyanzhen)
    EditText jiaoyi_tuxingyanzhen;

    /** 随机功能得到的数字*/
    private HashSet<Integer> integerHashSet;
    /**
     * The digits of integerHashSet run together, used both as the image key k and as nchash; if
     * the set prints as "[3, 8, 17]" the value is "3817", and the digit order follows the set's
     * iteration order.
     */
    private String hashSets;

    //进度条
    private ProgressDialog mDialog;

    /**
     * Shows the short info, error and success messages for every request.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Assigned in initView and read by onClick for "member_mobile", so initView must run before
     * any click is handled.
     */
    private SharedPreferences pre;

    //定义倒计时的时间
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the flag with a mask equal to the flag, so the window runs full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Fresco.initialize(this);//如果不进行初始化，用fresco的时候App就会奔溃
        // Fresco must be initialized before inflation because the layout contains a
        // SimpleDraweeView.
        setContentView(R.layout.tr_password);
        // Binding after setContentView lets the views be found; initView then relies on the fields
        // being non-null.
        ButterKnife.bind(this);

        mSVProgressHUD = new SVProgressHUD(this);
        initView();
    }

    public void initView() {
        title_biaoti.setText("设置交易密码");
        imgLeft.setVisibility(View.VISIBLE);

        // The same file SettingJiaoYiPwd writes its flag to.
        pre = this.getSharedPreferences("xiaokang", Context.MODE_PRIVATE);

        //进度条
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot dismiss the spinner while a request is running; only
        // the callbacks dismiss it.
        mDialog.setCancelable(false);

        // Replaces integerHashSet, which the next line flattens into the key.
        testRandom3();
        // Removes brackets, commas and spaces from the set's text, e.g. "[0, 5, 12]" becomes
        // "0512".
        hashSets = integerHashSet.toString().replace("[","").replace(",","").replace("]","").replace(" ","");
        // The key goes in the query here and is later posted as nchash, so the image and the typed
        // captcha refer to the same key.
        Uri uri = Uri.parse("https://www.mall.example/mobile/index.php?act=seccode&op=makecode&k="+hashSets);
        tuxing_JiaoYiBtns.setImageURI(uri);
    }

    /**
     生成最多4个不重复的0到19之间的随机数，作为图形验证码请求的参数**/
    private void testRandom3() {
        // A new set on each call, so the previous key is discarded.
        integerHashSet = new HashSet<Integer>();
        Random random = new Random();
        // Four draws from 0 to 19 with repeats skipped give one to four numbers; draws 5, 12, 5, 0
        // yield {0, 5, 12}, so the key is one to eight digits long.
        for (int i = 0; i < 4; i++) {
            int randomInt = random.nextInt(20);
            if (!integerHashSet.contains(randomInt)) {
                integerHashSet.add(randomInt);
            } else {
                Log.d("Hao", "该数字已经被添加,不能重复添加" );
            }
        }
    }

    /**
     * 验证码按钮倒计时
     */
    Handler handlerText = new Handler(){
        // setBackground(Drawable) needs API 16.
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void handleMessage(Message msg) {
            // what 1 is one countdown tick; what 2 only shows the spinner.
            if(msg.what==1){
                // Starting at 60, ticks show 60 down to 1 one second apart, and the next tick, at
                // zero, takes the else branch and restores the button.
                if(time>0){//如果大于0的话就把按钮设置为不可点击并且显示倒计时
                    mima_yanzhengBtn.setClickable(false);
                    mima_yanzhengBtn.setText("还剩" + time + "秒");
                    mima_yanzhengBtn.setBackground(getResources().getDrawable(R.drawable.send_code_button_click_bg));
                    mima_yanzhengBtn.setTextColor(getResources().getColor(R.color.milk_white));
                    time --;
                    //一秒后继续倒计时
                    handlerText.sendEmptyMessageDelayed(1, 1000);
                }else{//否则按钮设置成可点击
                    mima_yanzhengBtn.setText("重新发送验证码");
                    mima_yanzhengBtn.setClickable(true);

                    mima_yanzhengBtn.setBackground(getResources().getDrawable(R.drawable.button_register));
                    mima_yanzhengBtn.setTextColor(getResources().getColor(R.color.login_btn_text_color));
                    //重置倒计时
                    time = 60;
                }
            }else if(msg.what==2){
                mDialog.show();
            }

        }
    };

    /**
     * 获取验证码
     */
    public void SendAuthenticationCode(String login, String op, String mobile, String type,String captcha,String nchash) {

        String url = "https://www.mall.example/mobile/index.php";

        //设置上传的参数，例如这里的key必须要和服务端的一样，例如请求参数为snText不能写成SNTEXT
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("type", type);
        params.addBodyParameter("captcha", captcha);
        params.addBodyParameter("nchash", nchash);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        // The button is enabled for every reply; the "200" branch disables it
                        // again, and the countdown keeps it disabled until the end.
                        mima_yanzhengBtn.setClickable(true);
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            // getString also returns a numeric code as text, so both 200 and "200"
                            // match; any other code reaches neither branch.
                            String code = js.getString("code");
                            // On "400" the server's error text is shown and a new captcha is
                            // loaded, as in the catch branch.
                            if (code.equals("400")) {
                                JSONObject jsonObject = js.getJSONObject("datas");
                                String error = jsonObject.getString("error");
                                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);

                                //重新刷新验证码
                                testRandom3();
                                hashSets = integerHashSet.toString().replace("[","").replace(",","").replace("]","").replace(" ","");
                                Uri uri = Uri.parse("https://www.mall.example/mobile/index.php?act=seccode&op=makecode&k="+hashSets);
                                tuxing_JiaoYiBtns.setImageURI(uri);

                            } else if (code.equals("200")) {
                                // The first tick comes one second later and shows 60.
                                handlerText.sendEmptyMessageDelayed(1, 1000);//发送验证码执行倒计时
                                mima_yanzhengBtn.setClickable(false);

                                JSONObject objectjs = js.getJSONObject("datas");
                                String success = objectjs.getString("success");
                                Log.d("Hao", "验证码已获取");

                                mSVProgressHUD.showSuccessWithStatus(success);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mSVProgressHUD.showInfoWithStatus("获取验证码失败", SVProgressHUD.SVProgressHUDMaskType.None);
                            //重新刷新验证码
                            testRandom3();
                            hashSets = integerHashSet.toString().replace("[","").replace(",","").replace("]","").replace(" ","");
                            Uri uri = Uri.parse("https://www.mall.example/mobile/index.php?act=seccode&op=makecode&k="+hashSets);
                            tuxing_JiaoYiBtns.setImageURI(uri);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.dismiss();
                        // Re-enabled so the user can retry; the captcha is kept as it is.
                        mima_yanzhengBtn.setClickable(true);
                        mSVProgressHUD.showInfoWithStatus("网络请求失败", SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                });
    }

    /**
     * 设置交易密码网络请求
     */
    public void SettingJiaoYiPwd(String login, String op, String mobile, String type, String pwd) {
        mDialog.show();
        String url = "https://www.mall.example/mobile/index.php";

        //设置上传的参数，例如这里的key必须要和服务端的一样，例如请求参数为snText不能写成SNTEXT
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("type", type);
        params.addBodyParameter("passwd", pwd);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            if (code.equals("400")) {
                                JSONObject jsonObject = js.getJSONObject("datas");
                                String error = jsonObject.getString("error");
                                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);

                            } else if (code.equals("200")) {
                                mSVProgressHUD.showSuccessWithStatus("交易密码设置成功");
                                // Finishing does not stop this method, so the preference write
                                // below still runs.
                                $finish();

                                //缓存交易密码
                                SharedPreferences pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = pre.edit();
                                // Stores the flag "1", not the password.
                                edit.putString("member_paypwd", "1");
                                // commit writes synchronously.
                                edit.commit();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mSVProgressHUD.showInfoWithStatus("设置交易密码失败", SVProgressHUD.SVProgressHUDMaskType.None);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only the spinner is dismissed; no message is shown.
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * 手机号验证
     */
    public void getYanZhengPhone(String login,String op,String mobile,String code,String type){
        mDialog.show();
        String url = "https://www.mall.example/mobile/index.php";

        //设置上传的参数，例如这里的key必须要和服务端的一样，例如请求参数为snText不能写成SNTEXT
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("code", code);
        params.addBodyParameter("type", type);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST,
                url,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.dismiss();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");

                            if (code.equals("400")) {
                                JSONObject jsonObject = js.getJSONObject("datas");
                                String error = jsonObject.getString("error");
                                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);

                            } else if (code.equals("200")) {
                                // Here "datas" is read as a string; getString would return the
                                // text of an object too.
                                String success = js.getString("datas");
                                mSVProgressHUD.showSuccessWithStatus(success);

                                Log.d("Hao","手机号验证通过");
                                // The type and mobile of this check are reused, and the password
                                // is read from the field now, so edits made after the tap are what
                                // gets sent.
                                SettingJiaoYiPwd("login", "edit_pwdtrade", mobile, type, setting_jiaoyimima.getText().toString().trim());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mSVProgressHUD.showInfoWithStatus("设置交易密码失败", SVProgressHUD.SVProgressHUDMaskType.None);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Handles four ids and switches on the clicked view's id.
     */
    @OnClick({R.id.imgLeft, R.id.mima_yanzhengBtn, R.id.settingBtn_Pwd, R.id.tuxing_JiaoYiBtns})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                Log.d("Hao","返回");
                break;
            // Tapping the image makes a new key and reloads it, so a hard-to-read captcha can be
            // replaced.
            case R.id.tuxing_JiaoYiBtns:
                testRandom3();
                hashSets = integerHashSet.toString().replace("[","").replace(",","").replace("]","").replace(" ","");
                Log.d("Hao", "===图形随机数======" + hashSets);
                Uri uri = Uri.parse("https://www.mall.example/mobile/index.php?act=seccode&op=makecode&k="+hashSets);
                tuxing_JiaoYiBtns.setImageURI(uri);
                break;
            //交易密码验证按钮
            case R.id.mima_yanzhengBtn:
                String jiaoyimima = setting_jiaoyimima.getText().toString().trim();
                // Empty if no mobile was stored, which is still sent.
                String phone = pre.getString("member_mobile","");

                // BaseUtils.isPassword decides which passwords pass; on false the request stops
                // before the captcha is checked.
                if(!BaseUtils.isPassword(jiaoyimima)){
                    mSVProgressHUD.showInfoWithStatus("交易密码不能包含特殊字符", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }

                String tuxing = jiaoyi_tuxingyanzhen.getText().toString().trim();
                // Since the text is trimmed first, a captcha of only spaces counts as empty.
                if(tuxing.equals("")){
                    mSVProgressHUD.showInfoWithStatus("请输入图形验证码", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }

                // Disabled at once so a second tap cannot send another request; the callbacks
                // enable it again.
                mima_yanzhengBtn.setClickable(false);
                // Type "6" is also used for validate_code in the submit branch.
                SendAuthenticationCode("login","send_sms",phone,"6",tuxing,hashSets);


                break;
            //提交按钮
            case R.id.settingBtn_Pwd:
                String jiaoyimimas = setting_jiaoyimima.getText().toString().trim();
                String phones = pre.getString("member_mobile","");
                Log.d("Hao","手机号码=="+phones);

                String yanzhengma = setting_jiaoyi_yanzhengma.getText().toString().trim();
                // Only the SMS code is checked here; the request chain handles the rest.
                if(yanzhengma.equals("")){
                    mSVProgressHUD.showInfoWithStatus("请输入验证码", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                getYanZhengPhone("login", "validate_code", phones, yanzhengma, "6");

                break;
        }
    }

    //点击返回按钮
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler stops touching the button after the
        // activity is destroyed.
        handlerText.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
