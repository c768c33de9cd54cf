/*
 * Hosts a five-tab home screen where clicking a tab container lazily creates its fragment, adds it
 * to show_layout, hides the other fragments and recolors every tab icon and label. onCreate sets
 * up the window, binds views and registers a connectivity receiver that writes the shared static
 * TYPE_STATE. It then starts a version check whose server response is posted to mHandler_gengxin.
 * That handler either offers an update dialog, which reads TYPE_STATE to pick the download path,
 * or starts a forced download. onDestroy undoes the receiver registration.
 */
package com.jalritia.jy.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomUiUpdateDialog;
import com.jalritia.jy.download.DownLoadUtils;
import com.jalritia.jy.download.DownloadApk;
import com.jalritia.jy.model.BanbenBean;
import com.jalritia.jy.model.TabModel;
import com.jalritia.jy.ui.fragment.ConsultationFragment;
import com.jalritia.jy.ui.fragment.FinanceFragment;
import com.jalritia.jy.ui.fragment.JiaHaoFragment;
import com.jalritia.jy.ui.fragment.PersonalFragment;
import com.jalritia.jy.ui.fragment.TransactionFragment;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.CircleAnimateUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */

public class MainActivity extends BaseThemeSettingActivity {

    /**
     * Tab containers 0 to 4, whose clicks reach onClick; the icon and label fields below use the
     * same index, and that index also selects the entry in the TabModel image arrays.
     */
    @BindView(R.id.number0)
    LinearLayout number0;
    @BindView(R.id.number1)
    LinearLayout number1;
    @BindView(R.id.number2)
    LinearLayout number2;
    @BindView(R.id.number3)
    LinearLayout number3;
    @BindView(R.id.number4)
    LinearLayout number4;

    @BindView(R.id.iv_menu_0)
    ImageView iv_menu_0;
    @BindView(R.id.iv_menu_1)
    ImageView iv_menu_1;
    @BindView(R.id.iv_menu_2)
    ImageView iv_menu_2;
    @BindView(R.id.iv_menu_3)
    ImageView iv_menu_3;
    @BindView(R.id.iv_menu_4)
    ImageView iv_menu_4;

    @BindView(R.id.iv_menu_0_name)
    TextView iv_menu_0_name;
    @BindView(R.id.iv_menu_1_name)
    TextView iv_menu_1_name;
    @BindView(R.id.iv_menu_2_name)
    TextView iv_menu_2_name;
    @BindView(R.id.iv_menu_3_name)
    TextView iv_menu_3_name;
    @BindView(R.id.iv_menu_4_name)
    TextView iv_menu_4_name;

    /**
     * One fragment per tab, left null until that tab is first shown; showFragment hides each one
     * that is non-null, so a tab never opened takes no part in transactions.
     */
    private TransactionFragment home_F;
    private FinanceFragment tao_F;
    private JiaHaoFragment discover_F;
    private ConsultationFragment cart_F;
    private PersonalFragment user_F;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;

    private SharedPreferences pre;

    /**
     * TYPE_STATE is static, so the last network type seen by any instance persists across activity
     * recreation; it starts at TYPE_MOBILE, and only a value equal to TYPE_WIFI selects the direct
     * download in onTuiChu.
     */
    public static final int TYPE_MOBILE = 0;//移动网络连接
    public static final int TYPE_WIFI = 1;//WiFi网络连接
    public static int TYPE_STATE = TYPE_MOBILE;
    // 提示
    private static final String TONGZHI_TISHI = "小康100新版本";

