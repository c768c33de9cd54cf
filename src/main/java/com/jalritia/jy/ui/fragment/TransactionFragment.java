/*
 * Shows a scrolling home screen: a rotating banner and a list of types from one POST request, a
 * two-column grid of items fetched page by page, shortcut buttons that open other activities, and
 * a check that may open QianDaoActivity on entry. onCreateView binds the views, shows a spinner
 * and runs init, which reads the saved token and member_id, wires the scroll, refresh and click
 * listeners, sets up both lists, and fires the first grid page and the entry check. Only after
 * that is getShouYeData called, so it sends the token init loaded. Pull-down refresh reloads the
 * banner and type data; pull-up asks for the next grid page. pageNum, bannerItems and homeList are
 * shared between these callbacks.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.FenYeAdapter;
import com.jalritia.jy.adapter.ShouYeAdapter;
import com.jalritia.jy.modelshouye.HomePageDisplayEntity;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.modelshouye.Types;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.recyclerview.SwipeItemLayout;
import com.jalritia.jy.ui.activity.ErWeiMaActivity;
import com.jalritia.jy.ui.activity.HuiYuanShengjiActivity;
import com.jalritia.jy.ui.activity.MyJiangLiActivity;
import com.jalritia.jy.ui.activity.QianDaoActivity;
import com.jalritia.jy.ui.activity.RechargeActivity;
import com.jalritia.jy.ui.activity.SearchActivity;
import com.jalritia.jy.ui.activity.ZhaoShangActivity;
import com.jalritia.jy.utils.BannerItem;
import com.jalritia.jy.utils.NetworkImageHolderView;
import com.jalritia.jy.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives pull-down and pull-up events from pullToRefreshLayout once init registers this fragment
 * as its listener.
 */
