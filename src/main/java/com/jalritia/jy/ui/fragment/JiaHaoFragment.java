/*
 * Shows a member's balance and order screen. It inflates the layout, binds the views, and fetches
 * the account's balances, open orders and completed trades from a server, keyed by a member id
 * read from the "xiaokang" shared preferences. getSeedTrade posts the request. On a "200" code its
 * callback passes the "datas" JSON as a string to MyHandler, which fills six balance TextViews,
 * caches eight values back into the preferences and rebuilds both list adapters. The fetch runs
 * from initView, from onResume and from pull-to-refresh. Buttons open other activities, and buy
 * and sell go to different screens depending on whether a real name and an id card number are
 * stored.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.jalritia.jy.adapter.MaiDanNumberAdapter;
import com.jalritia.jy.adapter.MyWeiTuoAdapter;
import com.jalritia.jy.lunbo.FancyCoverFlow;
import com.jalritia.jy.model.ChenJiaoMaiDanNumber;
import com.jalritia.jy.model.MaiDanNumber;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.ui.activity.CaiWuActivity;
import com.jalritia.jy.ui.activity.QueRenMaiMaiActivity;
import com.jalritia.jy.ui.activity.RenZhenXinXinActivity;
import com.jalritia.jy.ui.activity.ShiChangGuaDanActivity;
import com.jalritia.jy.ui.activity.WeiChenJiLuActivity;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JiaHaoFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initView before the first fetch. The success callback of getSeedTrade posts
     * parsed data to it, so it must exist before any request is sent.
     */
    private MyHandler handler;
    @BindView(R.id.refresh_view_jiahao)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.listview_placemore_jiahao)
    PullableScrollView scrollview;
    /**
     * The spinner is shown before the first fetch in initView, and either callback of getSeedTrade
     * dismisses it. mSVProgressHUD is used only for the network failure notice.
     */
    private ProgressDialog mDialog;
    private SVProgressHUD mSVProgressHUD;
    @BindView(R.id.my_gudan)
    MyListView my_gudan;//挂单
    @BindView(R.id.my_weituo_listview)
    MyListView my_weituo_listview;//成交
    @BindView(R.id.gouwuche_title)
    RelativeLayout gouwuche_title;

    /**
     * MyHandler replaces listitem and listitem_chengjiao as whole lists each time a response is
     * parsed, and the two item click listeners read them by position. Both stay null until the
     * first successful response.
     */
    private ArrayList<MaiDanNumber> listitem;
    private MaiDanNumberAdapter adapter;
    private MyWeiTuoAdapter weiTuoAdapter;
    /* 异步交易返回的数据模型 */
    private ArrayList<ChenJiaoMaiDanNumber> listitem_chengjiao;

    //轮播
    @BindView(R.id.jiahao_07)
    FancyCoverFlow jiahao07;

    @BindView(R.id.xiaokang_zhognzi_keyong)
    TextView xiaokang_zhognzi_keyong;//可用种子
    @BindView(R.id.xiaokang_zhognzi_dongjie)
    TextView xiaokang_zhognzi_dongjie;//冻结种子
    @BindView(R.id.xiaokang_zhognzi_zongzican)
    TextView xiaokang_zhognzi_zongzican;//总资产种子
    @BindView(R.id.renmingbi_keyong)
    TextView renmingbi_keyong;//可用人名币
    @BindView(R.id.renmingbi_dongjie)
    TextView renmingbi_dongjie;//冻结人民币
    @BindView(R.id.renmingbi_zongzican)
    TextView renmingbi_zongzican;//总资产人名币
    /**
     * Set in initView. It supplies member_id, member_idcard and member_truename, and it receives
     * the cached values info1 to info8.
     */
    private SharedPreferences pre;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_jiahao, container, false);
        // Binding must happen before initView, because initView uses the bound fields straight
        // away.
        ButterKnife.bind(this, view);

        // The dialog and the HUD both take the hosting activity as context, so they are built
        // here, where the fragment is attached.
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mSVProgressHUD = new SVProgressHUD(getActivity());
        initView();
        return view;
    }

    /**
     * Order matters here: pre is read first because the member id is needed later, and handler is
     * created just before the initial getSeedTrade call that posts to it.
     */
    private void initView() {
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
        Log.d("Hao","用户ID=="+pre.getString("member_id", ""));
        // The view smooth-scrolls to y 20 and takes focus. The posted fullScroll(FOCUS_UP) runs
        // after the work already queued on the view, which leaves the page at the top.
        scrollview.smoothScrollTo(0,20);
        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.requestFocus();
        scrollview.post(new Runnable() {
          @Override
          public void run() {
              scrollview.fullScroll(ScrollView.FOCUS_UP);
          }
         });
        // The title bar gets a solid background colour and then an alpha of 0, so it is fully
        // transparent until the scroll listener raises the alpha.
        gouwuche_title.setBackgroundColor(getResources().getColor(R.color.title_bg));
        gouwuche_title.getBackground().setAlpha(0);
        //设置可下拉刷新
        pullToRefreshLayout.setOnRefreshListener(this);
        // isShow(true) hides the title bar while the pull layout reports it is showing, and
        // isShow(false) shows the bar again.
        pullToRefreshLayout.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean show) {
                if (show) {
                    gouwuche_title.setVisibility(View.GONE);
                } else {
                    gouwuche_title.setVisibility(View.VISIBLE);
                }
            }
        });
        scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {

                // Below 300 pixels of vertical scroll the alpha rises linearly toward 200. For
                // example, t=150 gives 150/300*200 = 100 and t=299 gives 199, while the bar stays
                // GONE. At 300 or more the alpha jumps to 255 and the bar becomes visible.
                if (t < 300) {
                    int alpha = (int) ((new Float(t) / new Float(300)) * 200);
                    gouwuche_title.getBackground().setAlpha(alpha);
                    gouwuche_title.setVisibility(View.GONE);
                } else {
                    gouwuche_title.getBackground().setAlpha(255);
                    gouwuche_title.setVisibility(View.VISIBLE);
                }

            }
        });

        my_gudan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the clicked open order's fields into extras. Only this listener adds
                // orderid and weituo=1; the trade list below sends neither.
                Intent guadan_Intent = new Intent();
                guadan_Intent.putExtra("time", listitem.get(position).getAdd_time());
                guadan_Intent.putExtra("price", listitem.get(position).getPrice());
                guadan_Intent.putExtra("num", listitem.get(position).getNum());
                guadan_Intent.putExtra("sum", listitem.get(position).getSum());
                guadan_Intent.putExtra("type", listitem.get(position).getType());
                guadan_Intent.putExtra("orderid", listitem.get(position).getOrders_id());
                guadan_Intent.putExtra("weituo", 1);
                guadan_Intent.setClass(getActivity(), WeiChenJiLuActivity.class);
                getActivity().startActivity(guadan_Intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        my_weituo_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Uses the same target activity and keys as the open-order click, but reads from
                // listitem_chengjiao and sends no orderid or weituo extra.
                Intent guadan_Intent = new Intent();
                guadan_Intent.putExtra("time", listitem_chengjiao.get(position).getAdd_time());
                guadan_Intent.putExtra("price", listitem_chengjiao.get(position).getPrice());
                guadan_Intent.putExtra("num", listitem_chengjiao.get(position).getNum());
                guadan_Intent.putExtra("sum", listitem_chengjiao.get(position).getSum());
                guadan_Intent.putExtra("type", listitem_chengjiao.get(position).getType());
                guadan_Intent.setClass(getActivity(), WeiChenJiLuActivity.class);
                getActivity().startActivity(guadan_Intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        handler = new MyHandler();
        // The spinner stays up until getSeedTrade's success or failure callback dismisses it.
        mDialog.show();
        // onResume also fetches, and it runs after onCreateView, so the first time the screen is
        // shown two requests are sent.
        getSeedTrade(pre.getString("member_id", ""));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The ten ids listed here are the ones the binder wires to this method, and each listener
     * passes the clicked view, whose id picks the case.
     */
    @OnClick({R.id.jiahao_01, R.id.jiahao_02, R.id.jiahao_03, R.id.jiahao_04, R.id.jiahao_05, R.id.jiahao_06, R.id.shichangBtn_maidan, R.id.shichangBtn_guadan, R.id.maizhuzhongzi_btn, R.id.mairuzhongzi_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            // All six jiahao ids open CaiWuActivity with no extras, using the push-left transition
            // from $getStartActivity.
            case R.id.jiahao_01:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            case R.id.jiahao_02:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            case R.id.jiahao_03:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            case R.id.jiahao_04:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            case R.id.jiahao_05:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            case R.id.jiahao_06:
                $getStartActivity(CaiWuActivity.class, null);
                break;
            // Both market buttons open ShiChangGuaDanActivity: shichangBtn_maidan sends type 1 and
            // shichangBtn_guadan sends type 2.
            case R.id.shichangBtn_maidan://卖单
                Intent guadan_Intent = new Intent();
                guadan_Intent.putExtra("type", 1);
                guadan_Intent.setClass(getActivity(), ShiChangGuaDanActivity.class);
                getActivity().startActivity(guadan_Intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                break;
            case R.id.shichangBtn_guadan://买单
                Intent mai_Intent = new Intent();
                mai_Intent.putExtra("type", 2);
                mai_Intent.setClass(getActivity(), ShiChangGuaDanActivity.class);
                getActivity().startActivity(mai_Intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.maizhuzhongzi_btn://卖出种子,已认证则直接到下一个界面

                // Both member_truename and member_idcard must be non-empty, and TextUtils.isEmpty
                // is true for null as well as "". Otherwise the same type 1 extra goes to
                // RenZhenXinXinActivity instead of QueRenMaiMaiActivity.
                String member_idcard=pre.getString("member_idcard", "");
                String member_truename=pre.getString("member_truename", "");
                if(!TextUtils.isEmpty(member_truename) && !TextUtils.isEmpty(member_idcard)){
                    Intent rechargeIntent = new Intent();
                    rechargeIntent.putExtra("type", 1);
                    rechargeIntent.setClass(getActivity(), QueRenMaiMaiActivity.class);
                    getActivity().startActivity(rechargeIntent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }else {

                    Intent rechargeIntent = new Intent();
                    rechargeIntent.putExtra("type", 1);
                    rechargeIntent.setClass(getActivity(), RenZhenXinXinActivity.class);
                    getActivity().startActivity(rechargeIntent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    Log.d("Hao","去认证");
                }

                break;
            case R.id.mairuzhongzi_btn://买入种子,已认证则直接到下一个界面

                // The same check as the sell button, but this one sends type 2 to whichever screen
                // it picks.
                String member_idcard2=pre.getString("member_idcard", "");
                String member_truename2=pre.getString("member_truename", "");
                if(!TextUtils.isEmpty(member_truename2) && !TextUtils.isEmpty(member_idcard2)){
                    Intent mairu_Intent = new Intent();
                    mairu_Intent.putExtra("type", 2);
                    mairu_Intent.setClass(getActivity(), QueRenMaiMaiActivity.class);
                    getActivity().startActivity(mairu_Intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }else {
                    Intent mairu_Intent = new Intent();
                    mairu_Intent.putExtra("type", 2);
                    mairu_Intent.setClass(getActivity(), RenZhenXinXinActivity.class);
                    getActivity().startActivity(mairu_Intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    Log.d("Hao","去认证");
                }
                break;
        }
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        //下拉刷新操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getSeedTrade(pre.getString("member_id", ""));
                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }, 1000);

    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Replaces the bound field with the layout passed in. No data is loaded here; the runnable
        // only closes the indicator after 1000 ms.
        this.pullToRefreshLayout = pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }, 1000);
    }

    /**
     * 异步请求种子交易
     */
    public void getSeedTrade(String numberid) {

        // POSTs the member id as the body parameter shopuid. An empty id from missing preferences
        // is still sent.
        String url = "https://api.example/Api/Market/getWosRmb";
        RequestParams params = new RequestParams(); //创建Http参数对象
        params.addBodyParameter("shopuid", numberid);

        // A new HttpUtils instance is created for every call, so overlapping requests, such as the
        // two on first display, each run their own callback.
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            //获取数据成功会调用这里
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is dismissed before parsing, so it closes whatever the response
                // holds.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // code is compared as the string "200". Any other code only hides the keyboard
                    // and logs, which leaves the previous balances and lists on screen, while
                    // onFailure zeroes the balances.
                    if (js.getString("code").equals("200")) {
                        JSONObject objectjs = js.getJSONObject("datas");
                        // The "datas" object is sent as a string with what=1, the only value
                        // MyHandler handles.
                        Message msg = new Message();
                        msg.obj = objectjs.toString();
                        msg.what = 1;
                        handler.sendMessage(msg);
                        BaseUtils.hintKeyboard(getActivity());
                        Log.d("Hao", "种子交易返回成功");
                    } else {
                        BaseUtils.hintKeyboard(getActivity());
                        Log.d("Hao", "种子交易返回失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            //获取数据失败会调用这里
            public void onFailure(HttpException error, String msg) {
                // On a network failure the dialog closes, getCliear zeroes the six balances and
                // the HUD shows a notice. The two lists keep their previous rows.
                mDialog.dismiss();
                getCliear();
                mSVProgressHUD.showInfoWithStatus("网络异常！", SVProgressHUD.SVProgressHUDMaskType.None);


            }
        });
    }


    /**
     * Created without a Looper argument in initView, which runs on the UI thread, so handleMessage
     * runs there and can update views.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    Log.d("Hao", "进入msg1");
                    //挂单数据
                    ArrayList<MaiDanNumber> newListitem = new ArrayList<MaiDanNumber>();
                    //成交数据
                    ArrayList<ChenJiaoMaiDanNumber> newListitemChengjiao = new ArrayList<ChenJiaoMaiDanNumber>();
                    String data = (String) msg.obj;

                    // An empty payload zeroes the balances but leaves both lists as they were.
                    if (data == null || data.equals("")) {
                        Log.d("Hao", "种子为空");
                        getCliear();
                        return;
                    }
                    try {
                        JSONObject jsb = new JSONObject(data);
                        // getString throws a JSONException for any missing key. Since all eight
                        // reads come before any setText, a member object that lacks one of them
                        // sets no text, caches nothing and leaves both lists unbuilt.
                        JSONObject js = jsb.optJSONObject("member");
                        String info1 = js.getString("wosnum");
                        String info2 = js.getString("wosforzen_num");
                        String info3 = js.getString("wossum");
                        String info4 = js.getString("rmbnum");
                        String info5 = js.getString("rmbforzen_num");
                        String info6 = js.getString("rmbsum");
                        String info7 = js.getString("wosreward");
                        String info8 = js.getString("tongbao");
                        xiaokang_zhognzi_keyong.setText(info1);//可用种子
                        xiaokang_zhognzi_dongjie.setText(info2);//冻结种子
                        xiaokang_zhognzi_zongzican.setText(info3);//总资产种子
                        renmingbi_keyong.setText(info4);//可用人名币
                        renmingbi_dongjie.setText(info5);//冻结人民币
                        renmingbi_zongzican.setText(info6);//总资产人名币
                        //将数据缓存到本地
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putString("info1", info1);
                        editor.putString("info2", info2);
                        editor.putString("info3", info3);
                        editor.putString("info4", info4);
                        editor.putString("info5", info5);
                        editor.putString("info6", info6);
                        editor.putString("info7", info7);
                        editor.putString("info8", info8);
                        editor.commit();

                        //挂单
                        JSONArray array = jsb.optJSONArray("orders");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject wetuo = array.getJSONObject(i);
                            String price = wetuo.getString("price");
                            String num = wetuo.getString("num");
                            String add_time = wetuo.getString("add_time");
                            String type = wetuo.getString("type");
                            String orders_id = wetuo.getString("orders_id");
                            String money = wetuo.getString("money");

                            MaiDanNumber md = new MaiDanNumber();

                            md.setNum(num);
                            md.setAdd_time(add_time);
                            md.setOrders_id(orders_id);
                            md.setPrice(price);
                            md.setType(type);
                            md.setSum(money);

                            newListitem.add(md);
                        }
                        // The list is swapped before a new adapter is set, so click positions
                        // always index the same rows that are shown.
                        listitem = newListitem;
                        adapter = new MaiDanNumberAdapter(getActivity(), listitem);
                        my_gudan.setAdapter(adapter);

                        //交易成交

                        JSONArray array2 = jsb.optJSONArray("trade");
                        for (int i = 0; i < array2.length(); i++) {
                            JSONObject wetuo2 = array2.getJSONObject(i);
                            String price = wetuo2.getString("price");
                            String num = wetuo2.getString("num");
                            String add_time = wetuo2.getString("add_time");
                            String type = wetuo2.getString("type");
                            String orders_id = wetuo2.getString("trade_no");
                            String money = wetuo2.getString("money");

                            ChenJiaoMaiDanNumber md = new ChenJiaoMaiDanNumber();

                            md.setNum(num);
                            md.setAdd_time(add_time);
                            md.setOrders_id(orders_id);
                            md.setPrice(price);
                            md.setType(type);
                            md.setSum(money);

                            newListitemChengjiao.add(md);
                        }
                        listitem_chengjiao = newListitemChengjiao;
                        weiTuoAdapter = new MyWeiTuoAdapter(getActivity(), listitem_chengjiao);
                        my_weituo_listview.setAdapter(weiTuoAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    }

    /*获取失败清空数据*/
    public void getCliear() {
        // Shows zero balances after a failed or empty fetch. The total for renmingbi_zongzican is
        // shown as "0.00" and the rest as "0".
        xiaokang_zhognzi_keyong.setText("0");//可用种子
        xiaokang_zhognzi_dongjie.setText("0");//冻结种子
        xiaokang_zhognzi_zongzican.setText("0");//总资产种子
        renmingbi_keyong.setText("0");//可用人名币
        renmingbi_dongjie.setText("0");//冻结人民币
        renmingbi_zongzican.setText("0.00");//总资产人名币
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches each time the fragment resumes, for example after returning from the buy,
        // sell or order screens, so the balances reflect trades made there.
        getSeedTrade(pre.getString("member_id", ""));
        Log.d("Hao", "重新刷新数据");
    }

    /**
     * 启动其他页面的公共方法
     *
     * @param cla  需启动页面的类
     * @param bund Bundle 传入参数
     */
    protected void $getStartActivity(Class<?> cla, Bundle bund) {
        // Extras are added only when bund is non-null, and every caller here passes null. This
        // path uses the push_left animations, while the inline intents in this class use fade_in
        // and fade_out.
        Intent intent = new Intent(getActivity(), cla);
        if (bund != null) {
            intent.putExtras(bund);
        }
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

}
