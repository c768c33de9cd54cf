/*
 * Collects real-name verification details (name, sex, birthday, ID number, address), checks them,
 * and posts them to a server endpoint. onCreate inflates the layout and binds the views, and then
 * initView loads the stored token and the sex choices that the submit path uses. Taps route
 * through onClick by view id: two rows open picker dialogs that write their selections back into
 * the sex and birthday text views, and the confirm button reads all five fields, validates them in
 * order and calls getShiMingRenZhen. On a 200 response code, the name and ID number are saved to
 * the same preferences file the token came from, and the screen closes.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.example.liangmutian.mypicker.DataPickerDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//实名认证
public class RenZhenXinXinActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.xieru_address)
    EditText xieru_address;
    @BindView(R.id.chushengri_qi_renzheng)
    TextView chushengri_qi;
    @BindView(R.id.yonghuxinxi_xingbie_renzheng)
    TextView yonghuxinxi_xingbie_renzheng;
    @BindView(R.id.xieru_renzheng01)
    EditText xieru_renzheng01;
    @BindView(R.id.xieru_shencard_id)
    EditText xieru_shencard_id;
    /**
     * Holds the numeric sex code sent to the server; it is set only on submit, by mapping the sex
     * label.
     */
    private String sex;
    /**
     * Options for the sex picker, filled once in initView from a string array resource.
     */
    private List<String> list = new ArrayList<String>();
    private Dialog dateDialog;
    private Dialog chooseDialog;
    private SharedPreferences pre;
    /**
     * Read once in initView and sent unchanged with every submit; it is an empty string if none
     * has been stored.
     */
    private String token;
    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.yonghu_message_setting);
        // Binding must follow setContentView so every bound id exists, and initView must follow
        // binding because it uses title_biaoti and imgLeft.
        ButterKnife.bind(this);
        mSVProgressHUD = new SVProgressHUD(this);
        initView();
    }

    private void initView() {

        App.activityList.add(this);
        title_biaoti.setText("实名信息");
        imgLeft.setVisibility(View.VISIBLE);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        token = pre.getString("token", "");
        // Copies the resource array into list because the picker takes a List; onCreate is the
        // only caller of initView, so the list is filled once per instance.
        String[] str = getResources().getStringArray(R.array.list_baomi);
        for (String string : str) {
            list.add(string);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * One handler for four views, reached through the ViewBinder's debounced listeners; any other
     * id falls through the switch and does nothing.
     */
    @OnClick({R.id.imgLeft, R.id.setting_wodeerweima, R.id.chushengri_relbtn, R.id.btn_qurenOnclick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                // Runs right after finish so that these animations replace the default closing
                // transition.
                overridePendingTransition(R.anim.no_move, R.anim.right_out);
                Log.d("Hao", "返回");
                break;
            //性别----点击出现对话框
            case R.id.setting_wodeerweima:
                showChooseDialog(list);
                break;
            //生日---点击出现对话框
            case R.id.chushengri_relbtn:
                // The picker always opens at the fixed 1990-01-01 date, not at a birthday chosen
                // earlier.
                showDateDialog(DateUtil.getDateForString("1990-01-01"));

                break;
            //确认-判断实名认证是否成功
            case R.id.btn_qurenOnclick:
                //姓名
                String xingming = xieru_renzheng01.getText().toString().trim();
                //性别
                String xingbie = yonghuxinxi_xingbie_renzheng.getText().toString().trim();
                //生日期
                String shengri = chushengri_qi.getText().toString().trim();
                //身份证号码
                String id = xieru_shencard_id.getText().toString().trim();
                //地址
                String address = xieru_address.getText().toString().trim();
                //非空测试
                if (!RegexUtils.checkChinese(xingming)) {
                    // Checks run in the order name, sex, birthday, ID presence, ID format,
                    // address; the first failure shows one message and returns, so nothing is
                    // sent.
                    mSVProgressHUD.showInfoWithStatus("请输入姓名", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;

                }
                if (TextUtils.isEmpty(xingbie)) {
                    mSVProgressHUD.showInfoWithStatus("请输入性别", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                // Maps the three picker labels to the codes 0, 2 and 1; the check above guarantees
                // that xingbie is not empty here.
                if (xingbie.equals("保密")) {
                    sex = "0";
                } else if (xingbie.equals("女")) {
                    sex = "2";
                } else if (xingbie.equals("男")) {
                    sex = "1";
                }
                if (TextUtils.isEmpty(shengri)) {
                    mSVProgressHUD.showInfoWithStatus("请输入生日", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    mSVProgressHUD.showInfoWithStatus("请输入身份证号", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                // Emptiness is checked first, so an empty ID gets its own message before format
                // validation.
                if (!RegexUtils.IDCardValidate(id)) {
                    mSVProgressHUD.showInfoWithStatus("身份证格式错误", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    mSVProgressHUD.showInfoWithStatus("请输入住址", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                // Submits asynchronously; the outcome only arrives later in the request callback.
                getShiMingRenZhen(token, xingming, sex, shengri, id, address);
                Log.d("Hao", "==去认证=");
                break;
        }

    }

    /**
     * Opens a date picker whose start position takes each part of date minus one; the upper limit
     * is today's date from DateUtil.
     */
    private void showDateDialog(List<Integer> date) {
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
            builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int[] dates) {
                    // Formats as year-month-day with month and day zero-padded below 10, so 1990,
                    // 3, 7 becomes 1990-03-07 and 1990, 12, 25 stays 1990-12-25.
                    chushengri_qi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2])));
                    Log.d("Hao", "时间============" + dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2])));
                }

                @Override
                public void onCancel() {

                }
            }).setSelectYear(date.get(0) - 1)
                    .setSelectMonth(date.get(1) - 1)
                    .setSelectDay(date.get(2) - 1);
            builder.setMaxYear(DateUtil.getYear());
            // The month and day limits each re-parse today's date string and take its second and
            // third parts.
            builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
            builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }
    private void showChooseDialog(List<String> mlist) {
            // A single-column picker over mlist that starts at position 1; the chosen text goes
            // into the sex view, which submit later maps to a code.
            DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
            chooseDialog = builder.setData(mlist)
                    .setSelection(1)
                    .setTitle("取消")
                    .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                        @Override
                        public void onDataSelected(String itemValue, int position) {
                            yonghuxinxi_xingbie_renzheng.setText(itemValue);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).create();
        chooseDialog.show();
    }

    /**
     * @param token     用户身份验证
     * @param username  用户名
     * @param sex       性别
     * @param birthday  生日
     * @param idcard    身份证号
     * @param areainfo  居住地
     */
    public void getShiMingRenZhen(String token, String username, String sex, String birthday, String idcard, String areainfo) {
        Log.d("Hao", "==提交实名认证=");
        final String POSTURL = "https://shop.example/mobile/index.php";
        RequestParams rp = new RequestParams();
        // act and op select the server action; the remaining body fields carry the token and the
        // validated inputs.
        rp.addBodyParameter("act", "Interface");
        rp.addBodyParameter("op", "realName");
        rp.addBodyParameter("token", token);
        rp.addBodyParameter("username", username);
        rp.addBodyParameter("sex", sex);
        rp.addBodyParameter("birthday", birthday);
        rp.addBodyParameter("idcard", idcard);
        rp.addBodyParameter("areainfo", areainfo);
        HttpUtils mHttpUtils = new HttpUtils();
        // HttpUtils sends the POST in the background and calls onSuccess or onFailure later; a new
        // instance is made for each submit.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, POSTURL, rp, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String info = responseInfo.result;
                try {
                    JSONObject js = new JSONObject(info);
                    // The code is compared as a string. A missing "code", "datas", "success" or
                    // "error" key throws JSONException, which shows a failure message.
                    if (js.getString("code").equals("200")) {
                        JSONObject jsb = js.getJSONObject("datas");
                        Log.d("Hao","认证成功================"+jsb.toString());
                        mSVProgressHUD.showSuccessWithStatus(jsb.getString("success"));

                        // Saves the submitted name and ID number beside the token; commit writes
                        // synchronously before the screen closes.
                        SharedPreferences pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pre.edit();
                        edit.putString("member_truename", username);

                        edit.putString("member_idcard", idcard);
                        edit.commit();

                        $finish();

                    } else {
                        // For any code other than 200, the message shown is the server's
                        // datas.error text.
                        JSONObject jsb = js.getJSONObject("datas");
                        mSVProgressHUD.showInfoWithStatus(jsb.getString("error"), SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Also reached when the response body is not valid JSON; the form stays filled
                    // so the user can resubmit.
                    mSVProgressHUD.showInfoWithStatus("认证失败", SVProgressHUD.SVProgressHUDMaskType.None);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failures show a generic network message and leave the form open for a
                // retry.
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
