/*
 * Settings screen. It shows a fixed title, a back control and an identity status label read from
 * the "xiaokang" shared preferences. One click handler routes each menu row to another screen,
 * sometimes with Bundle extras taken from those preferences. Logout goes through a confirmation
 * dialog: confirming posts a sign-out request with the stored token, opens the login screen and
 * calls App's exit and user-clearing methods. The server's reply arrives later on a callback and
 * only logs or shows a toast.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.umeng.analytics.MobclickAgent;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseThemeSettingActivity {
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.xinxi_weirenzheng)
    TextView xinxi_weirenzheng;
    /**
     * Assigned in initView; onClick and the logout dialog read from it, so they depend on onCreate
     * having completed.
     */
    private SharedPreferences pre;
    /**
     * Created lazily by Toasts and reused for every message afterwards.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.setting);
        // Binding has to follow setContentView, because it searches the inflated layout, and
        // precede initView, which uses the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity registers itself in App's shared list here, in initView; this class never
        // removes it.
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        title_biaoti.setText("设置中心");
        imgLeft.setVisibility(View.VISIBLE);
        String member_idcard = pre.getString("member_idcard", "");
        String member_truename = pre.getString("member_truename", "");
        // Both member_truename and member_idcard must be non-empty for "已认证" in tv_Red. If either
        // is missing or empty (the default is ""), the label becomes "未认证" with its color
        // unchanged.
        if (!TextUtils.isEmpty(member_truename) && !TextUtils.isEmpty(member_idcard)) {
            xinxi_weirenzheng.setText("已认证");
            xinxi_weirenzheng.setTextColor(getResources().getColor(R.color.tv_Red));
        } else {
            xinxi_weirenzheng.setText("未认证");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Thirteen ids route to this one method, one per view hooked up in the binder. Ids with no
     * case below are silently ignored.
     */
    @OnClick({R.id.setting_tuandui, R.id.imgLeft, R.id.shezhi_linear, R.id.setting_address,
            R.id.setting_shiming, R.id.setting_zhanghao, R.id.setting_banks,
            R.id.setting_guanlian_zhanghu, R.id.setting_guanyuwomen, R.id.setting_yijianfankui,
            R.id.setting_yingyong_pingfen, R.id.setting_wodeerweima, R.id.zhuxiao_denglu
    })
    public void onClick(View view) {
        // Each case either opens a screen through the base class's $startActivity or only logs.
        // Bundles are used only where the target screen needs an extra.
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                Log.d("Hao", "返回");
                break;
            case R.id.shezhi_linear:
                $startActivity(YongHuMessageActivity.class);
                break;
            case R.id.setting_tuandui:
                $startActivity(SuccessYaoQinFrendsActivity.class);
                Log.d("Hao", "我的团队");
                break;
            case R.id.setting_address:
                // The address screen always receives "buy" as the string "1" when opened from
                // here.
                Bundle bundles = new Bundle();
                bundles.putString("buy", "1");
                $startActivity(ShouHuoAddressActivity.class, bundles);
                Log.d("Hao", "我的地址");
                break;
            case R.id.setting_shiming:
                // The authentication page opens either way; only the status label differs
                String member_idcard = pre.getString("member_idcard", "");
                String member_truename = pre.getString("member_truename", "");
                // The label is recomputed from preferences at click time, using the same rule as
                // initView. A change saved since onCreate therefore shows when the row is tapped.
                if (!TextUtils.isEmpty(member_truename) && !TextUtils.isEmpty(member_idcard)) {
                    $startActivity(AuthenticationActivity.class);
                    xinxi_weirenzheng.setText("已认证");
                    xinxi_weirenzheng.setTextColor(getResources().getColor(R.color.tv_Red));
                } else {
                    xinxi_weirenzheng.setText("未认证");
                    $startActivity(AuthenticationActivity.class);
                }
                break;
            case R.id.setting_zhanghao:
                $startActivity(SetTransactionPasswordActivity.class);
                Log.d("Hao", "账号安全");
                break;
            case R.id.setting_banks:
                $startActivity(MyCardActivity.class);
                Log.d("Hao", "银行");
                break;
            // This row only logs; no screen is opened.
            case R.id.setting_guanlian_zhanghu:
                Log.d("Hao", "关联账户");
                break;
            case R.id.setting_guanyuwomen:
                Bundle guanyu = new Bundle();
                guanyu.putString("name", "公司简介");
                $startActivity(HelpActivity.class, guanyu);
                Log.d("Hao", "关于我们");
                break;
            case R.id.setting_yijianfankui:
                $startActivity(YiJianFanKuiActivity.class);
                Log.d("Hao", "意见反馈");
                break;
            case R.id.setting_yingyong_pingfen:
                $startActivity(PinglunActivity.class);
                Log.d("Hao", "评分");
                break;
            case R.id.setting_wodeerweima:
                // member_id comes from preferences with a default of "", so the QR-code screen
                // receives an empty string when no id is stored.
                String member_id = pre.getString("member_id", "");
                Bundle bundle = new Bundle();
                bundle.putString("member_id", member_id);
                $startActivity(ErWeiMaActivity.class, bundle);
                Log.d("Hao", "我的二维码");
                break;
            case R.id.zhuxiao_denglu:
                Log.d("Hao", "注销登录");
                getTuiChu();
                break;
        }
    }


    /**
     * Shows the logout confirmation. MobclickAgent.onKillProcess runs only after the user
     * confirms.
     */
    public void getTuiChu() {
        // Builds the dialog from string resources. Only the positive button runs logout; the
        // negative one just dismisses and logs.
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(this);
        ibuilder.setTitle(R.string.prompt);
        ibuilder.setMessage(R.string.exit_app);
        ibuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialogInterface, int i) {
                // The token is read at the moment of confirmation, before App.clearUser runs
                // further down. The request is sent asynchronously, so the steps after it do not
                // wait for a reply.
                getTuiChu(pre.getString("token", ""));
                dialogInterface.dismiss();
                $startActivity(LoginActivity.class);
                MobclickAgent.onKillProcess(SettingActivity.this);
                App.exit();
                App.clearUser(SettingActivity.this);
                Log.d("Hao", "注销登录");
            }
        });
        ibuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("Hao", "取消");
            }
        });
        ibuilder.create().show();
    }

    /**
     * Posts act=login, op=signOut and the given token as form body parameters. An empty token is
     * sent unchanged.
     */
    public void getTuiChu(String token) {
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "login");
        params.addBodyParameter("op", "signOut");
        params.addBodyParameter("token", token);
        HttpUtils mHttpUtils = new HttpUtils();
        // Both callbacks run after the request finishes, and the dialog handler that started it
        // does not wait for them.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            // Only a "code" string equal to "200" counts as success; success just
                            // logs "datas". Any other code reads "error" and shows it in a toast.
                            if (code.equals("200")) {
                                String datas = js.getString("datas");
                                Log.d("Hao", "====退出200====" + datas);
                            } else {
                                String error = js.getString("error");
                                Log.d("Hao", "====退出400====" + error);
                                Toasts(error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failures show this fixed toast text, whatever the
                        // HttpException says.
                        Toasts("未能读取数据，格式异常。");
                    }
                });
    }

    private void Toasts(String name) {
        // Reusing one Toast means a new message replaces the text of the one on screen instead of
        // queueing another.
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the base class's $finish instead of super.onBackPressed.
        $finish();
    }

}
