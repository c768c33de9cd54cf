/*
 * Shows the reviews of one goods item in a pull-to-refresh list. onCreate binds the views, then
 * initView loads the "xiaokang" preferences, and only after that can the token be read for the
 * request. getPingLunList posts act, op, token and goods_id. On code "200" it turns each
 * goods_eval_list entry into a CommentEntity appended to mMyLiveList, then sets up the
 * RecyclerView and gives the list to CommentAdapter. The pull-down and load-more callbacks only
 * end their animations and fetch nothing.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.jalritia.jy.adapter.CommentAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.CommentEntity;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity  extends BaseThemeSettingActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * The four bound views are set by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_comment)
    PullToRefreshLayout refresh_comment;
    /**
     * Created only inside a successful response, so it stays null until data arrives.
     */
    private CommentAdapter mRadioAdapter = null;
    private LinearLayoutManager mLinearLayoutManager;
    private SharedPreferences pre;
    /**
     * Parsed reviews are appended here and the whole list is handed to the adapter after each
     * successful response.
     */
    private List<CommentEntity> mMyLiveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a
        // fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_comment);
        // Must come before initView, which uses title, imgLeft and refresh_comment.
        ButterKnife.bind(this);
        initView();
        // The value is sent as-is and may be null if the extra is absent.
        String goods_id = getIntent().getStringExtra("goods_id");//商品id
        // pre is assigned in initView, so this call must follow it. An empty token is sent when
        // none is stored.
        getPingLunList(pre.getString("token",""),goods_id);
    }

    private void initView() {
        // Adds this screen to the shared App.activityList.
        App.activityList.add(this);
        pre=getSharedPreferences("xiaokang",MODE_PRIVATE);
        title.setText("商品评价");
        imgLeft.setVisibility(View.VISIBLE);
        //刷新控件监听
        refresh_comment.setOnRefreshListener(this);
        // The show/hide callback has an empty body, so that event changes nothing here.
        refresh_comment.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {
            }
        });
    }

    @OnClick({R.id.imgLeft})
    public void clickBtn(View view) {
        // Only the imgLeft id is handled. Any other view falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.imgLeft://返回
                $finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        /**下拉刷新**/
        pullToRefreshLayout.refreshFinish(1);
        // Both finish calls run at once, so a pull ends with no new request and the list is
        // unchanged.
        pullToRefreshLayout.loadmoreFinish(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Stores the layout that fired the callback in the bound field before ending both states.
        refresh_comment = pullToRefreshLayout;
        /**上拉加载**/
        pullToRefreshLayout.refreshFinish(1);
        pullToRefreshLayout.loadmoreFinish(1);

    }

    //商品评论  调取接口
    public void getPingLunList(final String token, final String goods_id) {
        Log.d("AppLog", "商品ID=="+goods_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        // The reviews arrive inside the goods-detail reply, under datas.goods_eval_list.
        params.addBodyParameter("act", "mobile_goods");
        params.addBodyParameter("op", "goods_detail");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // getString throws JSONException when "code" is absent, which lands in the
                    // catch below. Comparing as a string accepts 200 whether it is sent as a
                    // number or as text.
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        JSONObject nameObjec = js.getJSONObject("datas");
                        // optJSONArray yields null when the key is missing or is not an array. The
                        // loop condition then runs zero times, and the list is still set up, with
                        // no new rows.
                        JSONArray arrays = nameObjec.optJSONArray("goods_eval_list");
                        for (int i = 0; arrays != null && i < arrays.length(); i++) {
                            // Each getString throws if its key is missing. That ends the loop and
                            // skips the list setup, while the entries already added stay in
                            // mMyLiveList.
                            JSONObject nameObj = arrays.getJSONObject(i);
                            CommentEntity ce = new CommentEntity();
                            ce.setGeval_addtime(nameObj.getString("geval_addtime"));
                            ce.setGeval_content(nameObj.getString("geval_content"));
                            ce.setGeval_frommembername(nameObj.getString("geval_frommembername"));
                            ce.setGeval_goodsimage(nameObj.getString("geval_goodsimage"));
                            ce.setGeval_image(nameObj.getString("geval_image"));
                            ce.setGeval_goodsname(nameObj.getString("geval_goodsname"));
                            ce.setGeval_scores(nameObj.getString("geval_scores"));
                            ce.setGeval_explain(nameObj.getString("geval_explain"));
                            mMyLiveList.add(ce);
                        }
                        // The adapter and layout manager are built here, on a successful response.
                        mRadioAdapter = new CommentAdapter(CommentActivity.this);
                        mLinearLayoutManager = new LinearLayoutManager(CommentActivity.this);
                        mRecyclerview.setLayoutManager(mLinearLayoutManager);
                        // A vertical divider drawn with divider_main_bg_height_1 separates the
                        // rows.
                        DividerItemDecoration itemDecorationHeader = new DividerItemDecoration(CommentActivity.this,
                                DividerItemDecoration.VERTICAL);
                        itemDecorationHeader.setDividerDrawable(ContextCompat.getDrawable(CommentActivity.this,
                                R.drawable.divider_main_bg_height_1));
                        mRecyclerview.addItemDecoration(itemDecorationHeader);
                        mRecyclerview.setAdapter(mRadioAdapter);
                        mRecyclerview.setHasFixedSize(true);
                        mRecyclerview.setNestedScrollingEnabled(false);
                        // The adapter receives the full accumulated list, not only this response's
                        // entries.
                        mRadioAdapter.notifyAdapter(mMyLiveList, false);
                    } else {
                        // Any code other than "200" is only logged, so the screen shows no
                        // reviews.
                        Log.d("AppLog", "数据异常");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure is only logged, and the user sees no message.
                Log.d("AppLog", "请检查网络是否正常");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls the base $finish after the default back handling.
        $finish();
    }
}
