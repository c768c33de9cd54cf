/*
 * Shows the user's browsing history in a list, lets rows ask for deletion, and opens a product
 * page when a row is tapped. onCreate binds the views, and initView posts a browselist request
 * with the stored token and page. A successful reply is parsed by Gson into liulan, which both the
 * adapter and the row click handler read. Deletions arrive from the adapter through getChoiceData
 * and are posted as delbrowse; on success the list is requested again. Toasts reuses one Toast so
 * each message replaces the previous one.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.LiuLanJiLuAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.liulanEntity.LiuLanJILuEntity;
import com.jalritia.jy.utils.MyListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 浏览记录的界面
 */
public class BrowsingHistoryActivity extends BaseThemeSettingActivity implements LiuLanJiLuAdapter.onCheckedChanged {

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    private Toast toast;
    @BindView(R.id.liulan_jilu_listview)
    MyListView liulan_jilu_listview;
    /**
     * Replaced by a fresh adapter on every successful load.
     */
    private LiuLanJiLuAdapter adapter;
    /**
     * 浏览记录的实体类
     */
    private LiuLanJILuEntity liulan;
    /**
     * Holds the "token" sent with every request; a missing token is sent as an empty string.
     */
    private SharedPreferences pre;
    /**
     * Only read in this class, so every request asks for page "0".
     */
    private int pageNum = 0;
    public static boolean isDelete = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before ButterKnife.bind, and bind must finish before
        // initView touches the bound fields.
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("浏览记录");
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        imgLeft.setVisibility(View.VISIBLE);
        // The first load starts here, before any item click can be handled.
        getCollectList(pre.getString("token", ""), String.valueOf(pageNum));
        liulan_jilu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 点击跳到商品详情
             * @param parent
             * @param view
             * @param position
             * @param id
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Positions line up with liulan's data because the adapter is built from that same
                // list.
                bundle.putString("goods_id", liulan.getDatas().get(position).getGoods_id());
                $startActivity(PrductActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.imgLeft)
    public void clickBtn(View v) {
        // Only the back view is wired to this method, so every other id falls through untouched.
        switch (v.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    /**
     * Gives each list row a fade_in entrance, staggered from first row to last.
     */
    private void startLayoutAnim() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        //创建一个LayoutAnimationController对象
        LayoutAnimationController lac = new LayoutAnimationController(anim);
        //设置控件显示的顺序
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        //设置控件显示间隔时间
        lac.setDelay(3);
        //为ListView设置LayoutAnimationController属性
        liulan_jilu_listview.setLayoutAnimation(lac);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    public void getChoiceData(String token, String goodsid) {
        getDelList(token, goodsid);
    }

    /**
     * 获取浏览记录
     *
     * @param token
     * @param page
     */
    public void getCollectList(String token, String page) {
        // 创建网络请求接口对象
        String url = "https://api.example/mobile/index.php";
        // The server picks the operation from the act and op body fields; page selects which slice
        // of history comes back.
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "browselist");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        // 创建网络请求的方法
        HttpUtils mHttpUtils = new HttpUtils();
        // 调用联网方法
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            // The code is compared as a string; a missing code key throws a
                            // JSONException, which the catch below swallows.
                            if (js.getString("code").equals("200")) {
                                Gson gs = new Gson();
                                // The whole response object is mapped onto the entity, replacing
                                // whatever list the activity held before.
                                liulan = gs.fromJson(js.toString(), LiuLanJILuEntity.class);
                                if (liulan.getDatas().size() > 0) {
                                    adapter = new LiuLanJiLuAdapter(BrowsingHistoryActivity.this, liulan.getDatas());
                                    // Registering the activity lets row actions come back through
                                    // getChoiceData.
                                    adapter.setOnCheckedChanged(BrowsingHistoryActivity.this);
                                    liulan_jilu_listview.setAdapter(adapter);
                                    startLayoutAnim();
                                } else {
                                    // An empty list is shown too, so a deleted last record leaves.
                                    liulan_jilu_listview.setAdapter(new LiuLanJiLuAdapter(BrowsingHistoryActivity.this, liulan.getDatas()));
                                    // Empty history also raises a toast with the same text used
                                    // for errors.
                                    Toasts("数据异常");
                                }
                            } else {
                                // A non-200 reply only logs and leaves the current list on screen.
                                Log.d("Hao", "数据异常");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String arg1) {
                        // A failed load only logs; the user sees no toast, unlike a failed delete.
                        Log.d("Hao", "请检查网络是否正常");
                    }
                });
    }

    /**
     * 删除数据
     *
     * @param token
     * @param goods_id
     */
    public void getDelList(String token, String goods_id) {
        // 创建网络请求接口对象
        String url = "https://api.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        // Same endpoint as the list request; only op and the goods_id field differ.
        params.addBodyParameter("op", "delbrowse");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        // 创建网络请求的方法
        HttpUtils mHttpUtils = new HttpUtils();
        // 调用联网方法
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            if (js.getString("code").equals("200")) {
                                // On success the server's own message under datas.success is what
                                // the user sees.
                                String datas = js.getJSONObject("datas").getString("success");
                                Toasts(datas);
                                Log.d("Hao", "删除成功==" + js.toString());
                                // After a delete succeeds, the same page is fetched again and a
                                // new adapter is built, even for an empty page, instead of
                                // removing the row locally.
                                getCollectList(pre.getString("token", ""), String.valueOf(pageNum));
                            } else {
                                // On a non-200 reply the message under datas.error is shown; if
                                // that key is missing, the JSONException is caught below.
                                String datas = js.getJSONObject("datas").getString("error");
                                Toasts(datas);
                                Log.d("Hao", "数据异常");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String arg1) {
                        Log.d("Hao", "请检查网络是否正常");
                        // A network failure during delete is both logged and toasted.
                        Toasts("请检查网络是否正常");
                    }
                });
    }

    /**
     * 提示信息
     *
     * @param name
     */
    private void Toasts(String name) {
        // The single Toast is created lazily and then reused, so a new message replaces the
        // visible text instead of queuing a second toast.
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }
}
