/*
 * Login screen: takes a phone number and password, formats the phone as it is typed, and posts
 * both to the server. onCreate leaves at once when a saved login flag is set; otherwise it fills
 * both fields from the 'xiaokang' preferences, and onResume fills them again. clickBtn handles
 * every bound click by view ID. Its login branch checks the input and calls getData, whose
 * callback saves the returned profile and token to the same preferences, sets the flag and opens
 * MainActivity.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */

public class LoginActivity extends BaseThemeSettingActivity implements TextWatcher {
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.forget_password)
    TextView forget_password;
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.clear)
    ImageView clear;


    /**
     * Progress dialog shown for the whole login request; it is created once in onCreate and
     * dismissed first in both callbacks.
     */
    private Dialog mDialog;

    private SVProgressHUD mSVProgressHUD;
    /**
     * The 'xiaokang' preferences that hold the login flag and the saved profile, which getData's
     * success path writes.
     */
    private SharedPreferences pre;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because binding looks views up in the inflated layout; every
        // bound field is null before this.
        ButterKnife.bind(this);
        App.activityList.add(this);
        mSVProgressHUD = new SVProgressHUD(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);

        // getData sets this flag to 1 after a successful login, so any non-zero value sends the
        // user straight to MainActivity.
        int denglu_zhuangtai = pre.getInt("denglu_zhuangtai", 0);
        if (denglu_zhuangtai != 0) {

            $startActivity(MainActivity.class);
            finish();
            Log.d("Hao", "已登录");
        }
        // Fills the fields from the last saved values; getData's success path removes the
        // 'password' key, so after a login through this screen the password field comes back
        // empty.
        login_phone.setText(pre.getString("member_mobile", ""));
        login_password.setText(pre.getString("password", ""));

        mDialog = new Dialog(LoginActivity.this, R.style.transparentnotitle);
        mDialog.setContentView(R.layout.layout_dialog);

        // Added after the fills above, so those setText calls skip the formatter; the setText
        // calls in onResume, which runs next, do pass through it.
        login_phone.addTextChangedListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.d("Hao", "=========onResume========" + pre.getString("member_mobile", ""));
        // Runs on every return to this screen; the watcher is attached by now, so the saved number
        // gets its spacing as it is set.
        login_phone.setText(pre.getString("member_mobile", ""));
        login_password.setText(pre.getString("password", ""));
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // 手机号按 3-4-4 分组插入空格
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text cleared to nothing needs no formatting.
        if (s == null || s.length() == 0)
            return;

        // Rebuilds the text. Spaces are dropped except at indexes 3 and 8. When sb reaches length
        // 4 or 9 ending in a non-space, a space goes in before that last character, giving 3-4-4
        // groups such as '138 1234 5678'.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)
                        && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // setText below runs this method again; on that pass sb equals s, so the change stops
        // after one round.
        if (!sb.toString().equals(s.toString())) {
            // Puts the cursor after the edit. Typing the fourth digit to get '1381' gives start 3
            // and before 0, and sb is '138 1', so index goes from 4 to 5. Deleting the space in
            // '138 1' gives start 3 and before 1; sb is rebuilt as '138 1' and index drops to 3.
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                // A one-character delete away from a space leaves the cursor at start, where the
                // character was removed.
                if (before == 1) {
                    index--;
                }
            }
            login_phone.setText(sb.toString());
            // Clamped because index can run past the end of the rebuilt text.
            login_phone.setSelection(Math.min(index, sb.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.forget_password, R.id.clear, R.id.loginRel})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.loginRel:
                BaseUtils.hintKeyboard(this);
                break;
            case R.id.clear:
                // Clearing the phone runs onTextChanged again, which returns early on empty text.
                login_phone.getText().clear();
                if (!TextUtils.isEmpty(login_password.getText().toString())) {
                    login_password.getText().clear();
                }
                break;

            case R.id.forget_password://忘记密码
                Bundle bundles = new Bundle();
                bundles.putString("state", "3");
                $startActivity(FindPasswordActivity.class, bundles);
                break;

            case R.id.btn_login://登录

                // Strips the formatter's spaces so the number is sent without the 3-4-4 grouping.
                String mobile = login_phone.getText().toString().trim().replace(" ", "");
                String user_password = login_password.getText().toString().trim();

                Log.d("Hao", "手机号码===" + mobile);

                // The checks run in order and stop at the first failure: empty phone, empty
                // password, then BaseUtils.isPassword. Only input that passes all three is sent.
                if (mobile.equals("")) {
                    mSVProgressHUD.showInfoWithStatus("手机号不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (user_password.equals("")) {
                    mSVProgressHUD.showInfoWithStatus("密码不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (!BaseUtils.isPassword(user_password)) {
                    mSVProgressHUD.showInfoWithStatus("密码不能包含特殊字符", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    getData("login", "login", mobile, user_password, "Android");
                }
                break;

            case R.id.btn_register://注册
                $startActivity(RegisterActivity.class);
                break;
        }
    }

    /**
     * 登录
     */
    private void getData(String act, String op, String mobile, final String pwd, String client) {
        // Shown before the request is sent; each of the two callbacks dismisses it first.
        mDialog.show();

        Log.d("Hao", "手机号和用户名==" + mobile);

        String url = "https://www.app.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", act);
        params.addBodyParameter("op", op);
        params.addBodyParameter("username", mobile);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("client", client);
        HttpUtils mHttpUtils = new HttpUtils();
        // The POST runs asynchronously: getData returns at once and the callbacks run later, while
        // the dialog is still shown.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> objectResponseInfo) {
                mDialog.dismiss();
                try {
                    String info = objectResponseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // A code of "200" means success; for any other code the message is read from
                    // datas.error.
                    if (js.getString("code").equals("200")) {
                        JSONObject objectjs = js.getJSONObject("datas");
                        Log.d("Hao", "============" + objectjs.toString());

                        // A local variable that hides the field, but it opens the same 'xiaokang'
                        // file.
                        SharedPreferences pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pre.edit();
                        edit.remove("password");
                        // Each getString throws JSONException if its key is missing, before commit
                        // is reached, so nothing from this response is saved; the catch shows the
                        // data-error message.
                        edit.putString("member_id", objectjs.getString("member_id"));//用户id
                        edit.putString("member_name", objectjs.getString("member_name"));//用户名
                        edit.putString("member_truename", objectjs.getString("member_truename"));//真实姓名
                        edit.putString("member_avatar", objectjs.getString("member_avatar"));//用户头像
                        edit.putString("member_sex", objectjs.getString("member_sex"));//性别
                        edit.putString("member_birthday", objectjs.getString("member_birthday"));//生日
                        edit.putString("member_mobile", objectjs.getString("member_mobile"));//手机号
                        edit.putString("inviter_id", objectjs.getString("inviter_id"));//推荐人
                        edit.putString("status", objectjs.getString("status"));//状态
                        edit.putString("member_areaid", objectjs.getString("member_areaid"));//地区
                        edit.putString("member_cityid", objectjs.getString("member_cityid"));//城市
                        edit.putString("member_provinceid", objectjs.getString("member_provinceid"));//省
                        edit.putString("member_paypwd", objectjs.getString("member_paypwd"));//支付密码
                        edit.putString("member_idcard", objectjs.getString("member_idcard"));//用户身份证号
                        edit.putString("member_birthday", objectjs.getString("member_birthday"));//用户生日
                        edit.putString("token", objectjs.getString("token"));
                        edit.putInt("denglu_zhuangtai", 1);
                        // commit writes before it returns, so the profile, token and flag are
                        // stored before MainActivity starts.
                        edit.commit();
                        $startActivity(MainActivity.class);
                        $finish();
                        mSVProgressHUD.showSuccessWithStatus("登录成功！");

                        // Sets the saved phone number as this device's push alias; the callback
                        // only logs the result.
                        PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                        //手机号对别名
                        Log.d("Hao", "登录phone===" + objectjs.getString("member_mobile"));
                        // 以手机号为推送别名
                        mPushAgent.addAlias(pre.getString("member_mobile", ""), "android_xiaokang100.com", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                Log.d("Hao", "===addAlias====" + s);
                            }
                        });

                    } else {
                        // A missing datas or error key here also falls into the JSONException
                        // catch.
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mSVProgressHUD.showInfoWithStatus("数据异常", SVProgressHUD.SVProgressHUDMaskType.None);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
                Log.d("Hao", "==========" + s.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the other screens, back here also calls App.exit() after the normal back
        // handling.
        super.onBackPressed();
        App.exit();
    }
}
