/*
 * Shows a member-level screen with a titled header, an upgrade button and two lists. The button's
 * label, background, click action and the visibility of xiaokang_img_huoqu all depend on the
 * "status" value stored in the "xiaokang" preferences. onCreate binds views with Butter Knife, and
 * initView then adds the activity to App.activityList, sets the title from the "state" extra,
 * opens the preferences and requests grade "2". getUpdate reads the status again on create and on
 * every resume, so a status saved while the screen was paused is shown on return. getGrade's
 * callback adds to the two lists and attaches new adapters to the two MyListView fields.
 */
package com.jalritia.jy.ui.activity;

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

public class WellMemBersActivity extends BaseThemeSettingActivity{
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.jpxfs_liji_sjBtn03)
    Button jpxfs_liji_sjBtn03;
    /**
     * Shows the "condition" entries from the getGrade response.
     */
    @BindView(R.id.jinpai_name01_xiaokanghuiyuan)
    MyListView jinpai_name01;
    /**
     * Shows the "enjoy" entries from the getGrade response.
     */
    @BindView(R.id.jinpai_name02_xiaokanghuiyuan)
    MyListView jinpai_name02;

    @BindView(R.id.xiaokang_img_huoqu)
    ImageView xiaokang_img_huoqu;

    private SVProgressHUD mSVProgressHUD;
    private JieShaoAdapter adapter;
    /**
     * Holds the "enjoy" strings shown by jinpai_name02, and grows with each successful getGrade.
     */
    private List<String> list = new ArrayList<>();
    private HuoQuTiaoJianAdapter hjAdapter;
    /**
     * Holds the "condition" strings shown by jinpai_name01, filled the same way as list.
     */
    private List<String> conditionList = new ArrayList<>();
    /**
     * Stays null until initView runs, and getUpdate must not be called before then.
     */
    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_huiyuan_back03);
        // Binding has to happen before initView, because initView uses the bound fields right
        // away.
        ButterKnife.bind(this);
        mSVProgressHUD = new SVProgressHUD(this);
        // initView assigns pre, which must happen before the getUpdate call that follows.
        initView();
        getUpdate();
    }

    private void initView() {
        App.activityList.add(this);
        imgLeft.setVisibility(View.VISIBLE);
        String state = getIntent().getStringExtra("state");
        title_biaoti.setText(state);
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);

        // pre was assigned just above, so the preferences can be read here.
        getUpdate();
        getGrade("2");
    }

    @OnClick({R.id.imgLeft})
    public void clickBtn(View mView) {
        // imgLeft is the only id handled, and it closes the screen.
        switch (mView.getId()) {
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
        // A missing status gives "", which takes the else branch. For example, "3" shows the
        // completed state, while "1" or no value shows the upgrade action.
        String statue = pre.getString("status","");
        if (statue.equals("2")||statue.equals("3")||statue.equals("4")){
            jpxfs_liji_sjBtn03.setText("升级完成");
            xiaokang_img_huoqu.setVisibility(View.VISIBLE);
            jpxfs_liji_sjBtn03.setBackground(getResources().getDrawable(R.mipmap.btn_zhcj_ljcz_wexuanzhong));
            // This empty listener replaces any earlier one, so tapping the button in the completed
            // state does nothing.
            jpxfs_liji_sjBtn03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            jpxfs_liji_sjBtn03.setText("确认升级");
            xiaokang_img_huoqu.setVisibility(View.GONE);
            jpxfs_liji_sjBtn03.setBackground(getResources().getDrawable(R.mipmap.btn_hydjjs_schy));
            jpxfs_liji_sjBtn03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "小康会员");
                    $startActivity(GeneralActivity.class, bundle);
                }
            });
        }
    }


    /**
     * POSTs the grade. On code "200" it fills conditionList from datas.content.condition and list from
     * datas.content.enjoy. Otherwise it shows datas.error. JSON errors are only printed. Entries
     * are appended to the existing lists, which are not cleared here.
     */
    public void getGrade(String grade) {
        String url = "https://service.example/api/Version/Agreement";
        RequestParams params = new RequestParams();
        // The grade is sent as a form body parameter named "grade".
        params.addBodyParameter("grade", grade);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // If code, datas, content or either array is missing, a JSONException is
                    // thrown, which skips the rest and is only printed.
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        JSONObject jsonObject = js.getJSONObject("datas");
                        JSONObject jsonObject1 = jsonObject.getJSONObject("content");
                        //获取条件
                        JSONArray condition = jsonObject1.getJSONArray("condition");
                        for (int i = 0; i < condition.length(); i++) {
                            Log.d("Hao", "============" + condition.get(i));
                            // Concatenating with "" turns any JSON value into text, so a number 5
                            // becomes "5".
                            conditionList.add(condition.get(i) + "");
                        }
                        // A new adapter is built over the same growing list on every successful
                        // response.
                        hjAdapter = new HuoQuTiaoJianAdapter(WellMemBersActivity.this, conditionList);
                        jinpai_name01.setAdapter(hjAdapter);
                        //介绍
                        JSONArray enjoy = jsonObject1.getJSONArray("enjoy");
                        for (int i = 0; i < enjoy.length(); i++) {
                            Log.d("Hao", "============" + enjoy.get(i));
                            list.add(enjoy.get(i) + "");
                        }
                        adapter = new JieShaoAdapter(WellMemBersActivity.this, list);
                        jinpai_name02.setAdapter(adapter);
                    } else {
                        // Any code other than "200" expects datas.error, and shows it as a
                        // non-blocking HUD message.
                        JSONObject jsonObject = js.getJSONObject("datas");
                        String error = jsonObject.getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failures show a fixed message, and the lists stay as they were.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // $finish runs after the default back handling has already started finishing the activity.
        $finish();
    }
}
