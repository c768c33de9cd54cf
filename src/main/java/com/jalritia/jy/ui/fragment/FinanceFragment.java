/*
 * Shows goods categories in two linked lists: a left menu of category names and a right list of
 * the same categories. One POST with act Interface and op goodsClass fills menuList, homeList and
 * showTitle from the response. Clicking a menu item scrolls the right list to that category, and
 * scrolling the right list moves the menu highlight and the title. showTitle maps each menu
 * position to its row in the right list and is filled only by a successful response.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.HomeAdapter;
import com.jalritia.jy.adapter.MenuAdapter;
import com.jalritia.jy.fenleiEntity.Datas;
import com.jalritia.jy.fenleiEntity.FenLeiShuJuEntity;
import com.jalritia.jy.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceFragment extends Fragment implements View.OnClickListener {

    private ListView lv_menu;
    private ListView lv_home;
    private TextView tv_title;
    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    /**
     * For menu position i, the right-list row where that category begins. Each category takes one
     * row here, so entry i is i.
     */
    private List<Integer> showTitle;
    /**
     * Menu position currently highlighted by scrolling; it starts at 0.
     */
    private int currentItem;
    private SharedPreferences pre;
    private LinearLayout fenlei_search;
    private List<String> menuList = new ArrayList<String>();
    private List<Datas> homeList = new ArrayList<Datas>();
    private ProgressDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finance, container, false);
        initView(view);
        loadData();
        return view;
    }

    private void initView(View view) {
        // Reads the same xiaokang preferences file as DingDanYiWanChengFragment, to get the saved
        // token.
        pre = getActivity().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        fenlei_search = (LinearLayout) view.findViewById(R.id.fenlei_search);
        fenlei_search.setOnClickListener(this);
        mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.setIndeterminate(false);
        // The user cannot dismiss the spinner; only the request callbacks close it.
        mDialog.setCancelable(false);
        mDialog.show();
        lv_menu = (ListView) view.findViewById(R.id.lv_menu);
        tv_title = (TextView) view.findViewById(R.id.tv_titile);
        lv_home = (ListView) view.findViewById(R.id.lv_home);
        // Both adapters wrap the field lists themselves, so the response handler fills those lists
        // in place and then only notifies the adapters.
        menuAdapter = new MenuAdapter(getActivity(), menuList);
        lv_menu.setAdapter(menuAdapter);
        homeAdapter = new HomeAdapter(getActivity(), homeList);
        lv_home.setAdapter(homeAdapter);
        //点击左边菜单
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuAdapter.setSelectItem(position); //改变点击的position
                menuAdapter.notifyDataSetInvalidated(); //更新左边的listview，好显示点击状态

                tv_title.setText(menuList.get(position)); //改变右边展示当前title
                lv_home.setSelection(showTitle.get(position)); //右边的listview跳转到对应的title
            }
        });
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Last state reported by onScrollStateChanged; onScroll reads it to decide whether to
            // act.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滚动停止时不处理
                if (scrollState == SCROLL_STATE_IDLE) {
                    return;
                }
                // indexOf finds which menu position starts at the top visible row, or returns -1
                // when none does. For example, with showTitle [0, 1, 2] and row 2 at the top,
                // current is 2, so the title becomes menuList.get(2) and menu item 2 is
                // highlighted.
                int current = showTitle.indexOf(firstVisibleItem);

                if (currentItem != current) {
                    // A top row that starts no category leaves the highlight and title unchanged.
                    if (current < 0) {
                        return;
                    }
                    currentItem = current;
                    tv_title.setText(menuList.get(currentItem));
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    private void loadData() {
        GetShangPinFenLie(pre.getString("token", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fenlei_search:
                Intent its = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(its);
                break;
            default:
                break;
        }

    }

    private void startLayoutAnim() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        lac.setDelay(1f);
    }

    /**
     * Sends only the token; the datas array in the response is the full category list used to fill
     * both lists.
     */
    public void GetShangPinFenLie(String token) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();  //创建Xutil的RequestParams对象s
        params.addBodyParameter("act", "Interface");         //在RequestParams对象中添加请求的参数
        params.addBodyParameter("op", "goodsClass");
        params.addBodyParameter("token", token);
        HttpUtils mHttpUtils = new HttpUtils();    //创建Xuril框架网络数据请求对象
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                //配置回调函数
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");//判断返回数据是否有误
                    if (code.equals("200")) {
                        Gson gs = new Gson();
                        FenLeiShuJuEntity categoryBean = gs.fromJson(js.toString(), FenLeiShuJuEntity.class);
                        // showTitle is rebuilt on every success, and menuList and homeList are
                        // cleared before being filled again.
                        showTitle = new ArrayList<>();
                        menuList.clear();
                        homeList.clear();
                        // Each category adds its name to menuList, its own index to showTitle and
                        // itself to homeList, so the three lists keep the same length and order.
                        for (int i = 0; i < categoryBean.getDatas().size(); i++) {
                            Datas dataBean = categoryBean.getDatas().get(i);
                            menuList.add(dataBean.getGc_name());
                            showTitle.add(i);
                            homeList.add(dataBean);
                        }
                        // The title starts with the first category's name, matching the initial
                        // highlight at position 0.
                        tv_title.setText(categoryBean.getDatas().get(0).getGc_name());
                        menuAdapter.notifyDataSetChanged();
                        homeAdapter.notifyDataSetChanged();
                        //请求网络成功
                    } else if (code.equals("400")) {
                        Log.d("Hao", "数据返回错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure only closes the spinner; the lists stay as they were.
                mDialog.dismiss();
            }
        });
    }

}
