/*
 * Runs a two-step phone registration screen that talks to a single PHP endpoint through form
 * POSTs. In step one (reg_01) the screen shows a captcha image keyed by a random string, asks the
 * server to text a code to the phone and starts a 60-second resend countdown, then has the server
 * validate that code; success swaps reg_01 for reg_02. In step two it checks the nickname with the
 * server, submits the registration, stores the phone in private preferences and shows a reward
 * popup whose button closes the screen. The steps share state through fields: phone and code are
 * captured in step one and read again by the final submit, and hashSets holds the current captcha
 * key.
 */
package com.jalritia.jy.ui.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.jalritia.jy.app.App;
import com.jalritia.jy.flake.FlakeView;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.RegexUtils;

import java.util.HashSet;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseThemeSettingActivity {
    /**
     * Blocking spinner shown while requests run. Every network callback hides it, on success and
     * on failure alike.
     */
    private ProgressDialog mDialog;
    /**
     * Set by the next-step click and read by the final submit, not read back from the input box.
     */
    private String code;
    private String password;
    private String password_again;
    private String phone;
    private String nickName;
    private PopupWindow pop;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.send_code)
    Button sendCode;
    @BindView(R.id.find_pass_code)
    EditText find_pass_code;
    @BindView(R.id.register_phone)
    EditText register_phone;
    @BindView(R.id.register_password)
    EditText register_password;
    @BindView(R.id.register_password_again)
    EditText register_password_again;
    @BindView(R.id.user_agreement)
    LinearLayout user_agreement;//注册协议

    @BindView(R.id.yonghuming_id)
    EditText yonghuming_id;
    @BindView(R.id.yaoqingren_id)
    EditText yaoqingren_id;

    @BindView(R.id.reg_01)
    LinearLayout reg_01;
    @BindView(R.id.reg_02)
    LinearLayout reg_02;
    @BindView(R.id.xiaokang_xieyiBtns)
    TextView xiaokang_xieyiBtn;

    @BindView(R.id.tuxing_yanZhenBtns)
    SimpleDraweeView tuxing_yanZhenBtns;//图形验证码
    @BindView(R.id.find_tuxingyanzhen)
    EditText find_tuxingyanzhen;
    /**
     * integerHashSet holds the random values from testRandom3, and hashSets holds their digits
     * joined together. hashSets is sent as k when the captcha image is loaded and as nchash with
     * the SMS request, so both are always regenerated together.
     */
    private HashSet<Integer> integerHashSet;
    private String hashSets;

    private SVProgressHUD mSVProgressHUD;
    /**
     * Seconds left on the resend countdown. handlerText counts it down and resets it to 60 when it
     * reaches zero.
     */
    private int time=60;
    private boolean flag=true;

    private FlakeView flakeView;
    /**
     * Invitation text. It is overwritten from yaoqingren_id on each submit and becomes null when
     * that text is empty.
     */
    private String yaoqingren="0";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //必须要在setContentview之前加
        Fresco.initialize(this);
        // The layout contains a SimpleDraweeView, which can only be inflated after the Fresco
        // initialization just above.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mSVProgressHUD = new SVProgressHUD(this);
        initView();
        mDialog = new ProgressDialog(this);
        //设置风格为圆形进度条
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置进度条的提示信息
        mDialog.setMessage("请稍等");
        //设置进度条是否为不明确
        mDialog.setIndeterminate(false);
        //设置进度框不可取消
        mDialog.setCancelable(false);
    }
    /**
     * Registers the activity in App.activityList and creates the flake view the reward popup uses
     * later. It then loads the first captcha image. The key is the set's toString with brackets,
     * commas and spaces stripped, so "[3, 12]" becomes "312".
     */
    private void initView() {
        App.activityList.add(this);
        flakeView=new FlakeView(this);
        title_biaoti.setText("注册");
        imgLeft.setVisibility(View.VISIBLE);
        xiaokang_xieyiBtn.setText("注册协议");
        //动态监听EditText
        yonghuming_id.addTextChangedListener(new EditChangedListener());
        testRandom3();
        hashSets = integerHashSet.toString().replace("[", "").replace(
                ",", "").replace("]", "").replace(" ", "");
        Uri uri = Uri.parse("https://www.regshop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
        tuxing_yanZhenBtns.setImageURI(uri);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flake animation is resumed here and paused in onPause, in step with the activity.
        flakeView.resume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        flakeView.pause();
    }
    /**
     * Submits the registration. As called from getVerifyUserName, mobile receives the step-one
     * phone and the parameter named phone receives the invitation text, which is posted as the
     * phone field; password goes out as passwd. On code 200 the phone is saved under
     * member_mobile, any stored password entry is removed and the popup is shown over v. On 400
     * the server's datas.error text is shown. Any other code only hides the dialog.
     */
    private void getData(final View v, String login, String op, final String mobile, final String name, final String password, final String phone) {
        String url="https://www.regshop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act",login );
        params.addBodyParameter("op",op);
        params.addBodyParameter("mobile",mobile);
        params.addBodyParameter("name",name);
        params.addBodyParameter("passwd",password);
        params.addBodyParameter("phone",phone);

        HttpUtils mHttpUtils=new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.hide();
                try {
                    String info=responseInfo.result;
                    JSONObject js=new JSONObject(info);
                    Log.d("Register","注册==="+ js.toString());
                    String code=js.getString("code");
                    if (code.equals("400")) {
                        String error=js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error,SVProgressHUD.SVProgressHUDMaskType.None);
                    } else if (code.equals("200")) {
                        SharedPreferences pre=getSharedPreferences("xiaokang",MODE_PRIVATE);
                        SharedPreferences.Editor edit = pre.edit();
                        edit.putString("member_mobile",mobile);
                        edit.remove("password");
                        edit.commit();
                        showPopWindows(v,"+10",true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.hide();
            }
        });

    }

    /**
     * Builds a full-screen popup that shows moneyStr, adds the shared flakeView to its container,
     * drops 8 flakes and plays a sound, then shows the popup centred on v and returns it. Its
     * button clears the container, dismisses the popup and finishes the activity. Only when show
     * is false does a background thread clear the flakes after 2 seconds; getData passes true, so
     * there the flakes stay until the button is pressed.
     */
    private PopupWindow showPopWindows(View v, String moneyStr, boolean show) {
        View view = getLayoutInflater().inflate(R.layout.view_login_reward2, null);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tip);
        TextView money = (TextView) view.findViewById(R.id.tv_money);
        tvTips.setText("获得种子：+10");
        money.setText(moneyStr);
        final LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.addView(flakeView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        flakeView.addFlakes(8);
        flakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        view.findViewById(R.id.btn_ikow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (container != null) {
                    container.removeAllViews();
                }
                pop.dismiss();
                $finish();
            }
        });
        // A background drawable together with focusable and outside-touchable lets the popup take
        // input and close on a touch outside it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_color));
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.showAtLocation(v, Gravity.CENTER, 0,0);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // Views may only be changed on the UI thread, so the sleeping thread posts the
                    // removal back to it.
                    RegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            container.removeAllViews();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        if(!show){
            thread.start();
        }
        // The player releases itself when the sound ends, so no reference to it is kept.
        MediaPlayer player = MediaPlayer.create(this,R.raw.shake);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
        return pop;
    }
    /**
     * Message 1 drives the countdown. While time is above zero the handler disables sendCode,
     * shows the seconds left, decrements time and posts itself again one second later; at zero it
     * restores the button and resets time to 60. If started one second after a successful SMS
     * request, the label reads 60 at 1 s and 1 at 60 s, and the button works again at 61 s.
     * Message 2 only shows the dialog.
     */
    Handler handlerText = new Handler() {
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void handleMessage(Message msg) {
            if(msg.what==1){
                if (time>0) {
                    sendCode.setClickable(false);
                    sendCode.setText("还剩"+time+"秒");
                    Drawable drawable=getResources().getDrawable(R.drawable.send_code_button_click_bg);
                    sendCode.setBackground(drawable);
                    sendCode.setTextColor(getResources().getColor(R.color.milk_white));
                    time--;
                    handlerText.sendEmptyMessageDelayed(1, 1000);
                }
                else {
                    sendCode.setText("重新发送验证码");
                    sendCode.setClickable(true);
                    Drawable drawable=getResources().getDrawable(R.drawable.button_register);
                    sendCode.setBackground(drawable);
                    sendCode.setTextColor(getResources().getColor(R.color.login_btn_text_color));
                    time=60;
                    flag=false;
                }
            }else if(msg.what== 2){
                mDialog.show();
            }
        }
    };
    //发送验证码并校验
    private void checkPhoneExist() {
        // Checks run in order: the phone is non-empty, the phone passes RegexUtils.checkMobile,
        // and the captcha answer is non-empty. The first failing check shows its hint and stops.
        // Only when all pass is the SMS request sent, carrying the hashSets that keyed the image
        // currently shown.
        phone = register_phone.getText().toString().trim();
        if (phone.equals("")) {
            mSVProgressHUD.showInfoWithStatus("请输入手机号码", SVProgressHUD.SVProgressHUDMaskType.None);
        } else if (!RegexUtils.checkMobile(phone)) {
            mSVProgressHUD.showInfoWithStatus("手机号格式不正确", SVProgressHUD.SVProgressHUDMaskType.None);
        } else {
            String tuxing = find_tuxingyanzhen.getText().toString().trim();
            if (tuxing.equals("")) {
                mSVProgressHUD.showInfoWithStatus("请输入图形验证码", SVProgressHUD.SVProgressHUDMaskType.None);
            } else {
                BaseUtils.hintKeyboard(RegisterActivity.this);
                mDialog.show();
                Log.d("Register", "图形验证码==" + tuxing);
                Log.d("Register", "===图形随机数======" + hashSets);
                SendAuthenticationCode("login", "send_sms", phone, "1", tuxing, hashSets);
            }
        }
    }
    /*
   发送手机验证码
   */
    public void SendAuthenticationCode(String login, String op, String mobile, String type, String captcha, String nchash) {
        // On 400 the error is shown and a new captcha key and image are made, so the next try
        // needs a fresh answer. On 200 any pending countdown message is removed before one is
        // queued, so repeated successes never run two countdowns at once.
        String url = "https://www.regshop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("type", type);
        params.addBodyParameter("captcha", captcha);
        params.addBodyParameter("nchash", nchash);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.hide();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("400")) {
                        String error=js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                        testRandom3();
                        hashSets = integerHashSet.toString().replace(
                                "[", "").replace(",", "").replace("]", "").replace(" ", "");
                        Uri uri = Uri.parse("https://www.regshop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
                        tuxing_yanZhenBtns.setImageURI(uri);
                        Log.d("Register","====发送验证码========"+ js.toString());

                    } else if (code.equals("200")) {
                        handlerText.removeMessages(1);
                        handlerText.sendEmptyMessageDelayed(1, 1000);
                        JSONObject objectjs = js.getJSONObject("datas");
                        String success = objectjs.getString("success");
                        // the code itself is not logged
                        objectjs.getString("vcode");
                        mSVProgressHUD.showSuccessWithStatus(success);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.hide();
            }
        });

    }
    @OnClick({R.id.tuxing_yanZhenBtns,R.id.imgLeft,R.id.send_code, R.id.register_xiayibu, R.id.btn_ok, R.id.user_agreement})
    public void clickBtn(View view) {
        // One handler serves every bound clickable view and picks the action by view id.
        switch (view.getId()) {
            case R.id.tuxing_yanZhenBtns:
                /**
                 * 验证码生成只考虑产生4位随机数的情况，其他情况类似处理
                 */
                testRandom3();
                // Tapping the captcha image makes a new key and reloads the image, so a
                // hard-to-read captcha can be replaced.
                hashSets = integerHashSet.toString().replace(
                        "[", "").replace(",", "").replace("]", "").replace(" ", "");
                Log.d("Register", "===图形随机数======" + hashSets);
                Uri uri = Uri.parse("https://www.regshop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
                tuxing_yanZhenBtns.setImageURI(uri);
                break;
            case R.id.send_code://看手机是否已存在，并发送验证码
                checkPhoneExist();

                break;
            case R.id.register_xiayibu://验证手机号码和验证码
                // The dialog is shown before validation, so each failed check hides it again. When
                // all checks pass it stays up until getVerifyCellPhone's callback hides it.
                mDialog.show();
                phone = register_phone.getText().toString().trim();
                code = find_pass_code.getText().toString().trim();
                if (phone.equals("")) {
                    mSVProgressHUD.showInfoWithStatus("手机号不能为空",SVProgressHUD.SVProgressHUDMaskType.None);
                    mDialog.hide();
                } else if (!RegexUtils.checkMobile(phone)) {
                    mSVProgressHUD.showInfoWithStatus("手机号格式不正确",SVProgressHUD.SVProgressHUDMaskType.None);
                    mDialog.hide();
                } else if (code.equals("")) {
                    mSVProgressHUD.showInfoWithStatus("验证码不能为空",SVProgressHUD.SVProgressHUDMaskType.None);
                    mDialog.hide();
                } else {
                    getVerifyCellPhone("login", "validate_code", phone, code, "1");
                }
                break;
            case R.id.btn_ok:
                // Checks run in order: nickname, the SMS code field captured by the next-step
                // click, a non-empty repeated password that matches, then BaseUtils.isPassword.
                // The first failure shows its hint and nothing is sent.
                password = register_password.getText().toString().trim();
                password_again = register_password_again.getText().toString().trim();
                nickName = yonghuming_id.getText().toString().trim();
                yaoqingren=yaoqingren_id.getText().toString().trim();
                if (nickName.equals("")) {
                    mSVProgressHUD.showInfoWithStatus(
                            "昵称不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (code.equals("")) {
                    mSVProgressHUD.showInfoWithStatus(
                            "验证码不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (password_again.equals("")
                        || !password.equals(password_again)) {
                    mSVProgressHUD.showInfoWithStatus(
                            "两次输入密码不一致", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (!BaseUtils.isPassword(password)) {
                    mSVProgressHUD.showInfoWithStatus(
                            "密码不能包含特殊字符", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    // An empty invitation is passed as null rather than as an empty string, and
                    // both branches then run the same nickname check.
                    if(TextUtils.isEmpty(yaoqingren)){
                        yaoqingren=null;
                        getVerifyUserName(view,"login","get_name",nickName, password,yaoqingren);
                        Log.d("Register","邀请人："+yaoqingren);
                    }
                    else {
                        Log.d("Register", "邀请人：" + yaoqingren);
                        getVerifyUserName(view, "login", "get_name", nickName, password, yaoqingren);
                    }
                }
                break;
            case R.id.user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("name", "注册协议");
                $startActivity(HelpActivity.class, bundle);
                break;
            case R.id.imgLeft:
                $finish();
                break;
            default:
                break;
        }
    }
    /**
     * 生成最多4个不重复的随机数，作为图形验证码的key
     */
    private void testRandom3() {
        // Draws four values from 0 to 19 and keeps only the distinct ones, so the new set holds
        // one to four numbers. For example, draws 7, 7, 15, 2 leave {2, 7, 15}, which prints as
        // "[2, 7, 15]" and becomes the key "2715".
        integerHashSet = new HashSet<Integer>();
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            int randomInt = random.nextInt(20);
            if (!integerHashSet.contains(randomInt)) {
                integerHashSet.add(randomInt);
            } else {
                Log.d("Register", "该数字已经被添加,不能重复添加");
            }
        }
    }
    /*
验证短信验证码（注册），验证成功后显示注册的第二步
 */
    public void getVerifyCellPhone(String login, String op, String mobile, String codes,
                                   String type) {
        // Has the server validate the SMS code for the phone. Only on 200 does the screen hide
        // reg_01 and show reg_02, which is the one place step two is reached. On 400 the server's
        // error is shown and step one stays.
        String url = "https://www.regshop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("code", codes);
        params.addBodyParameter("type", type);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        mDialog.hide();
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            Log.d("Register", "======" + js.toString());
                            String code = js.getString("code");
                            if (code.equals("400")) {
                                String error = js.getJSONObject("datas").getString("error");
                                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                            } else if (code.equals("200")) {
                                String success = js.getJSONObject("datas").getString("success");
                                mSVProgressHUD.showSuccessWithStatus(success);
                                reg_01.setVisibility(View.GONE);
                                reg_02.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onFailure(HttpException e, String s) {
                        mDialog.hide();
                    }
                });
    }

    /*
    验证用注册的用户名是否可用
     */
    public void getVerifyUserName(final View view, String login, String op, final String name, final String password, final String yaoqingren) {
        // Checks the nickname with get_name. Only on 200 does it hide the keyboard and continue to
        // getData with the phone field from step one, passing password and yaoqingren through
        // unchanged. On 400 the server's reason is shown.
        String url = "https://www.regshop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", op);
        params.addBodyParameter("name", name);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.hide();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    Log.d("Register", "用户名=========" + js.toString());
                    String code = js.getString("code");
                    if (code.equals("400")) {
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    } else if (code.equals("200")) {
                        BaseUtils.hintKeyboard(RegisterActivity.this);
                        getData(view, "login", "reg", phone, name, password, yaoqingren);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.hide();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    protected void onDestroy() {
        // Pending countdown messages are removed before teardown so the handler does not update
        // sendCode after the activity is destroyed.
        handlerText.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Enforces the 10-character limit on the nickname box. beforeTextChanged keeps the text, and
     * afterTextChanged checks its length against charMaxNum. When it is over the limit,
     * afterTextChanged shows a warning, deletes from one before the selection start through the
     * selection end, then writes the text back with the cursor at the saved start. For example,
     * with the cursor at 11 and no selection, delete(10, 11) removes the character just typed.
     */
    class EditChangedListener implements TextWatcher {

        private CharSequence inputText;//记录输入的字符串
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 10;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            inputText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = yonghuming_id.getSelectionStart();
            editEnd = yonghuming_id.getSelectionEnd();
            if (inputText.length() > charMaxNum) {
                mSVProgressHUD.showInfoWithStatus("你输入的字数已经超过了限制！", SVProgressHUD.SVProgressHUDMaskType.None);
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                yonghuming_id.setText(s);
                yonghuming_id.setSelection(tempSelection);

            }
        }
    }
}
