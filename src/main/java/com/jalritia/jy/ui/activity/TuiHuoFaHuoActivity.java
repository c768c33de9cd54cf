/*
 * Lets the user ship a returned item by picking a courier and entering a waybill number, then
 * sending both to the server. onCreate starts getKuaiDiLieBiao, which posts the refund id and
 * stored token and fills two parallel lists: courier names in list and their ids in idlist. The
 * courier button opens a picker over list, whose listener copies the chosen id into express_id.
 * The confirm view then posts the token, refund id, express_id and trimmed waybill through
 * getFaHuo, which closes the screen on success. Every request shows mDialog while it runs and
 * reports outcomes through ToastsLogin.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuiHuoFaHuoActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.wuliu_danhao)
    EditText wuliu_danhao;
    @BindView(R.id.wuliubtns)
    TextView wuliubtns;
    /**
     * Preferences whose "token" entry is sent with every request; a missing entry is sent as an
     * empty token.
     */
    private SharedPreferences pre;

    private Dialog chooseDialog;
    private ProgressDialog mDialog;

    private Toast toast;
    /**
     * Parallel lists: index i in both comes from the same express_list entry, so a picker position
     * indexes idlist directly.
     */
    private List<String> list = new ArrayList<>();
    private List<String> idlist = new ArrayList<>();
    /**
     * Keeps its initial value until a courier is picked in the dialog, and is sent as-is by
     * getFaHuo.
     */
    private String express_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tuihuofahuo);
        ButterKnife.bind(this);
        // One spinner dialog is shared by all requests; each shows it before sending and dismisses
        // it first in both callbacks.
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang",MODE_PRIVATE);
        title.setText("退货发货");
        imgLeft.setVisibility(View.VISIBLE);
         // The refund id comes from the starting Intent; it is posted as return_id here and read
         // again from the Intent when confirming.
         String refund_id= getIntent().getStringExtra("refund_id");

        // The courier list is fetched once, here, so list and idlist are not filled twice.
        getKuaiDiLieBiao("mobile_refounds","ship_list",pre.getString("token",""),refund_id);
    }

    @OnClick({R.id.imgLeft,R.id.wuliubtns,R.id.queren_fahuoBtns,R.id.guanbi_ruanjianpan})
    public void clickBtn(View view){
        switch (view.getId()){
            case R.id.guanbi_ruanjianpan:
                BaseUtils.hintKeyboard(this);
                break;
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.wuliubtns:
                // list is filled in the request callback, so if the courier request has not
                // returned yet, the picker opens over an empty list.
                showChooseDialog(list);
                break;
            case R.id.queren_fahuoBtns:
                // trim strips surrounding spaces typed into the field; an empty waybill is still
                // sent.
                String danhao = wuliu_danhao.getText().toString().trim();
                Log.d("Hao", "======" + express_id + "===" + danhao);
                getFaHuo(pre.getString("token", ""), getIntent().getStringExtra("refund_id"), express_id, danhao);
                break;
        }
    }
    //选择快递公司的对话框
    private void showChooseDialog(List<String> mlist) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        // setSelection(1) preselects the second entry; the position passed back indexes both list
        // and idlist.
        chooseDialog = builder.setData(mlist)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        // The chosen courier name is shown as the button text; its express_id
                        // is kept for the shipping request.
                        wuliubtns.setText(itemValue);
                        express_id = idlist.get(position);
                    }
                    @Override
                    public void onCancel() {
                    }
                }).create();
        chooseDialog.show();
    }

    /**
     * Posts a login request (act, op, username, password, client) and toasts the outcome; on
     * success the datas object is only logged.
     */
    private void getData(String login, String lg, String mobile, String pwd, String client) {
        mDialog.show();
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", login);
        params.addBodyParameter("op", lg);
        params.addBodyParameter("username", mobile);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("client", client);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // The server's code field is compared as a string; only "200" counts as
                    // success.
                    if (js.getString("code").equals("200")) {
                        JSONObject  objectjs = js.getJSONObject("datas");
                        Log.d("Hao", "============"+objectjs.toString());
                        ToastsLogin("登录成功");
                    } else {
                        ToastsLogin("登录失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                ToastsLogin("网络错误");
            }
        });
    }
    private void getKuaiDiLieBiao(String mobile_refounds, String ship_list, String token, String return_id) {
        mDialog.show();
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", mobile_refounds);
        params.addBodyParameter("op", ship_list);
        params.addBodyParameter("token", token);
        params.addBodyParameter("return_id", return_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
         
                // Dismissing first closes the spinner even when parsing below throws.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        JSONObject  objectjs = js.getJSONObject("datas");
                        // getString throws if any of these keys is missing, which skips the loop
                        // and leaves both lists empty.
                        String return_id =objectjs.getString("return_id");
                        String return_delay =objectjs.getString("return_delay");
                        String return_confirm =objectjs.getString("return_confirm");
                        JSONArray array = objectjs.getJSONArray("express_list");
                        for(int i=0;i<array.length(); i++){
                            JSONObject obj = array.getJSONObject(i);
                            String  express_id = obj.getString("express_id");
                            String express_name = obj.getString("express_name");
                            list.add(express_name);
                            idlist.add(express_id);
                        }
                    } else {
                        // Responses other than 200 carry their message in datas.error, which is
                        // shown as a toast.
                        JSONObject object = js.getJSONObject("datas");
                        String error = object.getString("error");
                        ToastsLogin(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure closes the spinner and shows a generic toast.
                mDialog.dismiss();
                ToastsLogin("网络错误");
            }
        });
    }

    /**
     * Sends the return's waybill: act=mobile_refounds, op=ship_return. On success the screen closes.
     */
    private void getFaHuo(String token, String refund_id, String express_id, String invoice_no) {
        mDialog.show();
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_refounds");
        params.addBodyParameter("op", "ship_return");
        params.addBodyParameter("token", token);
        params.addBodyParameter("refund_id", refund_id);
        params.addBodyParameter("express_id", express_id);
        params.addBodyParameter("invoice_no", invoice_no);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    JSONObject js = new JSONObject(responseInfo.result);
                    // datas is read before code is checked, so a response without datas raises
                    // JSONException. The exception is printed and no toast is shown.
                    JSONObject objectjs = js.getJSONObject("datas");
                    if (js.getString("code").equals("200")) {
                        ToastsLogin(objectjs.getString("success"));
                        $finish();
                    } else {
                        ToastsLogin(objectjs.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                ToastsLogin("网络错误");
            }
        });
    }

    /**
     * One Toast is created lazily and reused. Each call inflates a fresh layout_dialog3 view
     * holding the message, sets it on that Toast and centers it.
     */
    private void ToastsLogin(String name) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog3, null);
        TextView textView = (TextView) v.findViewById(R.id.toast_name);
        textView.setText(name);
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
