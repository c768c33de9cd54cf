/*
 * Shows an order confirmation screen for cart data passed in as a serialized SingLeRoot, then
 * submits the order with a form POST. onCreate binds the views and calls initView, which reads the
 * address, cart ids and totals from the intent. It then calls init, which sets up the list that
 * getData fills, so jrb, address_id, buy_city_id, cart_id and buf are set before any click.
 * clickBtn sends the goods ids to the address picker, closes the screen, or assembles the order
 * fields for getShengChengOrder. That method posts the fields and, on code "200", opens the
 * payment screen with the returned pay_sn.
 */
package com.jalritia.jy.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.jalritia.jy.SingleEntity.Goods_list;
import com.jalritia.jy.SingleEntity.SingLeRoot;
import com.jalritia.jy.adapter.DinDanAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.recyclerview.SwipeItemLayout;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立即下单的界面
 */

public class BuynowActivity extends BaseThemeSettingActivity {

    /**
     * The message box's cursor is hidden here. A trimmed empty entry makes order submission send
     * "0" as the message.
     */
    @BindView(R.id.dingdan_edit)
    EditText editName;
    /**
     * Spinner shown when submission starts; only the success and failure callbacks of the order
     * request dismiss it.
     */
    private ProgressDialog mDialog;
    /**
     * Private preferences from which the login token is read at submit time; a missing token is
     * sent as an empty string.
     */
    private SharedPreferences pre;
    /**
     * Created lazily by Toasts and reused for every message.
     */
    private Toast toast;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.mingzi_phone)
    TextView mingzi_phone;
    @BindView(R.id.dingdan_address)
    TextView dingdan_address;
    /**
     * Comma-terminated goods id list, e.g. "12,15,". initView may fill it, getData always clears
     * and refills it, and the address button strips the final comma before sending it.
     */
    private StringBuffer buf;
    /**
     * Filled only in the non-"1" branch of initView, as "cartId|goodsNum," per item, to build
     * cart_id; the address button empties it.
     */
    private StringBuffer buf2;
    @BindView(R.id.dingdan_recyclerview)
    RecyclerView dingdan_recyclerview;
    @BindView(R.id.dingdan_shifukuan)
    TextView dingdan_shifukuan;
    @BindView(R.id.dingdan_yunfei)
    TextView dingdan_yunfei;
    @BindView(R.id.dingdan_zongjia)
    TextView dingdan_zongjia;
    @BindView(R.id.dianpuNames)
    TextView dianpuNames;
    private LinearLayoutManager linearLayoutManager;
    private DinDanAdapter adapters;
    private ArrayList<Goods_list> consultations;
    private SingLeRoot jrb;
    /**
     * These three ids are sent with the order, and where they come from depends on the selectBol
     * extra read in initView.
     */
    private String address_id;
    private String cart_id;
    private String buy_city_id;
    /**
     * Holds the value from the last goods item read by getData. It is set to "0" on submit when
     * it is empty.
     */
    private String return_fin;
    @BindView(R.id.imgLeft)
    TextView imgLeft;

    /**
     * Order matters here: bind must run before initView touches the views, and initView must set
     * jrb before init calls getData. The dialog is built first so it exists before any click can
     * show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.buy_now_a);
        ButterKnife.bind(this);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        initView();
        init();
    }

    private void initView() {
        // Registers this activity in the shared static App.activityList.
        App.activityList.add(this);
        editName.setCursorVisible(false);
        pre = getSharedPreferences("xiaokang", Activity.MODE_PRIVATE);
        title_biaoti.setText("确认订单");
        buf = new StringBuffer();
        buf2 = new StringBuffer();
        imgLeft.setVisibility(View.VISIBLE);

        // With selectBol "1", the address comes from the SingLeRoot's own address_info and cart_id
        // from an extra. Otherwise name, phone, address and ids come from separate extras, and
        // cart_id is rebuilt from every item in the cart.
        String selectBol = getIntent().getStringExtra("selectBol");        //selectBol=1   是默认的数据
        Log.d("Hao", "==============" + selectBol);
        if (selectBol.equals("1")) {                                               //selectBol=1   是默认的数据
            jrb = (SingLeRoot) getIntent().getSerializableExtra("jrb");
            address_id = jrb.getDatas().getAddress_info().getAddress_id();
            buy_city_id = jrb.getDatas().getAddress_info().getCity_id();
            cart_id = getIntent().getStringExtra("cart_id");
            mingzi_phone.setText(jrb.getDatas().getAddress_info().getTrue_name() + "\t\t" + jrb.getDatas().getAddress_info().getMob_phone());
            dingdan_address.setText(jrb.getDatas().getAddress_info().getArea_info() + "\t" + jrb.getDatas().getAddress_info().getAddress());
            Log.d("Hao", "默认的收货地址==" + address_id + "地址信息ID==" + buy_city_id);
        } else {                                                                 //否则   传过来的地址
            jrb = (SingLeRoot) getIntent().getSerializableExtra("jrb");
            String trueName = getIntent().getStringExtra("trueName");
            String area_info = getIntent().getStringExtra("area_info");
            String mob_tel = getIntent().getStringExtra("mob_tel");
            mingzi_phone.setText(trueName + "\t\t" + mob_tel);
            dingdan_address.setText(area_info);
            address_id = getIntent().getStringExtra("address_id");
            buy_city_id = getIntent().getStringExtra("city_id");

            // Builds buf2 across all stores. For example, cart 5 with 2 units and cart 7 with 1
            // unit give "5|2,7|1,", and the substring below drops the final comma to give
            // "5|2,7|1".
            for (int i = 0; i < jrb.getDatas().getStore_cart_list().size(); i++) {     //从第一家店铺开始
                List<Goods_list> sd = jrb.getDatas().getStore_cart_list().get(i).getGoods_list();
                for (int j = 0; j < sd.size(); j++) {
                    Goods_list gl = sd.get(j);
                    buf.append(gl.getGoods_id() + "" + ",");     //商品加ID
                    buf2.append(gl.getCart_id() + "" + "|" + "" + gl.getGoods_num() + "").append(",");
                }
            }
            cart_id = buf2.substring(0, buf2.length() - 1);
            Log.d("Hao", "选择的收货地址==" + address_id + "地址信息ID==" + buy_city_id + "cart_id==" + cart_id);
        }

        // The payable amount, freight, goods total and store name come only from index 0 of their
        // lists, so each list needs at least one entry, and a cart spanning several stores shows
        // only the first store's figures.
        dingdan_shifukuan.setText("¥" + jrb.getDatas().getStore_final_total_list().get(0).getStore_total());       //实付款
        dingdan_yunfei.setText("¥" + jrb.getDatas().getAddress_api().getContent().get(0).getFreight());           //运费
        dingdan_zongjia.setText("¥" + jrb.getDatas().getStore_cart_list().get(0).getStore_goods_total());         //商品总价
        dianpuNames.setText("店铺:" + jrb.getDatas().getStore_cart_list().get(0).getStore_name());                     //店铺名称
    }

    /**
     * The adapter is attached before getData runs, because getData pushes the items into it.
     */
    private void init() {                                      //获取RecycleView的数据
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        dingdan_recyclerview.setLayoutManager(linearLayoutManager);
        dingdan_recyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        dingdan_recyclerview.setAdapter(adapters = new DinDanAdapter(this));
        dingdan_recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        dingdan_recyclerview.setNestedScrollingEnabled(false);
        getData();
    }

    /**
     * Walks every goods item of every store in jrb, recording each goods id in buf and each item
     * in consultations, and hands the accumulated list to the adapter after each store.
     */
    private void getData() {
        consultations = new ArrayList<>();
        // Clearing first stops goods ids already appended by initView's non-"1" branch from being
        // listed twice.
        buf.setLength(0);
        for (int i = 0; i < jrb.getDatas().getStore_cart_list().size(); i++) {    //先拿前半条数据,获取店铺
            List<Goods_list> sd = jrb.getDatas().getStore_cart_list().get(i).getGoods_list();    //在拿后半条数据
            for (int j = 0; j < sd.size(); j++) {
                Goods_list gl = sd.get(j);
                buf.append(gl.getGoods_id() + "" + ",");     //商品加ID

                return_fin = gl.getReturn_fin();
                consultations.add(gl);

            }
            adapters.addMoreItem(consultations);
        }
    }

    /**
     * One handler for the three views wired by the binder, told apart by id.
     */
    @OnClick({R.id.addressBtn, R.id.tv_buy_ok,R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.addressBtn:                         //点击选择收货地址
                // The whole branch runs only when BaseUtils.isFastClick returns true.
                if (BaseUtils.isFastClick()) {
                    Log.d("Hao", "进入收货地址商品ID==" + buf.substring(0, buf.length() - 1));
                    Bundle bundle = new Bundle();
                    bundle.putString("buy", "2");
                    // The substring drops the trailing comma, e.g. "12,15," becomes "12,15". buf
                    // must be non-empty here, since an end index of -1 makes substring throw.
                    bundle.putString("goods_id", buf.substring(0, buf.length() - 1));  //商品ID
                    bundle.putSerializable("jrb", jrb);
                    $startActivity(ShouHuoAddressActivity.class, bundle);
                    $finish();
                    // Both buffers are emptied after the address picker is started and this screen
                    // is finished.
                    int sb_length2 = buf.length();
                    buf.delete(0, sb_length2);
                    int sb_length3 = buf2.length();
                    buf2.delete(0, sb_length3);
                    Log.d("Hao", "进入页面");
                }
                break;
            case R.id.tv_buy_ok:                          //点击提交订单
                // The dialog is shown before any field is read and is dismissed only by the
                // request callbacks in getShengChengOrder.
                mDialog.show();
                String edits = editName.getText().toString().trim();
                String allow_offpay = jrb.getDatas().getAddress_api().getAllow_offpay();
                // Only the first entry of allow_offpay_batch is used. offpays joins its store id
                // and flag, e.g. store "3" with true gives "3|true".
                boolean allow_offpay_batch = jrb.getDatas().getAddress_api().getAllow_offpay_batch().get(0).getIs_allow();
                String allow_store_id = jrb.getDatas().getAddress_api().getAllow_offpay_batch().get(0).getStore_id();
                String ifcart = getIntent().getStringExtra("ifcart");
                String invoice_id = "0";
                String offpay_hash = jrb.getDatas().getAddress_api().getOffpay_hash();
                String offpay_hash_batch = jrb.getDatas().getAddress_api().getOffpay_hash_batch();
                String pay_name = "online";
                String vat_hash = jrb.getDatas().getVat_hash();
                String order_from = "2";
                final String offpays = allow_store_id + "" + "|" + allow_offpay_batch;
                // The first store's id is paired with the message, so with several stores only the
                // first one gets it.
                final String dianpuid = jrb.getDatas().getStore_cart_list().get(0).getStore_id();
                // An empty return_fin is sent as "0"; a typed message is always sent.
                if (TextUtils.isEmpty(return_fin)) {
                    return_fin = "0";
                }
                // Both branches send pay_message as "message|storeId", with "0" as the message
                // when the trimmed text is empty; e.g. "hi" for store 3 gives "hi|3". The "^"
                // appended is removed again by the substring, so it never reaches the request.
                if (TextUtils.isEmpty(edits)) {
                    Log.d("Hao", "提交订单=留言=" + edits + "店铺ID=" + jrb.getDatas().getStore_cart_list().get(0).getStore_id() + "支付验证=" + allow_offpay + "验证=" + offpays +
                            "购买地址信息ID=" + buy_city_id + "购物车ID=" + cart_id + "是否来自购物车=" + ifcart + "发票ID=" + invoice_id + "验证=" +
                            offpay_hash + "验证=" + offpay_hash_batch + "支付方式=" + pay_name + "验证=" + vat_hash + "来源=" + order_from + "积分=" + return_fin);
                    // This local buf2 shadows the field, so the cart string built in initView
                    // stays as it is.
                    StringBuffer buf2 = new StringBuffer();
                    buf2.append(0 + "" + "|" + dianpuid + "").append("^");
                    Log.d("Hao", "=====店铺ID=====" + dianpuid);
                    Log.d("Hao", "留言拼接======1=====" + buf2.substring(0, buf2.length() - 1));
                    getShengChengOrder(
                            pre.getString("token", ""),
                            address_id,                         //收货地址
                            allow_offpay,                               //支付验证
                            offpays,                               //验证
                            buy_city_id,                         //地址信息ID
                            cart_id,                             //购物车的id
                            ifcart,                              //是否来自购物车
                            invoice_id,                           //发票id 暂时是0
                            offpay_hash,                           //验证
                            offpay_hash_batch,                       //验证
                            pay_name,                             //支付方式
                            return_fin,                             //积分
                            vat_hash,                                //验证
                            order_from,                                 //订单来源定义为2
                            buf2.substring(0, buf2.length() - 1));          //留言
                } else {
                    Log.d("Hao", "提交订单=留言=" + edits + "收货地址=" + address_id + "支付验证=" + allow_offpay + "验证=" + offpays +
                            "购买地址信息ID=" + buy_city_id + "购物车ID=" + cart_id + "是否来自购物车=" + ifcart + "发票ID=" + invoice_id + "验证=" +
                            offpay_hash + "验证=" + offpay_hash_batch + "支付方式=" + pay_name + "验证=" + vat_hash + "来源=" + order_from + "积分=" + return_fin);


                    // These locals shadow the fields buf and buf2, so the goods id list and cart
                    // string are not touched by submission.
                    StringBuffer buf = new StringBuffer();
                    // Appending a comma and cutting it off again gives back return_fin unchanged:
                    // "0" becomes "0," and then "0". Both branches therefore send the same value.
                    buf.append(return_fin + "" + ",");
                    Log.d("Hao", "==return_fin===" + buf.substring(0, buf.length() - 1));

                    StringBuffer buf2 = new StringBuffer();
                    buf2.append(edits + "" + "|" + dianpuid + "").append("^");
                    Log.d("Hao", "留言拼接=====2======" + buf2.substring(0, buf2.length() - 1));
                    Log.d("Hao", "=====店铺ID=====" + dianpuid);

                    getShengChengOrder(
                            pre.getString("token", ""),
                            address_id,                            //收货地址
                            allow_offpay,                               //支付验证
                            offpays,                               //验证
                            buy_city_id,                         //地址信息ID
                            cart_id,                             //购物车的id
                            ifcart,                              //是否来自购物车
                            invoice_id,                           //发票id 暂时是0
                            offpay_hash,                           //验证
                            offpay_hash_batch,                       //验证
                            pay_name,                             //支付方式
                            buf.substring(0, buf.length() - 1),                           //积分
                            vat_hash,                                //验证
                            order_from,                                 //订单来源定义为2
                            buf2.substring(0, buf2.length() - 1));          //留言
                }
                break;
            // The back arrow only closes the screen.
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 创建订单
     * 普通订单
     */
    public void getShengChengOrder(String token,                            //登录凭证
                                   String address_id,                            //收货地址
                                   String allow_offpay,                        //支付验证
                                   String allow_offpay_batch,                               //验证
                                   String buy_city_id,                                  //地址信息ID
                                   String cart_id,                                 //购物车的id
                                   String ifcart,                                  //是否来自购物车
                                   String invoice_id,                              //发票id 暂时是0
                                   String offpay_hash,                             //验证
                                   String offpay_hash_batch,                       //验证
                                   String pay_name,                                //支付方式
                                   String return_fin,                              //积分
                                   String vat_hash,                                //验证
                                   String order_from,                              //订单来源定义为2
                                   String pay_message) {                           //留言

        // Posts the order as form body parameters with act "trade" and op "create_order" through
        // xUtils HttpUtils. Each argument goes out under the parameter name at its position, so
        // callers must keep the argument order; clickBtn passes its offpays string in the
        // allow_offpay_batch slot. The result is read as a JSON string in the callback.
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "create_order");
        params.addBodyParameter("token", token);
        params.addBodyParameter("address_id", address_id);
        params.addBodyParameter("allow_offpay", allow_offpay);
        params.addBodyParameter("allow_offpay_batch", allow_offpay_batch);
        params.addBodyParameter("buy_city_id", buy_city_id);
        params.addBodyParameter("cart_id", cart_id);
        params.addBodyParameter("ifcart", ifcart);
        params.addBodyParameter("invoice_id", invoice_id);
        params.addBodyParameter("offpay_hash", offpay_hash);
        params.addBodyParameter("offpay_hash_batch", offpay_hash_batch);
        params.addBodyParameter("pay_name", pay_name);
        params.addBodyParameter("return_fin", return_fin);
        params.addBodyParameter("vat_hash", vat_hash);
        params.addBodyParameter("order_from", order_from);
        params.addBodyParameter("pay_message", pay_message);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // Dismissed before parsing, so the dialog closes whatever the response holds.
                mDialog.dismiss();
                JSONObject js;
                try {
                    String info = responseInfo.result;
                    js = new JSONObject(info);
                    // Success requires the string field code to equal "200". Then datas.msg is
                    // toasted and datas.pay_sn is passed to the payment screen. Any other code
                    // toasts datas.error and leaves the user on this screen.
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "返回的数据=======" + js.toString());
                        JSONObject jsb = js.optJSONObject("datas");
                        String success = jsb.getString("msg");
                        String pay_sn = jsb.getString("pay_sn");
                        Toasts(success);
                        Bundle bundle = new Bundle();
                        // The order's store name, as shown on this screen; the payment screen gets
                        // the order through pay_sn.
                        bundle.putString("store_name", jrb.getDatas().getStore_cart_list().get(0).getStore_name());
                        bundle.putString("pay_sn", pay_sn);

                        $startActivity(ConfirmThePaymentActivity.class, bundle);            //跳入支付界面
                        $finish();
                    } else {
                        JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        Toasts(error);
                        Log.d("Hao", "数据异常");
                    }

                } catch (JSONException e) {
                    // A malformed body or a missing key only prints the stack trace; the user sees
                    // no message and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    /**
     * Reuses one Toast, so each new message replaces the text of the current toast instead of
     * creating another one.
     */
    private void Toasts(String name) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

}
