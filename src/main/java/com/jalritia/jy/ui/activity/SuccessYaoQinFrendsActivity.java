/*
 * When the screen is created, it posts member_id from the "xiaokang" preferences once as shopuid.
 * On code "200" each element of the datas array becomes a MyTuanDui with avatar, name, status and
 * time strings, and the list is handed to a new MyTuanDuiAdapter. Any other code shows the no-data
 * text together with the server's error, and a transport failure shows a network hint. The list is
 * not loaded again while the screen stays open.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyTuanDuiAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.MyTuanDui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的团队 (Settings and MyJiangLiActivity): the members this member invited, loaded once with
 * POST /Api/Market/myTeam (shopuid) into MyTuanDuiAdapter. An empty list shows the no-data text.
 */
public class SuccessYaoQinFrendsActivity extends BaseThemeSettingActivity {
    private ListView tuandui_listview;
    private TextView tuandui_wushuju;
    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_success_yaoqin_frends);
        App.activityList.add(this);
        mSVProgressHUD = new SVProgressHUD(this);
        ((TextView) findViewById(R.id.title_biaoti)).setText("我的团队");
        TextView imgLeft = (TextView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $finish();
            }
        });
        tuandui_listview = (ListView) findViewById(R.id.tuandui_listview);
        tuandui_wushuju = (TextView) findViewById(R.id.tuandui_wushuju);
        // With no saved member_id the request still goes out, with an empty shopuid.
        getMyTeam(getSharedPreferences("xiaokang", MODE_PRIVATE).getString("member_id", ""));
    }

    //我的团队
    public void getMyTeam(String numberid) {
        String url = "https://trade.example/Api/Market/myTeam";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);
        HttpUtils mHttpUtils = new HttpUtils();
        // The request is asynchronous; the list and the no-data text are set only inside the
        // callbacks.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject js = new JSONObject(responseInfo.result);
                    if (js.getString("code").equals("200")) {
                        // If datas is not an array, getJSONArray throws. The catch below only
                        // prints the trace, so no adapter is set and the no-data text keeps its
                        // layout state.
                        JSONArray objectjs = js.getJSONArray("datas");
                        ArrayList<MyTuanDui> listitem = new ArrayList<MyTuanDui>();
                        for (int i = 0; i < objectjs.length(); i++) {
                            // All four fields are read with getString, so one entry missing any of
                            // them throws and drops the whole list, not just that entry.
                            JSONObject jso = objectjs.getJSONObject(i);
                            MyTuanDui md = new MyTuanDui();
                            md.setMember_avatar(jso.getString("member_avatar"));
                            md.setMember_name(jso.getString("member_name"));
                            md.setStatus(jso.getString("status"));
                            md.setMember_time(jso.getString("member_time"));
                            listitem.add(md);
                        }
                        tuandui_listview.setAdapter(new MyTuanDuiAdapter(SuccessYaoQinFrendsActivity.this, listitem));
                        // For example, zero members leaves an empty adapter and shows the no-data
                        // text; one or more members hides it.
                        tuandui_wushuju.setVisibility(listitem.size() > 0 ? View.GONE : View.VISIBLE);
                        Log.d("Hao", "我的团队=" + listitem.size());
                    } else {
                        tuandui_wushuju.setVisibility(View.VISIBLE);
                        // The no-data text is shown before the error is read. If datas has no
                        // error string this throws, and the text stays visible with no hint.
                        mSVProgressHUD.showInfoWithStatus(js.getJSONObject("datas").getString("error"),
                                SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Only the hint is shown here; the no-data text is left as the layout set it.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes, so $finish only removes the activity from
        // App.activityList.
        super.onBackPressed();
        $finish();
    }
}
