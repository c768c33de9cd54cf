/*
 * Upgrade screen that shows a member's money balance and seed count and sends an upgrade request.
 * onCreate shows a spinner, then initView reads the member id from preferences and posts it to the
 * balance endpoint; a 200 reply's datas object goes as a JSON string to MyHandler on the main
 * thread. MyHandler fills the two balance labels and, from rmbsum, either offers recharge and seed
 * purchase or shows the two payment choices and an upgrade button. That button calls
 * getHuiYuanShengji with a level picked from the state extra and the payment type held in the type
 * field, which clickBtn can change. A 200 reply stores a new status in preferences and, after one
 * second, has handlers open the success screen; other codes open the error screen.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.jalritia.jy.app.App;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.selectImgBtn01)
    ImageView selectImgBtn01;
    @BindView(R.id.selectImgBtn02)
    ImageView selectImgBtn02;
    @BindView(R.id.zhanghu_jine)
    TextView zhanghu_jine;//账户金额
    @BindView(R.id.zhanghu_jine02)
    TextView zhanghu_jine02;
    @BindView(R.id.general_chongzhi)
    TextView general_chongzhi;//充值
    @BindView(R.id.goumai_zhongzi)
    TextView goumai_zhongzi;//购买种子
    @BindView(R.id.generalBtn)
    Button generalBtn;
    /**
     * 0 after the money option is chosen, 1 after the seed option; here it is only assigned and
     * logged.
     */
    private int bool_state = 0;
    /**
     * Payment type sent as the request's type parameter: "1" for money, "2" for seeds, and it
     * becomes "2" by default when the balance allows upgrading.
     */
    private String type = "0";
    /**
     * Taken from the "state" intent extra; shown as the title and compared with three fixed
     * strings to choose level "2", "3" or "4" and the stored status.
     */
    private String state;
    private SharedPreferences pre;
    private MyHandler handler;
    private ProgressDialog mDialog;
    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView so the window is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_general_huiyuan);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
        mDialog = new ProgressDialog(this);
        mSVProgressHUD = new SVProgressHUD(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // The spinner stays up until the balance request reports back; both of its callbacks
        // dismiss it.
        mDialog.show();
        initView();
    }

    private void initView() {
        // Adds this activity to the app-wide activity list held by App.
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        imgLeft.setVisibility(View.VISIBLE);
        state = getIntent().getStringExtra("state");
        title_biaoti.setText(state);
        handler = new MyHandler();
        // An unset member id is sent as an empty string.
        getDiaoQiStatus(pre.getString("member_id", ""));
    }

    /**
     * Posts numberid as shopuid; on code "200" the datas object is serialized and sent with what=1
     * to the handler created in initView, which then updates the views.
     */
    public void getDiaoQiStatus(String numberid) {

        String url = "https://api.shop.example/Api/Market/getWosRmb";
        RequestParams params;
        params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // Any other code only dismisses the spinner, so the balance labels and the
                    // button keep their layout defaults.
                    if (js.getString("code").equals("200")) {
                        org.json.JSONObject objectjs = js.getJSONObject("datas");
                        Message message = new Message();
                        message.obj = objectjs.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Handles the back arrow, the two payment choices, recharge and seed purchase; the two choice
     * rows act as a radio pair by swapping selected and normal images.
     */
    @OnClick({R.id.imgLeft,R.id.zhanghukeyong_yue, R.id.zhongzi_yue, R.id.general_chongzhi, R.id.goumai_zhongzi})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.zhanghukeyong_yue:
                selectImgBtn01.setImageResource(R.mipmap.btn_sjfs_rmb_selected);
                selectImgBtn02.setImageResource(R.mipmap.btn_sjfs_normal);
                // Picking money sets type "1"; the upgrade listener reads type when tapped, so
                // this choice applies to the next request.
                bool_state = 0;
                type = "1";
                String zhanghuJine = zhanghu_jine.getText().toString().trim();
                Log.d("Hao", "账户余额=" + bool_state + "zhanghuJine==" + zhanghuJine);
                break;
            case R.id.zhongzi_yue:
                selectImgBtn01.setImageResource(R.mipmap.btn_sjfs_normal);
                selectImgBtn02.setImageResource(R.mipmap.btn_sjfs_rmb_selected);
                bool_state = 1;
                // Picking seeds sets type "2", the same state MyHandler sets by default.
                type = "2";
                String zhanghuZhongzi = zhanghu_jine02.getText().toString().trim();
                Log.d("Hao", "种子可用=" + bool_state + "小康种子==" + zhanghuZhongzi);
                break;
            case R.id.general_chongzhi:
                $startActivity(RechargeActivity.class);
                break;
            case R.id.goumai_zhongzi:
                Intent mairu_Intent = new Intent();
                // The purchase screen receives an int extra "type" of 2.
                mairu_Intent.putExtra("type", 2);
                mairu_Intent.setClass(this, QueRenMaiMaiActivity.class);
                startActivity(mairu_Intent);
                overridePendingTransition(R.anim.fade_in,
                        R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so messages posted from the timer thread are
     * handled there. The spinner is always dismissed first; only what=1 with a non-empty string
     * opens the success screen with that string under "success" and closes this one, so an empty
     * message just hides the spinner.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDialog.dismiss();
            if (msg.what == 1) {
                String data = (String) msg.obj;
                if (data != null && !data.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("success", data);
                    $startActivity(ShengjiSuccessActivity.class, bundle);
                    $finish();
                }
            }
        }
    };

    /**
     * Posts token, shopuid, level and type; all four are sent as strings.
     */
    public void getHuiYuanShengji(String token, String shopuid, String level, String type) {
        String url = "https://api.shop.example/Api/Upgrade/index/";
        RequestParams params;
        params = new RequestParams();
        params.addBodyParameter("token", token);
        params.addBodyParameter("shopuid", shopuid);
        params.addBodyParameter("level", level);
        params.addBodyParameter("type", type);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // Each level title stores status "2", "3" or "4", matching the level sent;
                    // commit writes synchronously before the delayed navigation, and a state
                    // matching none of the three does nothing further.
                    if (js.getString("code").equals("200")) {
                        org.json.JSONObject objectjs = js.getJSONObject("datas");
                        final String success = objectjs.getString("success");
                        Log.d("Hao", "====" + success);
                        if (state.equals("小康会员")) {
                            final SharedPreferences pre = getSharedPreferences("xiaokang",
                                    MODE_PRIVATE);
                            final SharedPreferences.Editor edit = pre.edit();
                            edit.putString("status", "2");
                            edit.commit();
                            mDialog.setMessage("请稍等");
                            mDialog.show();
                            final Message message = new Message();
                            message.obj = success;
                            message.what = 1;
                            // The Timer waits 1000 ms on its own thread, posts the message, then
                            // cancels itself so its thread ends after the single run.
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlers.sendMessage(message);
                                    timer.cancel();
                                }
                            }, 1000);
                        } else if (state.equals("消费商")) {
                            final SharedPreferences pre = getSharedPreferences("xiaokang",
                                    MODE_PRIVATE);
                            final SharedPreferences.Editor edit = pre.edit();
                            edit.putString("status", "3");
                            edit.commit();
                            mDialog.setMessage("请稍等");
                            mDialog.show();
                            // In this branch an empty message is posted first, so handlers
                            // dismisses the spinner right away and the delayed message later opens
                            // the success screen.
                            handlers.sendEmptyMessage(1);
                            final Message message = new Message();
                            message.obj = success;
                            message.what = 1;
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlers.sendMessage(message);
                                    timer.cancel();
                                }
                            }, 1000);

                        } else if (state.equals("金牌消费商")) {
                            final SharedPreferences pre = getSharedPreferences("xiaokang",
                                    MODE_PRIVATE);
                            final SharedPreferences.Editor edit = pre.edit();
                            edit.putString("status", "4");
                            edit.commit();
                            mDialog.setMessage("请稍等");
                            mDialog.show();
                            final Message message = new Message();
                            message.obj = success;
                            message.what = 1;
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handlers.sendMessage(message);
                                    timer.cancel();
                                }
                            }, 1000);
                        }
                    } else {
                        // Any code other than "200" reads datas.error, shows it on the error
                        // screen and closes this screen.
                        org.json.JSONObject objectjs = js.getJSONObject("datas");
                        String error = objectjs.getString("error");
                        Bundle bundle = new Bundle();
                        bundle.putString("error", error);
                        $startActivity(ShengjiErrorActivity.class, bundle);
                        $finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure shows a brief info message and leaves this screen as it is.
                mSVProgressHUD.showInfoWithStatus(
                        "网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the base class $finish is also called.
        super.onBackPressed();
        $finish();
    }

    /**
     * Instantiated in initView on the main thread, so it updates views directly.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                // A null or empty string is only logged.
                if (data != null && !data.equals("")) {
                    try {
                        org.json.JSONObject js = new org.json.JSONObject(data);
                        org.json.JSONObject objectjs = js.optJSONObject("member");
                        String info03 = objectjs.getString("wossum");
                        String info06 = objectjs.getString("rmbsum");
                        zhanghu_jine02.setText(info03 + "个");
                        zhanghu_jine.setText(info06 + "元");
                        // rmbsum decides the layout: "150.5" parses to 150.5, under 200, so
                        // recharge and purchase appear and the button is disabled in effect; "200"
                        // or more shows the payment choices and the upgrade button.
                        double zhongzi = Double.parseDouble(info06);
                        Log.d("Hao", "============" + info06);
                        if (zhongzi < 200) {
                            general_chongzhi.setVisibility(View.VISIBLE);
                            goumai_zhongzi.setVisibility(View.VISIBLE);
                            selectImgBtn01.setVisibility(View.GONE);
                            selectImgBtn02.setVisibility(View.GONE);
                            generalBtn.setBackground(getResources().getDrawable(R.mipmap.btn_zhcj_ljcz_wexuanzhong));
                            generalBtn.setText("账户余额不足，请先充值");
                            // The earlier listener is replaced, so a tap here only logs.
                            generalBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "不处理");
                                }
                            });
                        } else {
                            selectImgBtn01.setVisibility(View.VISIBLE);
                            selectImgBtn02.setVisibility(View.VISIBLE);
                            general_chongzhi.setVisibility(View.GONE);
                            goumai_zhongzi.setVisibility(View.GONE);
                            // Seeds are preselected: image, bool_state and type match a tap on the
                            // seed option.
                            selectImgBtn01.setImageResource(R.mipmap.btn_sjfs_normal);
                            selectImgBtn02.setImageResource(R.mipmap.btn_sjfs_rmb_selected);
                            bool_state = 1;
                            type = "2";
                            generalBtn.setBackground(getResources().getDrawable(R.mipmap.btn_zhcj_ljcz));
                            generalBtn.setText("立即升级");
                            // Level "2", "3" or "4" follows state; token and member id come from
                            // preferences and default to empty strings, and type is read at tap
                            // time.
                            generalBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "立即升级type=" + type);
                                    if (state.equals("小康会员")) {
                                        getHuiYuanShengji(pre.getString("token",
                                                ""), pre.getString("member_id", ""), "2", type);
                                    } else if (state.equals("消费商")) {
                                        getHuiYuanShengji(pre.getString("token",
                                                ""), pre.getString("member_id", ""), "3",type);
                                    } else if (state.equals("金牌消费商")) {
                                        getHuiYuanShengji(pre.getString("token",
                                                ""), pre.getString("member_id", ""), "4",type);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("Hao", "种子为空");
                }
            }
        }
    }
}
