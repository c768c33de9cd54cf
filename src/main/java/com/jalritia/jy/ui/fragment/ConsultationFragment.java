/*
 * Shows the user's shopping cart: a list of goods loaded from the server, a select-all box, a
 * running total and a checkout button. onResume clears the two ID buffers and reloads the cart;
 * the load builds the adapter, selects every item and fills buf. After that, adapter callbacks
 * (check, increase, decrease, delete) and the select-all click follow one order: change the item,
 * clear buf and cartIdBuf with getDelbuf, then rebuild the count, total and buffers with
 * statistics. Checkout posts buf's entries to the order endpoint and opens the next screen with
 * the server's reply. Some state is shared through the static fields mRadioAdapter and
 * Allprice_cart.
 */
package com.jalritia.jy.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.SingleEntity.SingLeRoot;
import com.jalritia.jy.adapter.Adapter_ListView_cart;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.SingleEntity.Goods_list;
import com.jalritia.jy.gwcentity.GouWuCheEntity;
import com.jalritia.jy.recyclerview.SwipeItemLayout;
import com.jalritia.jy.ui.activity.AddressActivity;
import com.jalritia.jy.ui.activity.BuynowActivity;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationFragment extends Fragment implements Adapter_ListView_cart.onCheckedChanged , Adapter_ListView_cart.ModifyCountInterface{
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.relative_collect)
    RelativeLayout relative_collect;
    @BindView(R.id.dianpuNames_collection)
    LinearLayout dianpuNames_collection;
    @BindView(R.id.recyclerview_collection)
    RecyclerView mRecyclerview;
    @BindView(R.id.dibulan_jiesuan)
    LinearLayout dibulan_jiesuan;
    @BindView(R.id.collection_content)
    TextView collection_content;
    @BindView(R.id.cb_cart_all)
    CheckBox cb_cart_all;
    @BindView(R.id.tv_cart_Allprice)
    TextView tv_cart_Allprice;
    @BindView(R.id.tv_cart_buy_or_del)
    TextView tv_cart_buy_or_del;
    /**
     * Opened in initView; every request reads the user's token from here, using an empty string
     * when none is stored.
     */
    private SharedPreferences pre;
    private SVProgressHUD mSVProgressHUD;
    private int totalCount=0;            //商品总数
    /**
     * Being static, this one total is shared by every instance of the fragment; statistics resets
     * it to zero on each call.
     */
    public static double Allprice_cart=0;
    /**
     * Static and null until the first successful cart load, and null again after onDestroy, which
     * is why the select-all branch checks it first.
     */
    public static Adapter_ListView_cart mRadioAdapter=null;
    /**
     * Checkout string of selected items, each written as cartId|quantity followed by a comma. For
     * example, cart 12 with 3 units and cart 15 with 1 give "12|3,15|1,"; readers drop the final
     * character.
     */
    private StringBuffer buf;
    /**
     * Same selection holding cart ids only, so the example above gives "12,15,".
     */
    private StringBuffer cartIdBuf;
    private List<Goods_list> goodList;
    private boolean flag = true;          //界面销毁前为true
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The last parsed cart response, replaced on each successful load.
     */
    GouWuCheEntity jrb;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //死循环，耗时
            while (flag) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen before initView, because initView uses the bound views straight
        // away.
        View view=inflater.inflate(R.layout.fragment_consultation,container,false);
        ButterKnife.bind(this,view);
        mSVProgressHUD=new SVProgressHUD(getActivity());
        initView();
        return view;
    }

    private void initView() {
        pre=getActivity().getSharedPreferences("xiaokang",getActivity().MODE_PRIVATE);
        title.setText("购物车");
        dibulan_jiesuan.setVisibility(View.VISIBLE);
        buf = new StringBuffer();
        cartIdBuf = new StringBuffer();
        mRecyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        //添加分割线
        DividerItemDecoration itemDecorationHeader = new DividerItemDecoration(getActivity(),LinearLayoutManager.VERTICAL);
        itemDecorationHeader.setDividerDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.divider_main_bg_height_1));
        mRecyclerview.addItemDecoration(itemDecorationHeader);
    }



    @OnClick({R.id.relative_collect,R.id.cb_cart_all,R.id.tv_cart_buy_or_del})
    public void clickBtn(View view){
        // Three ids reach here. The empty-cart panel reloads the list, the select-all box copies
        // its checked state to every item, and the checkout text starts an order.
        switch (view.getId()){
            case R.id.relative_collect:
                getDelbuf();
                // Buffers are cleared first because the load appends to buf without clearing it.
                getShoppingCartList(pre.getString("token",""));
                break;
            case R.id.cb_cart_all:
                // This branch does nothing until a cart list has been loaded.
                if (mRadioAdapter == null) {
                    break;
                }
                Log.d("Hao","全选=============="+mRadioAdapter.getMyLiveList().size());
                if (mRadioAdapter.getMyLiveList().size()!=0){
                    // By the time the click arrives the checkbox has already toggled, so isChecked
                    // gives the new state to apply to every item.
                    if (cb_cart_all.isChecked()) {
                        for (int i = 0; i < mRadioAdapter.getMyLiveList().size(); i++) {
                            mRadioAdapter.getMyLiveList().get(i).setSelect(true);
                        }
                        mRadioAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i <mRadioAdapter.getMyLiveList().size(); i++) {
                            mRadioAdapter.getMyLiveList().get(i).setSelect(false);
                        }
                        mRadioAdapter.notifyDataSetChanged();
                    }
                }
                // statistics() appends to buf and cartIdBuf without clearing them, so getDelbuf() must
                // run first or entries would be doubled.
                getDelbuf();
                statistics();
                break;
            case R.id.tv_cart_buy_or_del:
                Log.d("Hao","去结算");
                // Checkout only proceeds when BaseUtils.isFastClick() returns true and at least
                // one entry is in buf. The trailing comma is stripped, so "12|3,15|1," is sent as
                // "12|3,15|1", with "1" passed as ifcart.
                if (BaseUtils.isFastClick()){
                    if (buf.length() > 0) {
                        Log.d("Hao","结算购物车ID==="+ buf.substring(0,buf.length()-1));
                        getConfirmOrder(pre.getString("token",""),buf.substring(0,buf.length()-1),"1");
                    }
                }
                break;
        }
    }
    /**
     * 接收ListView数据变化 checkBox点击回调
     * @param position
     * @param isChoice
     */
    @Override
    public void getChoiceData(int position, boolean isChoice) {
        Log.d("Hao","==============="+isChoice);
        // Stores the row's new selection, then sets select-all to whether every row is now
        // selected, so unchecking one row unchecks the box.
        mRadioAdapter.getMyLiveList().get(position).setSelect(isChoice);
        if (isAllCheck()){
            cb_cart_all.setChecked(true);
        }else {
            cb_cart_all.setChecked(false);
        }
        getDelbuf();
        statistics();
    }
    /**
     * 统计所选中的物品个数以及总价
     */
    public void statistics(){
            // Recounts from scratch on every call. It resets the count and total, then appends
            // each selected item to buf and cartIdBuf, which callers have just cleared.
            totalCount = 0;
            Allprice_cart = 0;
            for (int i = 0; i < mRadioAdapter.getMyLiveList().size(); i++) {
                Goods_list shoppingCartBean = mRadioAdapter.getMyLiveList().get(i);
                if (shoppingCartBean.isSelect()) {
                    totalCount++;
                    // Price and quantity are held as strings, and a non-numeric value throws
                    // NumberFormatException out of this method. Example: price 9.90 with quantity
                    // 2 plus price 5.00 with quantity 1 gives 24.8, with totalCount 2.
                    double danjia=Double.valueOf(shoppingCartBean.getGoods_price());
                    int num=Integer.valueOf(shoppingCartBean.getGoods_num());
                    Allprice_cart+=num*danjia;
                    buf.append((mRadioAdapter.getMyLiveList().get(i)).getCart_id() + "|" +
                            (mRadioAdapter.getMyLiveList().get(i)).getGoods_num()).append(",");
                    if (buf.length() > 0) {
                        Log.d("Hao","选中要去结算的购物车ID==="+buf.substring(0,buf.length()-1));
                    }
                    cartIdBuf.append((mRadioAdapter.getMyLiveList().get(i)).getCart_id()).append(",");
                    if (cartIdBuf.length() > 0) {
                        Log.d("Hao","删除购物车ID==="+cartIdBuf.substring(0,cartIdBuf.length()-1));
                    }
                }
            }
        // BigDecimal rounds the double total half-up to two decimal places, so 24.8 is shown as
        // 24.80 and the label reads 去结算(2).
        tv_cart_Allprice.setText("商品总价(不含运费)\n" + new BigDecimal(Allprice_cart).setScale(2, BigDecimal.ROUND_HALF_UP)+"元");
        tv_cart_buy_or_del.setText("去结算("+totalCount+")");
    }

    /**
     * 接收ListView数据变化 增加按钮 回调
     * @param position
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {
        Goods_list shoppingCartBean = mRadioAdapter.getMyLiveList().get(position);
        // The quantity is raised in the model and on screen at once. The server update then runs
        // asynchronously; if the server rejects it or the request fails, the whole cart is
        // reloaded and replaces this local value.
        int currentCount = Integer.parseInt(shoppingCartBean.getGoods_num());
        currentCount++;
        shoppingCartBean.setGoods_num(String.valueOf(currentCount));
        ((TextView) showCountView).setText(currentCount + "");
        getShoppingCartAdditionAndSubtraction(pre.getString("token",""),
                shoppingCartBean.getCart_id(),String.valueOf(currentCount));
        // Only selected rows add to the total, so changing an unselected row leaves the total
        // unchanged.
        mRadioAdapter.notifyDataSetChanged();
        getDelbuf();
        statistics();
    }

    /**
     * 清空结算与删除用的两个购物车ID缓存
     */
    private void getDelbuf(){
        int sb_length=buf.length();
        buf.delete(0,sb_length);

        int sb_length2=cartIdBuf.length();
        cartIdBuf.delete(0,sb_length2);
    }

    /**
     * 接收ListView数据变化 减少按钮 回调
     * @param position
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {
        Goods_list shoppingCartBean = mRadioAdapter.getMyLiveList().get(position);
        int currentCount = Integer.parseInt(shoppingCartBean.getGoods_num());
        // Quantity never drops below 1 here: a decrease from 1 returns without touching the view,
        // the server or the totals.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        shoppingCartBean.setGoods_num(String.valueOf(currentCount));
        ((TextView) showCountView).setText(currentCount + "");
        getShoppingCartAdditionAndSubtraction(pre.getString("token",""),
                shoppingCartBean.getCart_id(),String.valueOf(currentCount));
        mRadioAdapter.notifyDataSetChanged();
        getDelbuf();
        statistics();
    }

    /**
     * 删除商品后刷新统计，长度为1时显示空购物车
     * @param position
     */
    @Override
    public void doDelete_Update(int position) {
        Log.d("Hao","长度========"+position);
        mRadioAdapter.notifyDataSetChanged();
        getDelbuf();
        statistics();
        // Only a position of exactly 1 switches to the empty-cart panel, hiding the store name,
        // footer and list. Any other value leaves the list visible.
        if (position == 1){
            relative_collect.setVisibility(View.VISIBLE);
            dianpuNames_collection.setVisibility(View.GONE);
            dibulan_jiesuan.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否全部选中
     */
    private boolean isAllCheck() {
        // An empty list returns true, because the loop finds no unselected item.
        for (Goods_list group : mRadioAdapter.getMyLiveList()) {
            if (!group.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the given activity from the host activity, attaching extras only when they are
     * non-null.
     */
    protected void $getStartActivity(Class<?> activity, Bundle extras) {
        Intent intent = new Intent(getActivity(), activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        getActivity().startActivity(intent);
    }
    /*
    查看购物车列表
     */
    public void getShoppingCartList(final String token){
        String url="https://www.shop.example/mobile/index.php";
        RequestParams params=new RequestParams();
        // Every request in this class posts act and op form fields to the same endpoint to choose
        // the server action; here it asks for the cart list for the given token.
        params.addBodyParameter("act","commod");
        params.addBodyParameter("op","cart_list");
        params.addBodyParameter("token",token);

        HttpUtils mHttpUtils=new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try{
                    String info=responseInfo.result;
                    JSONObject js = null;
                    js = new JSONObject(info);
                    // Only a code of exactly "200" counts as success. A missing code throws a
                    // JSONException, which is caught and logged below.
                    if (js.getString("code").equals("200")){
                        Gson gs = new Gson();
                        jrb = gs .fromJson(js.toString(), GouWuCheEntity.class);
                        if(jrb.getDatas().getCart_list().size()>0){
                            // Runs one pass per store. Each pass adds that store's goods to
                            // goodList and builds a new adapter over it, so after the loop the
                            // list holds every store's items and the store name shown is the last.
                            goodList = new ArrayList<Goods_list>();
                            for (int i = 0;i<jrb.getDatas().getCart_list().size();i++){
                                goodList.addAll(jrb.getDatas().getCart_list().get(i).getGoods());

                                mRadioAdapter = new Adapter_ListView_cart (ConsultationFragment.this,goodList);
                                mLinearLayoutManager = new LinearLayoutManager(getActivity());

                                mRecyclerview.setLayoutManager(mLinearLayoutManager);

                                mRadioAdapter.setOnCheckedChanged(ConsultationFragment.this);
                                mRadioAdapter.setModifyCountInterface(ConsultationFragment.this);
                                mRecyclerview.setAdapter(mRadioAdapter);
                                mRecyclerview.setHasFixedSize(true);
                                mRecyclerview.setNestedScrollingEnabled(false);
                                mRadioAdapter.notifyAdapter(goodList,false);
                                relative_collect.setVisibility(View.GONE);
                                dibulan_jiesuan.setVisibility(View.VISIBLE);
                                mRecyclerview.setVisibility(View.VISIBLE);
                                dianpuNames_collection.setVisibility(View.VISIBLE);
                                collection_content.setText("店铺:"+jrb.getDatas().getCart_list().get(i).getStore_name());
                            }
                            // After a load every item starts selected. The total comes from the
                            // server's sum rather than statistics(), and only buf is filled here,
                            // not cartIdBuf.
                            cb_cart_all.setChecked(true);
                            int totalCounts=0;
                            tv_cart_Allprice.setText("商品总价(不含运费)\n" + jrb.getDatas().getSum()+"元");

                            // Every item is marked selected to match the checked select-all box,
                            // and each one is counted for the checkout label and written to buf as
                            // cartId|quantity. Checkout can therefore proceed with no further
                            // taps.
                            for (int i=0;i<mRadioAdapter.getMyLiveList().size();i++){
                                totalCounts++;
                                mRadioAdapter.getMyLiveList().get(i).setSelect(true);
                                buf.append((mRadioAdapter.getMyLiveList().get(i).getCart_id() + "|" +
                                        mRadioAdapter.getMyLiveList().get(i).getGoods_num())).append(",");
                            }
                            if (buf.length() > 0) {
                                Log.d("Hao","选中的购物车ID==="+buf.substring(0,buf.length()-1));
                            }
                            tv_cart_buy_or_del.setText("去结算("+totalCounts+")");
                            dibulan_jiesuan.setVisibility(View.VISIBLE);

                        }else{
                            // No stores in the cart: show the empty panel and hide the store name,
                            // footer and list.
                            relative_collect.setVisibility(View.VISIBLE);
                            dianpuNames_collection.setVisibility(View.GONE);
                            dibulan_jiesuan.setVisibility(View.GONE);
                            mRecyclerview.setVisibility(View.GONE);
                        }
                    }else {
                        // A non-200 code shows the empty panel but leaves the list and footer in
                        // whatever state they were.
                        relative_collect.setVisibility(View.VISIBLE);
                        Log.d("Hao","数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("Hao","===JSONExcetion=======");
                } catch (Exception e){
                    // Any other exception is only logged, and the screen keeps whatever it had
                    // already been given.
                    Log.d("Hao","===Excetion=======");
                }

            }
            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure is only logged, and the screen keeps what it showed before.
                Log.d("Hao","请检查网络是否正常");
            }
        });
    }

    /**
     * Shows a two-button dialog with the given title and message; both buttons only dismiss it.
     */
    public void onTankuang(String dialogTitle, String content){
        ShengJiCustomDialog.Builder ibuilder=new ShengJiCustomDialog.Builder(getActivity());
        ibuilder.setTitle(dialogTitle);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("Hao","确定");
            }
        });
        ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("Hao","取消");
            }
        });
        ibuilder.create().show();
    }

    /*
    购物车修改数量
     */
    public void getShoppingCartAdditionAndSubtraction(final String token,String cart_id,String num){
        Log.d("Hao","=========="+cart_id);
        String url="https://www.shop.example/mobile/index.php";
        RequestParams params=new RequestParams();
        params.addBodyParameter("act","commod");
        // Sends the cart id with the new absolute quantity, not a change of one.
        params.addBodyParameter("op","cart_update");
        params.addBodyParameter("token",token);
        params.addBodyParameter("cart_id",cart_id);
        params.addBodyParameter("quantity",num);
        HttpUtils mHttpUtils=new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try{
                    String info=responseInfo.result;
                    JSONObject js = null;
                    js = new JSONObject(info);
                    // A success is only logged. On a rejection or network failure the cart is
                    // reloaded from the server.
                    if (js.getString("code").equals("200")){
                        JSONObject jsb=js.optJSONObject("datas");
                        Log.d("Hao","shopSubtraction==="+jsb.toString());
                    }else {
                        getDelbuf();
                        getShoppingCartList(token);
                        JSONObject jsb=js.optJSONObject("datas");
                        // By the time this runs the reload above has already started. A datas
                        // object without an error field throws a JSONException, which is caught
                        // and printed.
                        String error = jsb.getString("error");
                        Log.d("Hao","数据异常==="+error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao","请检查网络是否正常");
                getDelbuf();
                getShoppingCartList(token);
            }
        });
    }

    /*
    确认订单
     */
    public void getConfirmOrder(String token, final String cart_id, final String ifcart){
        Log.d("Hao","cart_id=="+cart_id);
        String url="https://www.shop.example/mobile/index.php";
        RequestParams params=new RequestParams();
        // Sends the selected cartId|quantity list to the trade action, together with ifcart.
        params.addBodyParameter("act","trade");
        params.addBodyParameter("op","index");
        params.addBodyParameter("token",token);
        params.addBodyParameter("cart_id",cart_id);
        params.addBodyParameter("ifcart",ifcart);
        HttpUtils mHttpUtils=new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST,url,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try{
                    String info=responseInfo.result;
                    JSONObject js = null;
                    js = new JSONObject(info);
                    Log.d("Hao","=======波轮=========="+js.toString());
                    if (js.getString("code").equals("200")){
                        Gson gs = new Gson();
                        SingLeRoot jrb = gs .fromJson(js.toString(), SingLeRoot.class);
                        // Continues only when the parsed datas object renders as a non-empty
                        // string; otherwise the length is just logged.
                        if (jrb.getDatas().toString().length()>0){
                            // The parsed response, the cart string and ifcart go to BuynowActivity
                            // under the keys jrb, cart_id and ifcart, with selectBol set to "1".
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("jrb",jrb);
                            bundle.putString("selectBol","1");
                            bundle.putString("cart_id",cart_id);
                            bundle.putString("ifcart",ifcart);
                            $getStartActivity(BuynowActivity.class,bundle);
                            // After the next screen is launched, select-all is unchecked and the
                            // buffers are cleared. Returning later triggers onResume, which
                            // reloads the cart and selects every item again.
                            cb_cart_all.setChecked(false);
                            getDelbuf();
                        }else {
                            Log.d("Hao","shopSubtraction==="+jrb.getDatas().toString().length());
                        }
                    }else {
                        JSONObject jsb=js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        // This one exact error text sends the user to AddressActivity; any other
                        // error is shown as an info message in the progress HUD.
                        if (error.equals("请先添加收货地址")){
                            $getStartActivity(AddressActivity.class,null);
                        }else {
                            mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                        }
                        Log.d("Hao"," 确认订单无内容返回==="+error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao","请检查网络是否正常");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads the cart from the server, so local quantity or
        // selection changes are replaced and every item starts selected again.
        getDelbuf();
        getShoppingCartList(pre.getString("token",""));
        Log.d("Hao","==========onResume()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop in mRunnable and clears the static adapter, which the select-all branch
        // checks before use.
        flag = false;
        mRadioAdapter = null;
    }
}
