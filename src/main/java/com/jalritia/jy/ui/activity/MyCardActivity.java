/*
 * Shows the user's bank cards in a vertical, swipeable list loaded from a server, with a back
 * button and an add button in the header. onCreate binds the views, sets the header, builds the
 * RecyclerView around a BankAdapter kept in the static adapter field, and then calls getData.
 * onResume clears the working list and fetches again. getData posts the stored member id, turns
 * each returned entry into a UserBank and appends the batch to the adapter.
 */
package com.jalritia.jy.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.BankAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.UserBank;
import com.jalritia.jy.recyclerview.SwipeItemLayout;
import com.jalritia.jy.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCardActivity extends BaseThemeSettingActivity {
    @BindView(R.id.easy_recyclerview)
    RecyclerView easy_recyclerview;
    /**
     * Static field. Each call to init replaces it with an adapter bound to the newest instance of
     * this screen. It is cleared when that instance is destroyed.
     */
    public static BankAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Scratch list for one response: getData's callback fills it, hands it to the adapter and
     * clears it. Each getData call replaces it with a new list.
     */
    private ArrayList<UserBank> userBanks;
    private SharedPreferences pre;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_name)
    TextView imgRight;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_my_card);
        // ButterKnife.bind must run before initView and init, because both dereference the bound
        // views, which are null until binding.
        ButterKnife.bind(this);
        initView();
        init();
    }
    private void initView() {
        App.activityList.add(this);
        title_biaoti.setText("我的银行卡");
        imgLeft.setVisibility(View.VISIBLE);
        // The title_name view serves as the add button; onClick opens AddCardActivity when it is
        // tapped.
        imgRight.setText("添加");
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        easy_recyclerview.setLayoutManager(linearLayoutManager);
        // Attaches SwipeItemLayout's touch listener so the list rows get its swipe handling.
        easy_recyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Assigns the static field and sets it on the list in one step; onDestroy later compares
        // the two to decide whether to clear the field.
        easy_recyclerview.setAdapter(adapter = new BankAdapter(this));
        easy_recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        easy_recyclerview.setNestedScrollingEnabled(false);
        getData();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_card, menu);
        // Gives the add item's action view its own click listener that calls
        // onOptionsItemSelected, because clicks on an action view do not reach that method by
        // themselves.
        final MenuItem item=menu.findItem(R.id.add);
        View view = item.getActionView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(item);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Posts the stored member_id as shopuid, or an empty string if none is stored. When code is
     * "200", each entry of datas becomes a UserBank appended to the adapter. Any other code toasts
     * datas.error. JSON errors are printed and toasted.
     */
    private void getData(){
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        userBanks = new ArrayList<>();
        String shopId = pre.getString("member_id", "");
        String url = "https://shop.example/Api/Market/bankcradList";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", shopId);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Drops the response if the activity was destroyed while the request was in
                // flight, so no view, adapter or toast is touched afterwards.
                if (isDestroyed()) {
                    return;
                }
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if(js.getString("code").equals("200")){
                        Log.d("Hao","=========="+js.toString());
                        JSONArray objectjs=js.getJSONArray("datas");
                        // Each entry needs id, bankname, cardname and cardnum. A missing key
                        // throws JSONException before addMoreItem runs, so none of the entries are
                        // added and the parse-failure toast appears.
                        for(int i=0;i<objectjs.length();i++){
                            JSONObject jo=objectjs.getJSONObject(i);
                            String id=jo.getString("id");
                            String bankname=jo.getString("bankname");
                            String cardname=jo.getString("cardname");
                            String cardnum=jo.getString("cardnum");
                            UserBank userBank=new UserBank();
                            userBank.setId(id);
                            userBank.setBankname(bankname);
                            // The cardname value is stored through setBank_branch.
                            userBank.setBank_branch(cardname);
                            userBank.setCardnum(cardnum);
                            userBanks.add(userBank);
                        }
                        // Appends all parsed entries in one call, so an empty datas array adds
                        // nothing; the scratch list is cleared afterwards.
                        adapter.addMoreItem(userBanks);
                        userBanks.clear();
                    }else{
                        // On a code other than "200", datas must be an object holding an error
                        // string; any other shape throws JSONException and shows the parse-failure
                        // toast instead.
                        String error=js.getJSONObject("datas").getString("error");
                        Toasts(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasts("数据解析失败");
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                Toasts("请检查网络连接是否正常");
            }
        });
    }
    private void Toasts(String name){
        Toast toast = Toast.makeText(MyCardActivity.this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }

    /**
     * onResume also runs right after onCreate, so on first open getData runs once from init and
     * once here. userBanks is non-null at this point because init's getData has already
     * created it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userBanks.clear();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Another instance may have replaced the static adapter in its own init. The field is
        // cleared only when it is the adapter attached to this list, so a newer screen keeps its
        // adapter.
        if (adapter == easy_recyclerview.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.imgLeft,R.id.title_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft://返回
                $finish();
                Log.d("Hao","返回");
                break;
            case R.id.title_name:
                Intent addCardIntent = new Intent();
                addCardIntent.setClass(MyCardActivity.this, AddCardActivity.class);
                startActivity(addCardIntent);
                // Plays the push-left animations for the move to AddCardActivity; the call must
                // come after startActivity to apply to that transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    /**
     * 重写当前界面onBackPressed方法，解决退出当前界面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