public class TransactionFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are set back to null when
     * the binder's unbinder runs.
     */
    @BindView(R.id.listview_my_shouye)
    RecyclerView listview_my_shouye;
    @BindView(R.id.fenye_listview)
    RecyclerView fenye_listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.toprela)
    RelativeLayout rl_title;
    @BindView(R.id.listview_placemore)
    PullableScrollView scrollview;
    @BindView(R.id.editNames)
    TextView editNames;
    @BindView(R.id.xiangshang_jiantou)//向上滚动箭头
    ImageView xiangshang_jiantou;
    @BindView(R.id.xiangxia_jiantou)//向下滚动箭头
    ImageView xiangxia_jiantou;
    @BindView(R.id.convenientBanner_shouye)
    ConvenientBanner convenientBanner;
    @BindView(R.id.huiyuanma_img)
    ImageView huiyuanma_img;
    /**
     * Read in init for the token and member_id, and again when the member code button is clicked.
     */
    private SharedPreferences pre;
    private LinearLayoutManager linearLayoutManager;
    private ShouYeAdapter adapter;
    private FenYeAdapter fenyeAdapter;
    private ProgressDialog mDialog;//进度条
    private SVProgressHUD mSVProgressHUD;
    /**
     * Replaced with a freshly parsed object on each successful home response.
     */
    private HomePageDisplayEntity hpBean;
    /**
     * Accumulates one entry per head image across responses; it is emptied in init and onRefresh
     * and is handed whole to the banner.
     */
    private List<BannerItem> bannerItems = new ArrayList<>();
    /**
     * Page number of the last grid request. It starts at 1, is incremented before each load-more
     * request, and is decremented when a page request fails.
     */
    private int pageNum = 1;
    /**
     * Accumulates the types from home responses; the whole list is passed to the list adapter
     * after each response.
     */
    private List<Types> homeList = new ArrayList<>();
    /**
     * Each getTuiJianFengYe call replaces this with a new list of that page's items. The grid
     * adapter keeps its own list, and every page, the first included, reaches it through addMoreItem.
     */
    private ArrayList<Item> cons;
    // 登录给的token
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //IOC 初始化
        ButterKnife.bind(this, view);
        Fresco.initialize(getActivity());

        mSVProgressHUD = new SVProgressHUD(getActivity());
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // The spinner shown here is dismissed by either callback of getShouYeData, so it stays up
        // until the first home response or failure.
        mDialog.show();
        init();
        // This must come after init, because init is what loads token from preferences; before
        // init it is still null.
        getShouYeData(token);//推荐首页电子券

        return view;
    }


    /**
     * 初始化界面和一些背景色和监听
     */
    private void init() {
        pre = getActivity().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);


        // Falls back to an empty string when no token is saved, and that empty value is sent as
        // the token parameter.
        token = pre.getString("token", "");
        Log.d("Hao", "token loaded");

        // banner 循环轮播
        bannerItems.clear();
        // Starts automatic paging, advancing every 3000 ms, before any pages exist; the pages are
        // supplied later by getShouYeData.
        convenientBanner.startTurning(3000);

        //向下滚动箭头
        xiangxia_jiantou.setVisibility(View.VISIBLE);

        //让ScrollView回到顶部
        scrollview.smoothScrollTo(0, 20);
        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.requestFocus();
        // The posted runnable runs later on the UI thread, after the current pass, so the final
        // jump to the top happens once content has been laid out.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        pullToRefreshLayout.setOnRefreshListener(this);
        // 根据滑动的距离，动态修改标题栏的背景色
        rl_title.setBackgroundColor(getResources().getColor(R.color.title_bg));
        // The title background starts fully transparent; the scroll listener below raises its
        // alpha as the content moves.
        rl_title.getBackground().setAlpha(0);

        //条目跳转时候隐藏顶部布局
        pullToRefreshLayout.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {
                // true hides the title bar and false shows it again.
                if (isShow) {
                    rl_title.setVisibility(View.GONE);
                } else {
                    rl_title.setVisibility(View.VISIBLE);
                }

            }
        });
        //负责sccollView 滑动
        scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The up arrow appears above 3000 and disappears below 2000; between them it keeps
                // its previous state. For example, scrolling back to 2500 leaves it showing.
                if (y > 3000) //滚动距离大于3000将向上的箭头图片显示出来
                {
                    xiangshang_jiantou.setVisibility(View.VISIBLE);
                }
                // The down arrow is hidden and then shown again right away, so its net state is
                // visible unless the branch at the end hides it.
                xiangxia_jiantou.setVisibility(View.GONE);
                if (y < 2000) {
                    xiangshang_jiantou.setVisibility(View.GONE);
                }
                xiangxia_jiantou.setVisibility(View.VISIBLE);
                if (y < 300) {
                    // Fades the title in over the first 300 pixels. For example, y = 150 gives 150
                    // / 300 * 200 = 100, and the value stays under 200 until y reaches 300, where
                    // it jumps to 255.
                    int progress = (int) (new Float(y) / new Float(300) * 200);
                    rl_title.getBackground().setAlpha(progress);
                    editNames.setAlpha(0.8f);

                } else {
                    rl_title.getBackground().setAlpha(255);
                    editNames.setAlpha(1f);
                    // Past 12154 the down arrow is hidden, which lets the end of the content show
                    // without it.
                    if (y < 12154) {
                        xiangxia_jiantou.setVisibility(View.VISIBLE);
                    } else {
                        xiangxia_jiantou.setVisibility(View.GONE);
                    }
                }
            }
        });
        // 跳转到搜索界面
        editNames.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                $getStartActivity(SearchActivity.class, null);
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listview_my_shouye.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and receives homeList through addMoreItem when the home
        // response arrives.
        listview_my_shouye.setAdapter(adapter = new ShouYeAdapter(getActivity()));
        // Nested scrolling is turned off so that the enclosing PullableScrollView, not the list,
        // handles the scroll gestures.
        listview_my_shouye.setNestedScrollingEnabled(false);

        //传导字符串类型数字
        String page = String.valueOf(pageNum);
        Log.d("Hao", "==走你=" + page);
        // The first page requested is "1"; its items reach the grid adapter built below through
        // addMoreItem.
        getTuiJianFengYe(page, token);//推荐首电子券商品分页


        // The field is reused for a two-column grid, which works because GridLayoutManager extends
        // LinearLayoutManager. From here on the field refers to the grid's manager.
        linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fenye_listview.setLayoutManager(linearLayoutManager);
        fenye_listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // The grid adapter starts with an empty list, and the first page's items are added later
        // by the request already sent above.
        fenye_listview.setAdapter(fenyeAdapter = new FenYeAdapter(getActivity(), new ArrayList<Item>()));
        fenye_listview.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        fenye_listview.setNestedScrollingEnabled(false);

        //会员码 旋转动画
        Animation circle_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        // A linear interpolator keeps the rotation speed constant instead of easing in and out.
        circle_anim.setInterpolator(interpolator);

        if (circle_anim != null) {
            huiyuanma_img.startAnimation(circle_anim);  //开始动画
        }
        // member_id defaults to an empty string and is sent unchanged in the entry check's query.
        String numberid = pre.getString("member_id", "");
        getJInruyemPanduan(numberid);//进入页面判断

    }

    //向下滚动
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollview.scrollTo(0, 11435);
            //滚动到y坐标的位置
        }


    };

    /**
     * Every listed id is routed here by the binder's debounced listeners, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.main_qiandao, R.id.main_shengji, R.id.main_chognzhi, R.id.xiangshang_jiantou, R.id.xiangxia_jiantou, R.id.main_zhaoshang, R.id.main_huiyuanma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiangshang_jiantou://向上
                scrollview.fullScroll(ScrollView.FOCUS_UP);
                // After the jump to the top, the down arrow is shown so the user can go back down.
                xiangxia_jiantou.setVisibility(View.VISIBLE);
                break;
            case R.id.xiangxia_jiantou://向下
                // Runs the jump after a 200 ms delay instead of at once.
                Handler mHandler = new Handler();
                mHandler.postDelayed(runnable, 200); // 定位焦点
                break;
            case R.id.main_qiandao:
                $getStartActivity(MyJiangLiActivity.class, null);
                break;
            case R.id.main_chognzhi:
                $getStartActivity(RechargeActivity.class, null);
                break;
            case R.id.main_shengji:
                $getStartActivity(HuiYuanShengjiActivity.class, null);

                break;
            case R.id.main_zhaoshang:
                $getStartActivity(ZhaoShangActivity.class, null);

                break;
            case R.id.main_huiyuanma:
                Log.d("Hao", "会员码");
                // The stored member_id is passed to ErWeiMaActivity as the "member_id" extra.
                String member_id = pre.getString("member_id", "");

                Bundle bundle = new Bundle();
                bundle.putString("member_id", member_id);
                $getStartActivity(ErWeiMaActivity.class, bundle);
                break;
        }
    }


    /**
     * 跳转
     * **/
    protected void $getStartActivity(Class<?> cls, Bundle mBundle) {
        // Builds an explicit intent for cls and adds extras only when a bundle is given; every
        // navigation in this fragment goes through here.
        Intent intent = new Intent(getActivity(), cls);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        getActivity().startActivity(intent);
        // overridePendingTransition takes effect only when it is called right after startActivity,
        // which is why it follows that call directly.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("Hao", "==onResume()");



    }

    /**
     * 重载下拉刷新监听
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // After 1000 ms, the runnable ends both indicators with result 0, sends the home request,
        // and then empties bannerItems and homeList so that the response refills them from
        // scratch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
                getShouYeData(token);//推荐首电子券
                bannerItems.clear();
                homeList.clear();
            }
        }, 1000);
    }

    /**
     * 重载上拉加载监听
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Keeps the layout passed in by the callback in the bound field.
        this.pullToRefreshLayout = pullToRefreshLayout;
        // 加载操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is advanced before the request. For example, pageNum 1 becomes 2 and
                // page "2" is requested; if that request fails, onFailure sets pageNum back to 1,
                // so the next pull-up asks for "2" again.
                pageNum++;
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);

                //传导字符串类型数字
                getTuiJianFengYe(String.valueOf(pageNum), token);//推荐首电子券商品分页
                Log.d("Hao", "第" + pageNum + "页");

            }
        }, 1000);
    }

    /**
     * 上推荐首页电子券
     */
    public void getShouYeData(String token) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();

        params.addBodyParameter("act", "Interface");
        params.addBodyParameter("op", "index");
        params.addBodyParameter("token", token);


        // Same client setup as the entry check: 10000 is passed to the constructor and a 1000
        // cache expiry is set for this request.
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);

        mHttpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner is dismissed before parsing, so it closes even when the body turns
                // out not to be valid JSON.
                mDialog.dismiss();
                String info = responseInfo.result;
                try {
                    JSONObject js = new JSONObject(info);
                    // code is read as a string and compared with "200". Any other value, a missing
                    // key or a parse error leads to the same "暂无数据" notice.
                    if (js.getString("code").equals("200")) {
                        Gson gs = new Gson();
                        // Gson maps the whole response, not just its datas part, into the entity.
                        hpBean = gs.fromJson(js.toString(), HomePageDisplayEntity.class);
                        // 首头图部分
                        if (hpBean.getDatas().getHead().size() > 0) {
                            for (int h = 0; h < hpBean.getDatas().getHead().size(); h++) {
                                // Each head image becomes a banner entry with an empty first
                                // argument. Entries are appended, so they build up unless
                                // bannerItems was cleared first.
                                bannerItems.add(new BannerItem("", hpBean.getDatas().getHead().get(h).getImage()));
                            }

                            // The banner gets a holder factory and the accumulated entries, plus
                            // two drawables for the unselected and selected indicator dots.
                            convenientBanner.setPages(
                                    new CBViewHolderCreator<NetworkImageHolderView>() {
                                        @Override
                                        public NetworkImageHolderView createHolder() {
                                            return new NetworkImageHolderView();
                                        }
                                    }, bannerItems)
                                    //设置指示器图片
                                    .setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});


                        } else {
                            mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);
                        }
                        //电子券部分
                        if (hpBean.getDatas().getTypes().size() > 0) {

                            // Types are appended to homeList, and the whole list, not just this
                            // response's types, is then passed to addMoreItem.
                            for (int i = 0; i < hpBean.getDatas().getTypes().size(); i++) {
                                Types dataBean = hpBean.getDatas().getTypes().get(i);
                                homeList.add(dataBean);
                            }
                            adapter.addMoreItem(homeList);


                        } else
                            mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);


                    } else {
                        mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);
                    }
                } catch (JSONException e) {
                    mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    /**
     * 上推荐首电子券商品分页
     */

    public void getTuiJianFengYe(String page, String token) {
        cons = new ArrayList<>();

        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();

        params.addBodyParameter("act", "Interface");
        params.addBodyParameter("op", "recommend");
        params.addBodyParameter("page", page);
        params.addBodyParameter("token", token);

        // Unlike the other two requests, this one uses a default client with no timeout or cache
        // expiry set.
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String info = responseInfo.result;
                String goods_id = null;
                String goods_name = null;
                String goods_promotion_price = null;
                String goods_price = null;
                String goods_image = null;

                try {
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {

                        // optJSONArray yields the datas array, which is walked in order, one grid
                        // item per entry.
                        JSONArray arrays = js.optJSONArray("datas");
                        // Every field is read with getString, so an item missing any field throws
                        // and only that item is skipped.
                        for (int i = 0; i < arrays.length(); i++) {
                            JSONObject items = arrays.getJSONObject(i);

                            try {
                            goods_id = items.getString("goods_id");//商品的id


                            goods_name = items.getString("goods_name");//名字


                            goods_promotion_price = items.getString("goods_promotion_price");

                            goods_price = items.getString("goods_price");

                            goods_image = items.getString("goods_image");//封面
                            } catch (JSONException e) {
                                continue;
                            }

                            // An Item is built only after all five fields have been read, so a
                            // skipped entry leaves nothing half-filled in cons.
                            Item itms = new Item();

                            itms.setGoods_id(goods_id);

                            itms.setGoods_name(goods_name);

                            itms.setGoods_promotion_price(goods_promotion_price);

                            itms.setGoods_price(goods_price);

                            itms.setGoods_image(goods_image);

                            cons.add(itms);

                        }
                        // Hands only this page's items to the grid adapter, which keeps the pages
                        // it has already received.
                        fenyeAdapter.addMoreItem(cons);


                    } else
                        mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);

                } catch (JSONException e) {
                    mSVProgressHUD.showInfoWithStatus("暂无数据", SVProgressHUD.SVProgressHUDMaskType.None);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Undoes the increment from onLoadMore so the failed page is requested again next
                // time; on the first request this would take pageNum from 1 to 0.
                pageNum--;
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    /**
     * 进入页面判断会员号是否签到，弹出签到活动界面
     */
    public void getJInruyemPanduan(String member_id) {
        // member_id is appended directly as the shopuid query parameter; the request is a GET with
        // no body parameters.
        String url = "https://trade.shop.example/Api/Market/Sign_reward?shopuid=" + member_id;
        RequestParams params = new RequestParams();

        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);

        mHttpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);

                    // A "200" code opens QianDaoActivity; any other code is only logged.
                    if (js.getString("code").equals("200")) {//跳转

                        // The response can arrive after the fragment has been detached, when
                        // getActivity returns null, and in that case no screen is started.
                        if (getActivity() != null) {
                            $getStartActivity(QianDaoActivity.class, null);
                        }
                    } else {
                        Log.d("Hao", "已签到不处理 ");
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed; the screen stays as it is.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }
}