    // 应用名称
    private static final String APK_NAME = "xiaokang100";
    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout extends under a transparent status bar, while the
        // navigation bar takes the title color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(getResources().getColor(R.color.title_bg));
        }
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since it looks up required views by id in the
        // inflated layout and throws if any is missing.
        ButterKnife.bind(this);
        // Created before the version request is sent because both its success and failure
        // callbacks show messages through this HUD.
        mSVProgressHUD = new SVProgressHUD(this);
        App.activityList.add(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy; each connectivity broadcast updates
        // TYPE_STATE or shows a no-network toast.
        registerReceiver(networkChangeReceiver, intentFilter);

        // The same preferences file supplies member_id for the version request and receives the
        // download URL from its response.
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);

        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Analytics logging and encryption are turned on, and the session continuation interval is
        // set to 1000 ms.
        MobclickAgent.setSessionContinueMillis(1000);

        initView();

        /**
         * 版本更新   注意内插存储权限动态申请
         */
        verifyStoragePermissions(this);

        Log.d("Hao", "用户ID==" + pre.getString("member_id", ""));
        // The storage permission request above is asynchronous, so the version check starts
        // without waiting for the user's answer; an empty string is sent when no member_id is
        // stored.
        getXiaZai(pre.getString("member_id", ""));
    }

    /**
     * Chooses the first visible tab from the gouwche extra: an empty or absent value shows tab 0,
     * and any other value shows tab 3. The highlighted tab gets the tv_Red label and its
     * getTabImgs entry, and the others get the addShopping_bg label and their getTabNoImgs entry.
     */
    private void initView() {
        String gouwches = getIntent().getStringExtra("gouwche");
        if (TextUtils.isEmpty(gouwches)) {
            Log.d("Hao", "默认");
            if (home_F == null) {
                home_F = new TransactionFragment();
                addFragment(home_F);
                showFragment(home_F);
            } else {
                showFragment(home_F);
            }

            iv_menu_0_name.setTextColor(getResources().getColor(R.color.tv_Red));
            iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_3_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_0.setImageResource(TabModel.getTabImgs()[0]);
            iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
            iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
            iv_menu_3.setImageResource(TabModel.getTabNoImgs()[3]);
            iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
        } else {
            Log.d("Hao", "=====================================购物车");
            if (cart_F == null) {
                cart_F = new ConsultationFragment();
                // A newly constructed fragment reports not hidden, so this branch adds and shows
                // it.
                if (!cart_F.isHidden()) {
                    addFragment(cart_F);
                    showFragment(cart_F);
                }
            } else {
                if (cart_F.isHidden()) {
                    showFragment(cart_F);
                }
            }
            iv_menu_0_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_3_name.setTextColor(getResources().getColor(R.color.tv_Red));
            iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
            iv_menu_3.setImageResource(TabModel.getTabImgs()[3]);
            iv_menu_0.setImageResource(TabModel.getTabNoImgs()[0]);
            iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
            iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
            iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
        }
    }

    /**
     * Each case follows one pattern for its tab. On the first click it creates the fragment and
     * adds it; if the fragment exists but is hidden, it shows it; and if it is already the visible
     * one, no transaction runs. All five labels and icons are then reset with the clicked tab
     * highlighted, and the container is animated even on a repeat click. For example, clicking
     * number1 while tab 0 shows creates FinanceFragment, adds it, hides TransactionFragment and
     * shows the new fragment.
     */
    @OnClick({R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number0:
                if (home_F == null) {
                    home_F = new TransactionFragment();
                    if (!home_F.isHidden()) {
                        addFragment(home_F);
                        showFragment(home_F);
                    }
                } else {
                    // Only a hidden fragment needs showFragment; when this tab is already current
                    // the transaction is skipped, so the slide animation does not replay.
                    if (home_F.isHidden()) {
                        showFragment(home_F);
                    }
                }

                iv_menu_0_name.setTextColor(getResources().getColor(R.color.tv_Red));
                iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_3_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                // Indexes 0 to 4 of both TabModel arrays are read, so each array needs at least
                // five entries.
                iv_menu_0.setImageResource(TabModel.getTabImgs()[0]);
                iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
                iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
                iv_menu_3.setImageResource(TabModel.getTabNoImgs()[3]);
                iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
                CircleAnimateUtils.handleAnimate(v);
                Log.d("Hao", "首页");
                break;

            case R.id.number1:
                if (tao_F == null) {
                    tao_F = new FinanceFragment();
                    if (!tao_F.isHidden()) {
                        addFragment(tao_F);
                        showFragment(tao_F);
                    }
                } else {
                    if (tao_F.isHidden()) {
                        showFragment(tao_F);
                    }
                }
                iv_menu_0_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_1_name.setTextColor(getResources().getColor(R.color.tv_Red));
                iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_3_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_1.setImageResource(TabModel.getTabImgs()[1]);
                iv_menu_0.setImageResource(TabModel.getTabNoImgs()[0]);
                iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
                iv_menu_3.setImageResource(TabModel.getTabNoImgs()[3]);
                iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
                CircleAnimateUtils.handleAnimate(v);
                Log.d("Hao", "分类");
                break;

            case R.id.number2:
                if (discover_F == null) {
                    discover_F = new JiaHaoFragment();
                    if (!discover_F.isHidden()) {
                        addFragment(discover_F);
                        showFragment(discover_F);
                    }
                } else {
                    if (discover_F.isHidden()) {
                        showFragment(discover_F);
                    }
                }
                iv_menu_0_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_2_name.setTextColor(getResources().getColor(R.color.tv_Red));
                iv_menu_3_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_2.setImageResource(TabModel.getTabImgs()[2]);
                iv_menu_0.setImageResource(TabModel.getTabNoImgs()[0]);
                iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
                iv_menu_3.setImageResource(TabModel.getTabNoImgs()[3]);
                iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
                CircleAnimateUtils.handleAnimate(v);
                Log.d("Hao", "种子市场");
                break;

            case R.id.number3:
                if (cart_F == null) {
                    cart_F = new ConsultationFragment();
                    if (!cart_F.isHidden()) {
                        addFragment(cart_F);
                        showFragment(cart_F);
                    }
                } else {
                    if (cart_F.isHidden()) {
                        showFragment(cart_F);
                    }
                }
                iv_menu_0_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_3_name.setTextColor(getResources().getColor(R.color.tv_Red));
                iv_menu_4_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_3.setImageResource(TabModel.getTabImgs()[3]);
                iv_menu_0.setImageResource(TabModel.getTabNoImgs()[0]);
                iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
                iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
                iv_menu_4.setImageResource(TabModel.getTabNoImgs()[4]);
                CircleAnimateUtils.handleAnimate(v);
                Log.d("Hao", "购物车");
                break;

            case R.id.number4:
                if (user_F == null) {
                    user_F = new PersonalFragment();
                    if (!user_F.isHidden()) {
                        addFragment(user_F);
                        showFragment(user_F);
                    }
                } else {
                    if (user_F.isHidden()) {
                        showFragment(user_F);
                    }
                }
                iv_menu_0_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_1_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_2_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_3_name.setTextColor(getResources().getColor(R.color.addShopping_bg));
                iv_menu_4_name.setTextColor(getResources().getColor(R.color.tv_Red));
                iv_menu_4.setImageResource(TabModel.getTabImgs()[4]);
                iv_menu_0.setImageResource(TabModel.getTabNoImgs()[0]);
                iv_menu_2.setImageResource(TabModel.getTabNoImgs()[2]);
                iv_menu_3.setImageResource(TabModel.getTabNoImgs()[3]);
                iv_menu_1.setImageResource(TabModel.getTabNoImgs()[1]);
                CircleAnimateUtils.handleAnimate(v);
                Log.d("Hao", "个人");
                break;
            default:
                break;
        }
    }


    /**
     * Queues an add into show_layout with commit, which throws if the activity has already saved
     * its state. Transactions run in commit order, so the fragment is added before the
     * showFragment transaction that follows it.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.show_layout, fragment);
        ft.commit();
    }

    /**
     * Hides each of the five fragments that exist and then shows the requested one in a single
     * transaction, so only it stays visible. Because show is recorded after the hides, the target
     * ends up visible even though it was also hidden. The slide animations apply to these
     * operations, and commitAllowingStateLoss lets the switch go through after state is saved, at
     * the cost of that change not being restored.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.cu_push_right_in, R.anim.cu_push_left_out);
        if (home_F != null) {
            ft.hide(home_F);
        }
        if (tao_F != null) {
            ft.hide(tao_F);
        }
        if (discover_F != null) {
            ft.hide(discover_F);
        }
        if (cart_F != null) {
            ft.hide(cart_F);
        }
        if (user_F != null) {
            ft.hide(user_F);
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Reads the active network at each broadcast rather than the intent's extras. Mobile data
     * stores 2 and Wi-Fi stores TYPE_WIFI, and other types leave TYPE_STATE unchanged. When there
     * is no network, or it is unavailable, TYPE_STATE also stays unchanged and a toast is shown.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE: // 移动数据
                        TYPE_STATE = 2;
                        break;
                    case ConnectivityManager.TYPE_WIFI: // 网络连接
                        TYPE_STATE = TYPE_WIFI;
                        break;
                }
            } else {
                Toast.makeText(context, "当前无网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 版本更新
     */
    public void onTuiChu(String content, String banhao, String urlapk, String xiaoakng100, String apkName) {
        // Builds an update dialog showing content as the message and banhao as the version label.
        // Its confirm button dismisses the dialog. On Wi-Fi it then shows a status message and
        // downloads urlapk if DownLoadUtils reports downloading is possible, or opens the download
        // manager otherwise. Off Wi-Fi, the three download arguments go to BaseUtils.setNetwork
        // instead.
        ShengJiCustomUiUpdateDialog.Builder ibuilder = new ShengJiCustomUiUpdateDialog.Builder(MainActivity.this);
        ibuilder.setTitle(R.string.faxianxinbanben);
        ibuilder.setMessage(content);
        ibuilder.setBanbenhao(banhao);
        ibuilder.setPositiveButton(R.string.shengji_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // TYPE_STATE is read when the button is pressed, not when the dialog was built, so
                // a network change while the dialog is open decides the path.
                if (TYPE_STATE == TYPE_WIFI) {
                    mSVProgressHUD.showSuccessWithStatus("亲！正在后台帮您下载中。。。");
                    if (DownLoadUtils.getInstance(getApplicationContext()).canDownload()) {
                        DownloadApk.downloadApk(getApplicationContext(), urlapk, xiaoakng100, apkName);
                        Log.d("Hao", "网络下下载最新版本");
                    } else {
                        DownLoadUtils.getInstance(getApplicationContext()).skipToDownloadManager();
                        Log.d("Hao", "====跳转到设置界面=======");
                    }
                } else {
                    BaseUtils.setNetwork(MainActivity.this, urlapk, xiaoakng100, apkName);
                }
            }
        });
        ibuilder.create().show();
    }

    /**
     * Forced-update path: starts the download at once, with no dialog and no network-type check,
     * and falls back to the download manager when DownLoadUtils says it cannot download.
     */
    private void QiangZhiUpdate(String urlapk, String xiaoakng100, String apkName) {
        if (DownLoadUtils.getInstance(getApplicationContext()).canDownload()) {
            DownloadApk.downloadApk(getApplicationContext(), urlapk, xiaoakng100, apkName);
        } else {
            DownLoadUtils.getInstance(getApplicationContext()).skipToDownloadManager();
        }
    }

    @Override
    protected void onDestroy() {
        /** 反注册EventBus */
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DownloadApk.unregisterBroadcast(this);
        Log.d("Hao", "销毁");
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Created on the main thread with the default constructor, so messages from the version
     * request are handled on the main looper, where showing a dialog is allowed. Status 1 compares
     * the server version with the installed versionName and offers the dialog only when they
     * differ, e.g. server 1.2.0 against installed 1.1.9. Status 2 forces the download, and any
     * other status is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler_gengxin = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
            BanbenBean bean = (BanbenBean) msg.obj;
            int mess = bean.getStatus();
            Log.d("Hao", "获取status==" + mess);
            switch (mess) {
                case 1:

                    // Plain string equality, so any difference in the text, not only a newer
                    // number, counts as an update.
                    if (bean.getVersionAndroid().equals(getVersion())) {
                        Log.d("Hao", "已经是最新版本了。。。");
                    } else {
                        onTuiChu(bean.getShuoming(), "小康100（v" + bean.getVersionAndroid() + ")", bean.getPathurl(), TONGZHI_TISHI, APK_NAME);
                        Log.d("Hao", "有版本了，可以更新最新版本。。。");
                    }

                    break;

                case 2://强制更新
                    QiangZhiUpdate(bean.getPathurl(), TONGZHI_TISHI, APK_NAME);
                    break;
            }
        }
    };

    /**
     * 版本更新拉接口
     */
    private void getXiaZai(String shopuid) {
        // Posts shopuid to the version endpoint. On success, the datas object yields the version,
        // download URL, notes and status, and each # in the notes becomes a line break, so a#b
        // becomes a and b on two lines. The values reach the handler as a BanbenBean, and the URL
        // is stored under pathurl.
        String url = "https://trade.example/api/Market/getVersion";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", shopuid);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // An empty JSON object shows a format error. If datas is missing,
                    // optJSONObject returns null and the next line throws NullPointerException,
                    // which reaches the generic catch and is only logged. A missing key or a
                    // non-integer status throws JSONException, which is also handled without
                    // telling the user.
                    if (js.length() > 0) {
                        JSONObject job = js.optJSONObject("datas");
                        String versionAndroid = job.getString("version_Android");//版本号
                        String pathurl = job.getString("Android_download");//url
                        String androidUpdate = job.getString("Android_update");//更新说明
                        String shuomingString = androidUpdate.replace("#", "\n");
                        int status = job.getInt("status");
                        Log.d("Hao", "当前版本号============" + versionAndroid);
                        Log.d("Hao", "当前url============" + pathurl);
                        Log.d("Hao", "更新说明===" + androidUpdate);
                        BanbenBean banbenBean = new BanbenBean();
                        banbenBean.setStatus(status);
                        banbenBean.setShuoming(shuomingString);
                        banbenBean.setVersionAndroid(versionAndroid);
                        banbenBean.setPathurl(pathurl);

                        // Message.obtain reuses a pooled message; the bean travels in obj and is
                        // cast back in handleMessage.
                        Message mes = Message.obtain();
                        mes.obj = banbenBean;
                        mHandler_gengxin.sendMessage(mes);

                        // Stores the download URL under pathurl in the xiaokang preferences;
                        // commit writes synchronously on the calling thread.
                        SharedPreferences.Editor edit = pre.edit();
                        edit.putString("pathurl", pathurl);
                        edit.commit();

                    } else {
                        mSVProgressHUD.showInfoWithStatus("返回格式错误", SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.d("Hao", "捕获异常");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure only shows a message, and the shown code makes no retry.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    // 获取程序版本号。
    private String getVersion() {
        // Returns the installed versionName, not the version code. If the package lookup fails it
        // returns a fixed placeholder text, which differs from a normal server version string and
        // so leads status 1 to offer the update dialog.
        String versionCode = "";
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = "版本号未知";
        }
        return versionCode;
    }

    /**
     * 版本更新   注意内插存储权限动态申请
     */

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, but only the write permission is checked,
     * so when write is already granted no request is made.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    //版本更新
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions shows the system prompt asynchronously, and the answer arrives
            // with request code 1 in the activity's permission callback.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

}
