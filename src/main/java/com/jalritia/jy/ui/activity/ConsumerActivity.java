/*
 * Shows the consumer-tier upgrade screen. onCreate makes the window fullscreen, inflates the
 * layout and binds views. initView then registers the activity in App.activityList, sets the title
 * from the "state" extra, opens the "xiaokang" preferences and requests the details for grade "3".
 * getUpdate reads the saved "status" to switch the upgrade button between an inert finished state
 * and one that opens GeneralActivity. It runs on create and on every resume, so a status saved
 * elsewhere shows on return. getGrade posts to the agreement endpoint and fills the two list views
 * from the reply's "condition" and "enjoy" arrays.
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
 * 消费商
 */
public class ConsumerActivity extends BaseThemeSettingActivity {
    /**
     * list collects the "enjoy" entries and list01 the "condition" entries; both are filled in the
     * response callback and handed to the adapters.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list01 = new ArrayList<>();
    private JieShaoAdapter adapter;
    private HuoQuTiaoJianAdapter hjAdapter;
    @BindView(R.id.imgLeft)
    TextView imgLeft;

    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.jpxfs_liji_sjBtn02)
    Button jpxfs_liji_sjBtn02;
    @BindView(R.id.xiaofeishang_img_huoqu)
    ImageView xiaofeishang_img_huoqu;
    @BindView(R.id.jinpai_name01_xiaofeishang)
    MyListView jinpai_name01;//获取条件
    @BindView(R.id.jinpai_name02_xiaofeishang)
    MyListView jinpai_name02;//升级说明
    private SVProgressHUD mSVProgressHUD;
    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_huiyuan_back02);
        // Must run before initView and getUpdate, which dereference the bound fields.
        ButterKnife.bind(this);
        // Created before getGrade so its callbacks can show messages through it.
        mSVProgressHUD = new SVProgressHUD(this);
        initView();
        // initView assigns pre, so getUpdate is only safe after it; an earlier call would hit a
        // null pre.
        getUpdate();
    }

    private void initView() {
        App.activityList.add(this);//管理Activity退出
        imgLeft.setVisibility(View.VISIBLE);
        //Activity传值
        String state = getIntent().getStringExtra("state");
        title_biaoti.setText(state);
        // Must be assigned before the getUpdate call just below, which reads "status" from it.
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);//获取xiaokang里存到本地的状态值
        getUpdate();
        // Sent as the "grade" body parameter; the reply describes the conditions and benefits of
        // this tier.
        getGrade("3");//消费商

    }


    @OnClick({R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                this.$finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUpdate();
    }

    private void getUpdate() {
        // An absent key yields "", which falls to the else branch and offers the upgrade.
        String status = pre.getString("status", "");
        Log.d("Hao", "======状态=====" + status);
        // Example: a status of "3" or "4" shows the finished state; "2" or "" shows the confirm
        // button.
        if (status.equals("3") || status.equals("4")) {
            jpxfs_liji_sjBtn02.setText("升级完成");
            jpxfs_liji_sjBtn02.setBackground(getResources().getDrawable(R.mipmap.btn_zhcj_ljcz_wexuanzhong));
            // The empty listener replaces the one the else branch may have set on an earlier pass,
            // so a finished upgrade can't be started again.
            jpxfs_liji_sjBtn02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The indicator image shows only in the finished state; the else branch hides it
            // again.
            xiaofeishang_img_huoqu.setVisibility(View.VISIBLE);
        } else {
            jpxfs_liji_sjBtn02.setText("确认升级");
            jpxfs_liji_sjBtn02.setBackground(getResources().getDrawable(R.mipmap.btn_hydjjs_xfs));
            xiaofeishang_img_huoqu.setVisibility(View.GONE);
            jpxfs_liji_sjBtn02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle02 = new Bundle();
                    // Uses the same "state" key that initView reads for the title.
                    bundle02.putString("state", "消费商");
                    $startActivity(GeneralActivity.class, bundle02);
                }
            });
        }

    }

    /*
    * 获取该等级的获取条件和升级说明
    *
    * @param grade 申请等级
    * */
    public void getGrade(String grade) {
        String url = "https://api.example/api/Version/Agreement";
        RequestParams params = new RequestParams();
        // The request body carries only the grade; the reply is read as a string.
        params.addBodyParameter("grade", grade);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {//当成功后 进入这个方法中
                try {

                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);//创建一个json对象
                    // getString coerces a numeric code too, so {"code":200} and {"code":"200"}
                    // both match.
                    if (js.getString("code").equals("200")) {
                        // Any missing key throws JSONException, caught below, which leaves both
                        // list views without new data.
                        JSONObject contentsObj = js.getJSONObject("datas").getJSONObject("content");
                        JSONArray array = contentsObj.getJSONArray("condition");
                        for (int i = 0; i < array.length(); i++) {
                            Log.d("Hao", "============" + array.get(i));
                            // Concatenating "" turns each element, string or not, into its text
                            // form for the adapter.
                            list01.add(array.get(i) + "");
                        }
                        hjAdapter = new HuoQuTiaoJianAdapter(ConsumerActivity.this, list01);//获取条件
                        // MyListView is a bound layout view, so the conditions show in the first
                        // list.
                        jinpai_name01.setAdapter(hjAdapter);


                        JSONArray array2 = contentsObj.getJSONArray("enjoy");
                        for (int i = 0; i < array2.length(); i++) {
                            Log.d("Hao", "============" + array2.get(i));
                            list.add(array2.get(i) + "");
                        }
                        adapter = new JieShaoAdapter(ConsumerActivity.this, list);
                        // The benefits ("enjoy") go to the second list, matching the field comment
                        // on jinpai_name02.
                        jinpai_name02.setAdapter(adapter);


                    } else {
                        // Non-200 replies are read as carrying datas.error, shown as a brief HUD
                        // message without a mask.
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                    }

                } catch (JSONException e) {
                    // Parse failures are only logged; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                //网络错误
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.$finish();//退出当前Activity
    }
}
