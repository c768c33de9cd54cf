/*
 * Shows one membership level's upgrade page. The title comes from the launching intent's state
 * extra. A saved status string decides whether the button reads as finished or opens
 * GeneralActivity. A POST for grade 4 fills two list views with that level's conditions and
 * privileges. onCreate binds views and builds the HUD, then initView registers the activity, opens
 * the preferences and requests the grade data. getUpdate reruns on every onResume, so the button
 * follows whatever status is stored when the screen returns.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.jalritia.jy.adapter.HuoQuTiaoJianAdapter;
import com.jalritia.jy.adapter.JieShaoAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金牌消费商升级页
 */
public class GoldMedalsActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.jpxfs_liji_sjBtn)
    Button jpxfs_liji_sjBtn;
    @BindView(R.id.jinpai_img_huoqu)
    ImageView jinpai_img_huoqu;
    @BindView(R.id.jinpai_name01)
    MyListView jinpai_name01;
    @BindView(R.id.jinpai_name02)
    MyListView jinpai_name02;
    /**
     * Opened in initView and read by getUpdate, so getUpdate only works once initView has run;
     * onCreate keeps that order.
     */
    private SharedPreferences pre;
    private JieShaoAdapter adapter;
    private SVProgressHUD mSVProgressHUD;
    /**
     * Backs the privileges ("enjoy") list, while list01 backs the conditions list; both only grow,
     * gaining one entry per array element on each successful getGrade response.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list01 = new ArrayList<>();
    private HuoQuTiaoJianAdapter hjAdapter;

    // 创建
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is inflated into a
        // window that has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_huiyuan_back);
        // Binding must come before initView, which uses the bound title, button and list views.
        ButterKnife.bind(this);
        // The HUD is created before any request starts, so both network callbacks can use it.
        mSVProgressHUD = new SVProgressHUD(this);
        // 初始化
        initView();

        getUpdate();
    }

    // 初始化
    private void initView() {
        App.activityList.add(this);
        imgLeft.setVisibility(View.VISIBLE);
        String state = getIntent().getStringExtra("state");
        title_biaoti.setText(state);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);

        getUpdate();

        getGrade("4");

    }

    @OnClick({R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUpdate();
    }

    private void getUpdate() {
        // Only a status of exactly "4" counts as upgraded; a missing key falls back to "", which
        // fails the equals check and takes the else branch.
        if (pre.getString("status", "").equals("4")) {
            jpxfs_liji_sjBtn.setText("升级完成");
            jinpai_img_huoqu.setVisibility(View.VISIBLE);
            jpxfs_liji_sjBtn.setBackground(getResources().getDrawable(R.mipmap.btn_zhcj_ljcz_wexuanzhong));
            // The same button is reused across onResume calls, so installing an empty listener
            // replaces the GeneralActivity jump that an earlier else branch may have set.
            jpxfs_liji_sjBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 升级完成点击按钮不跳转了
                }
            });
        } else {
            jpxfs_liji_sjBtn.setText("确认升级");
            jinpai_img_huoqu.setVisibility(View.GONE);
            jpxfs_liji_sjBtn.setBackground(getResources().getDrawable(R.mipmap.btn_hydjjs_jpxfs));
            jpxfs_liji_sjBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The level name goes under "state", the same extra key this screen reads for
                    // its own title.
                    bundle.putString("state", "金牌消费商");
                    $startActivity(GeneralActivity.class, bundle);
                }
            });
        }
    }

    // 按等级获取获取条件和特权信息
    public void getGrade(String grade) {
        String url = "https://app.example/api/Version/Agreement";
        RequestParams params = new RequestParams();
        // The grade is sent as a form body parameter of the POST.
        params.addBodyParameter("grade", grade);
        HttpUtils mHttpUtils = new HttpUtils();
        // The request runs asynchronously, so getGrade returns before either list is filled; all
        // parsing happens in onSuccess.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // getString turns a numeric code into text, so both {"code":200} and
                    // {"code":"200"} compare equal to "200".
                    if (js.getString("code").equals("200")) {
                        // Expects datas.content to hold the arrays condition and enjoy. A missing
                        // key throws JSONException, which the catch only prints, so a failure at
                        // enjoy leaves just the conditions list shown.
                        JSONObject contentsObj = js.getJSONObject("datas").getJSONObject("content");
                        JSONArray array = contentsObj.getJSONArray("condition");
                        // 获取条件信息；
                        for (int i = 0; i < array.length(); i++) {
                            Log.d("Hao", "============" + array.get(i));
                            // Adding "" turns each element, whether a string or not, into its text
                            // form.
                            list01.add(array.get(i) + "");
                        }
                        // A new adapter is built on each success and replaces whatever the list
                        // view held before.
                        hjAdapter = new HuoQuTiaoJianAdapter(GoldMedalsActivity.this, list01);
                        jinpai_name01.setAdapter(hjAdapter);

                        // 特权信息 enjoy
                        JSONArray array2 = contentsObj.getJSONArray("enjoy");
                        for (int j = 0; j < array2.length(); j++) {
                            Log.d("Hao", "============" + array2.get(j));
                            list.add(array2.get(j) + "");
                        }
                        adapter = new JieShaoAdapter(GoldMedalsActivity.this, list);
                        jinpai_name02.setAdapter(adapter);

                    } else {
                        // Non-200 responses are expected to carry a message at datas.error, and it
                        // is shown as an info HUD without a mask.
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Any transport failure shows the same fixed message, whatever the exception or
                // response text.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
