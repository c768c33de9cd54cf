/*
 * Shows a bottom-sheet dialog where the user picks product spec options and a quantity, then adds
 * the product to the shopping cart. showDialog builds the views, resets the per-open state and
 * calls getXianshi, which fills the name, stock, price and one row of spec checkboxes per spec
 * group from the JsonRootBean. Checking a spec option stores the picked id under "shangpingids" in
 * the "xiaokang" preferences, reports it through the callback and requests that product's details,
 * which MyHandler parses back into jrb to refresh the labels. The add-to-cart button posts the
 * stored id, or goods_id when none is stored, together with the quantity. A successful add clears
 * the stored id and passes the returned cart count to the callback.
 */
package com.jalritia.jy.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelXiangQinEntity.JsonRootBean;
import com.jalritia.jy.modelXiangQinEntity.Spec_data;
import com.jalritia.jy.presenter.inf.CcommodityPresenterInf;
import com.jalritia.jy.presenter.inf.ShopDeialPresenterCallBack;
import com.jalritia.jy.utils.FlowLayout;
import com.jalritia.jy.utils.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品数量选择1 Presenter
 */

public class CcommodityPresenter_NotThing implements CcommodityPresenterInf, View.OnClickListener {

    /**
     * Created anew on every showDialog; dismissed by the close icon or by any cart_add response
     * whose body parses.
     */
    public MyDialog mBottomSheetDialog;
    private View contentView;
    private ImageView ivClose;
    Button btnCut;
    Button btnAdd;
    TextView tvNum;
    private Button btn_buy_input_message;
    /**
     * Quantity sent as cart_add's quantity; onClick keeps it between 1 and 99, and showDialog
     * resets it to 1.
     */
    private int shopNum = 1;
    private ImageView iv_adapter_grid_pic;
    private TextView tv_specificationname1, tv_specificationname2;
    private FlowLayout flSpecification1, flSpecification2;
    /**
     * Receives the limit messages (complete), the id of each spec pick (updateData) and the new
     * cart count after a successful add (updateNumDateId).
     */
    ShopDeialPresenterCallBack callBack;
    private TextView babypop_kucunliang;
    private TextView shangpingmingcheng;
    private List<String> specValue;
    /**
     * Product data the views are filled from; MyHandler replaces it with the parsed goods_detail
     * response after a spec pick.
     */
    private JsonRootBean jrb;
    /**
     * Spec value ids of the current goods; an option whose id appears here starts checked.
     */
    private List<Integer> goodsSpecIds;
    /**
     * Rows indexed by option position within a spec group; a pick reads element 1 of its row as
     * the new goods id, and spec_image is read the same way for the picture.
     */
    private List<List<String>> spec_list;
    private String goods_id;
    /**
     * True from showDialog until the first spec pick; while true, getXianshi and MyHandler build
     * the spec checkbox rows.
     */
    private boolean baby = true;
    /**
     * Product JSON that showDialog reads "groupbuy_info" from.
     */
    private JSONObject goosObjecd;
    private List<Integer> spec_id;
    private String is_groupBuy;
    private String upper_limit;
    private TextView tv_shop_price;
    private LinearLayout ll_specification1, ll_specification2;
    /**
     * Assigned only when a spec option is checked, just before getCommodityDetails, which posts
     * its result to it.
     */
    private MyHandler handler;
    /**
     * "xiaokang" preferences holding the token, the picked goods id and the last picked value id
     * of each spec group.
     */
    private SharedPreferences pre;
    /**
     * One Toast kept and reused by ToastsLogin, so a new message replaces the view of the toast
     * being shown rather than stacking another.
     */
    private Toast toast;

    /**
     * Only stores its arguments; no view exists until showDialog runs.
     */
    public CcommodityPresenter_NotThing(Activity mActivity, ShopDeialPresenterCallBack callBack, JsonRootBean jrb, String goods_id, JSONObject goosObjec) {
        this.mActivity = mActivity;
        this.callBack = callBack;
        this.jrb = jrb;
        this.goods_id = goods_id;
        goosObjecd = goosObjec;
    }

    private Activity mActivity;

    @Override
    public void showDialog() {
        // 100 ms enter and exit animations; the height wraps the inflated layout.
        mBottomSheetDialog = new MyDialog(mActivity, R.style.GoodDialog);
        mBottomSheetDialog.outDuration(100);
        mBottomSheetDialog.inDuration(100);
        //设置Dialog大小
        mBottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is inflated anew on each open, so both flow layouts start empty.
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_by_shop, null);
        mBottomSheetDialog.setContentView(contentView);
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        btnCut = (Button) contentView.findViewById(R.id.btn_shop_cut);
        btnAdd = (Button) contentView.findViewById(R.id.btn_shop_add);
        tvNum = (TextView) contentView.findViewById(R.id.tv_shop_num);
        btn_buy_input_message = (Button) contentView.findViewById(R.id.btn_buy_input_message);
        shangpingmingcheng = (TextView) contentView.findViewById(R.id.babypop_shangpingmingcheng);
        iv_adapter_grid_pic = (ImageView) contentView.findViewById(R.id.iv_adapter_grid_pic);
        tv_specificationname2 = (TextView) contentView.findViewById(R.id.tv_specificationname2);
        tv_specificationname1 = (TextView) contentView.findViewById(R.id.tv_specificationname1);
        flSpecification2 = (FlowLayout) contentView.findViewById(R.id.fl_specificationname2);
        flSpecification1 = (FlowLayout) contentView.findViewById(R.id.fl_specificationname1);
        ll_specification1 = (LinearLayout) contentView.findViewById(R.id.ll_specification1);
        ll_specification2 = (LinearLayout) contentView.findViewById(R.id.ll_specification2);

        tv_shop_price = (TextView) contentView.findViewById(R.id.tv_shop_price);
        babypop_kucunliang = (TextView) contentView.findViewById(R.id.babypop_kucunliang);
        // The two checkbox lists are cleared to match the fresh flow layouts, because the
        // listeners look boxes up by their position in these lists.
        pre = mActivity.getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        shopNum = 1;
        baby = true;
        mCheckBoxes1.clear();
        mCheckBoxes2.clear();
        // An empty picked id makes add-to-cart fall back to goods_id until a spec option is
        // checked.
        SharedPreferences.Editor resetEditor = pre.edit();
        resetEditor.putString("shangpingids", "");
        resetEditor.commit();
        ivClose.setOnClickListener(this);
        btnCut.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btn_buy_input_message.setOnClickListener(this);
        // If a JSONException is thrown, is_groupBuy and upper_limit keep their earlier values
        // (null on the first open), and the add button then follows the 1 to 99 rule.
        try {
            JSONObject buyJsob = goosObjecd.optJSONObject("groupbuy_info");
            is_groupBuy = buyJsob.getString("is_groupBuy");
            upper_limit = buyJsob.getString("upper_limit");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the views are looked up and the state is reset, because it writes to those
        // views and builds the checkbox rows.
        getXianshi();


        mBottomSheetDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Handles the four buttons of the dialog; the spec checkboxes have their own listeners in
        // initTwoFlowLayout.
        switch (v.getId()) {
            case R.id.btn_shop_cut://减少
                // The count never drops below 1; at 1 the callback and a toast report the minimum,
                // and the label is rewritten unchanged.
                if (shopNum > 1) {
                    shopNum--;
                } else {
                    callBack.complete("最少要有一个");
                    ToastsLogin("最少要有一个");
                }
                tvNum.setText(shopNum + "");
                break;
            case R.id.btn_shop_add://增加
                // For a group-buy item ("1") the count never grows past its start of 1; the press
                // only reports the purchase limit from upper_limit.
                if ("1".equals(is_groupBuy)) {
                    callBack.complete("最多限购" + upper_limit + "次");
                    ToastsLogin("最多限购" + upper_limit + "次");
                } else {
                    // Otherwise the count stops at 99; at 99 only the callback is told, with no
                    // toast.
                    if (shopNum < 99) {
                        shopNum++;
                    } else {
                        callBack.complete("已经达到上限了");
                    }
                    tvNum.setText(shopNum + "");
                }
                break;
            case R.id.btn_buy_input_message://加入购物车
                Log.d("Hao", "======商品ID=======" + pre.getString("shangpingids", ""));

                // Posts the goods id of the last spec pick if one is stored, else the
                // constructor's goods_id; the token comes from preferences and defaults to "".
                if (TextUtils.isEmpty(pre.getString("shangpingids", ""))) {
                    getCart_add(pre.getString("token", ""), goods_id, String.valueOf(shopNum));
                } else {
                    getCart_add(pre.getString("token", ""), pre.getString("shangpingids", ""), String.valueOf(shopNum));

                }
                break;
            case R.id.iv_close://关闭这个View
                // Closing leaves the stored pick in place; the next showDialog clears it.
                mBottomSheetDialog.dismiss();
                Log.d("Hao", "关闭弹出");
                break;
        }
    }

    /**
     * Fills the dialog from jrb: name, spec group titles, stock, promotion price and, while baby
     * is true, one checkbox row for each spec group.
     */
    private void getXianshi() {
        goodsSpecIds = jrb.getDatas().getGoods_info().getGoods_spec();
        shangpingmingcheng.setText(jrb.getDatas().getGoods_info().getGoods_name());
        if (jrb.getDatas().getGoods_info().getSpec_data() != null) {
            ll_specification1.setVisibility(View.VISIBLE);
            ll_specification2.setVisibility(View.VISIBLE);
            if (jrb.getDatas().getGoods_info().getSpec_data() != null && jrb.getDatas().getGoods_info().getSpec_data().size() > 0) {
                Log.d("Hao", "执行");
                tv_specificationname1.setText(jrb.getDatas().getGoods_info().getSpec_data().get(0).getSpec_name());
                if (jrb.getDatas().getGoods_info().getSpec_data().size() > 1) {
                    tv_specificationname2.setText(jrb.getDatas().getGoods_info().getSpec_data().get(1).getSpec_name());
                }

            } else {
                Log.d("Hao", "出错了");
            }
            String goods_storage = jrb.getDatas().getGoods_info().getGoods_storage();
            String goodPrice = jrb.getDatas().getGoods_info().getGoods_promotion_price();
            // A stock of "0" shows an empty label instead of the number.
            if (goods_storage.equals("0")) {
                babypop_kucunliang.setText("");
            } else {
                babypop_kucunliang.setText(goods_storage);
            }

            // Opening the dialog and the handler refresh after a spec pick both show the
            // promotion price.
            tv_shop_price.setText("￥" + goodPrice);
            // spec_image and spec_list must be set before the rows are built, since
            // initTwoFlowLayout indexes them by option position.
            spec_image = jrb.getDatas().getSpec_image();
            spec_list = jrb.getDatas().getSpec_list();
            // Group 0 goes to the first flow layout; every later group goes to the second, each
            // filling the mirror list of the other group.
            if (baby) {
                for (int i = 0; i < jrb.getDatas().getGoods_info().getSpec_data().size(); i++) {
                    specValue = jrb.getDatas().getGoods_info().getSpec_data().get(i).getSpec_value();
                    spec_id = jrb.getDatas().getGoods_info().getSpec_data().get(i).getSpec_id();
                    if (i == 0) {
                        initTwoFlowLayout(flSpecification1, specValue, spec_id, mCheckBoxes1, ProductClassify.ONE, mCheckBoxes2);
                    } else {
                        initTwoFlowLayout(flSpecification2, specValue, spec_id, mCheckBoxes2, ProductClassify.TWO, mCheckBoxes1);
                    }
                }

            }

        } else {
            // With no spec data both spec sections are hidden and only quantity and add-to-cart
            // remain.
            Log.d("Hao", "不执行");
            tv_specificationname1.setText("");
            tv_specificationname2.setText("");
            ll_specification1.setVisibility(View.GONE);
            ll_specification2.setVisibility(View.GONE);
        }
    }

    private List<List<String>> spec_image;

    /**
     * Fetches the goods_detail data for one goods id. Only a "200" code is passed on, as the whole
     * JSON string in a message with what 1; other codes and JSON errors are only logged.
     */
    public void getCommodityDetails(String token, String goods_id) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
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
                    String msg = js.getString("code");
                    if (msg.equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        message.what = 1;
                        // Requires handler to be assigned; the spec listener creates it just
                        // before calling this.
                        handler.sendMessage(message);
                        Log.d("Hao", "=====成功=====" + msg);
                    } else {
                        Log.d("Hao", "==========" + msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is only logged; the dialog and the views stay as they were.
            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    /*
    * 加入购物车
    * */
    public void getCart_add(String token, String goods_id, String quantity) {
        // Posts cart_add for goods_id and quantity. Any parseable reply closes the dialog and
        // shows its datas.success or datas.error text in a toast.
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "cart_add");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("quantity", quantity);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String msg = js.getString("code");
                    // "200" means added; datas must hold success and cart_num, or the
                    // JSONException skips the dismiss and the callback.
                    if (msg.equals("200")) {
                        JSONObject jsb = js.getJSONObject("datas");
                        String success = jsb.getString("success");
                        String cart_num = jsb.getString("cart_num");
                        ToastsLogin(success);
                        mBottomSheetDialog.dismiss();
                        // Clearing the pick makes the next add use the constructor's goods_id
                        // again.
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putString("shangpingids", "");
                        editor.commit();
                        // goods_id here is the parameter, so the callback gets the id that was
                        // actually posted, which may be a picked spec id.
                        callBack.updateNumDateId(goods_id, cart_num);
                        Log.d("Hao", "=====加入购物车成功=====" + js.toString());
                    } else {
                        // Any other code reads datas.error and closes the dialog, and the stored
                        // pick is kept.
                        JSONObject jsb = js.getJSONObject("datas");
                        String error = jsb.getString("error");
                        ToastsLogin(error);
                        mBottomSheetDialog.dismiss();
                        Log.d("Hao", "==========" + msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a network failure the dialog stays open, so the user can press add again.
            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    /**
     * Shows a centred custom toast; only the exact text "添加成功" gets the success icon, and any
     * other text gets the error icon.
     */
    private void ToastsLogin(String name) {
        if (toast == null) {
            toast = Toast.makeText(mActivity, "", Toast.LENGTH_SHORT);
        }
        View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog5, null);
        TextView textView = (TextView) v.findViewById(R.id.tianjia_chengong);
        ImageView tianjia_img = (ImageView) v.findViewById(R.id.tianjia_img);
        if (name.equals("添加成功")) {
            textView.setText(name);
            tianjia_img.setImageResource(R.mipmap.fxcg);
        } else {
            tianjia_img.setImageResource(R.mipmap.cuowu);
            textView.setText(name);
        }
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Checkboxes of the first spec group in display order; a box's tag is its index here.
     */
    private ArrayList<CheckBox> mCheckBoxes1 = new ArrayList<>();
    /**
     * 置位其余CheckBox的样式为未选状态
     */
    public void closeOtherBox(int num, ArrayList<CheckBox> checkBoxs) {
        // Unchecks every box but index num; each box that changes fires its own listener with
        // isChecked false, which only re-enables the boxes of the other group.
        for (int i = 0; i < checkBoxs.size(); i++) {
            if (num != i) {
                checkBoxs.get(i).setChecked(false);
            }
        }
    }


    /**
     * Checkboxes of the second spec group, kept like mCheckBoxes1.
     */
    private ArrayList<CheckBox> mCheckBoxes2 = new ArrayList<>();

    /**
     * 商品规格
     */
    private void initTwoFlowLayout(FlowLayout flowLayout, List<String> specValue, List<Integer> specId, final ArrayList<CheckBox> mCheckBoxes
            , final ProductClassify num, final ArrayList<CheckBox> otherCheckBoxes) {
        // Sizes scale with screen width over 1020 using integer division: at 1080 px width,
        // 1080*200/1020 gives 211 and 1080*80/1020 gives 84.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                getScreenWidth(mActivity) * 200 / 1020,
                getScreenWidth(mActivity) * 80 / 1020);
        params.setMargins(5, 5, 20, 5);
        // The layout params used for each box: wrap-content width and a height of 80/1020 of the
        // screen width, with 5, 5, 20, 5 margins.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                getScreenWidth(mActivity) * 80 / 1020);
        params2.setMargins(5, 5, 20, 5);

        // Position i indexes specValue, specId, spec_list and spec_image alike, so each must have
        // at least as many entries as there are options.
        for (int i = 0; i < specValue.size(); i++) {
            CheckBox view = (CheckBox) LayoutInflater.from(mActivity).inflate(R.layout.item_flowlayout, null);
            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.name);
            checkBox.setText(specValue.get(i));
            final int specValueId = specId.get(i);
            // Captured per option so the listener reads the row of the option position, not of the
            // loop at the time of the click.
            final Object[] spec = spec_list.get(i).toArray();
            final Object[] images = spec_image.get(i).toArray();
            // Preselects options whose id is among the goods' spec ids and shows image j of the
            // row; e.g. goodsSpecIds [12, 34] and option id 12 check the box and load images[0].
            // The listener is not attached yet, so this check triggers no request.
            for (int j = 0; j < goodsSpecIds.size(); j++) {
                if (specValueId == goodsSpecIds.get(j)) {
                    checkBox.setTag(specValueId);
                    checkBox.setChecked(true);
                    Picasso.with(mActivity).load(images[j].toString()).into(iv_adapter_grid_pic);
                }
            }
            // Replaces the id tag set above, so the tag always ends as the position i, matching
            // this box's index in mCheckBoxes for closeOtherBox.
            checkBox.setTag(i);

            // Runs on every check change, including unchecks caused by closeOtherBox; only a check
            // stores, reports and requests anything.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Every box of the other group is re-enabled first, whether the change is a
                    // check or an uncheck.
                    for (CheckBox cb : otherCheckBoxes) {
                        cb.setEnabled(true);
                    }
                    if (isChecked) {
                        Log.d("Hao", "====1==" + isChecked + "=========" + specValueId);
                        closeOtherBox((Integer) checkBox.getTag(), mCheckBoxes);
                        String name = buttonView.getText().toString();
                        // The last picked value id of each group is kept under length01 or
                        // length02 by the ProductClassify value.
                        if (num == ProductClassify.ONE) {
                            SharedPreferences.Editor editor = pre.edit();
                            editor.putInt("length01", specValueId);
                            editor.commit();
                            Log.d("Hao", "=内容1====" + name);
                        } else if (num == ProductClassify.TWO) {
                            Log.d("Hao", "=内容2====" + name);
                            SharedPreferences.Editor editor = pre.edit();
                            editor.putInt("length02", specValueId);
                            editor.commit();
                        }
                        List<String> lisst = new ArrayList<String>();
                        String str = "";
                        String str2 = "";
                        // str2 joins the two stored ids with trailing commas, e.g. 12 and 34 give
                        // "12,34,", and it is only written to the log.
                        List<Integer> lisst02 = new ArrayList<Integer>();
                        lisst02.add(pre.getInt("length01", 0));
                        lisst02.add(pre.getInt("length02", 0));
                        for (int i = 0; i < lisst.size(); i++) {
                            str = str + lisst.get(i);
                        }
                        for (int i = 0; i < lisst02.size(); i++) {
                            str2 = str2 + String.valueOf(lisst02.get(i)) + ",";
                        }

                        // Cleared before the request, so by the time MyHandler handles the reply
                        // it does not build the checkbox rows again.
                        baby = false;
                        // Element 1 of the captured rows is used for both the picture and the new
                        // goods id, which is reported, stored for add-to-cart and requested.
                        Picasso.with(mActivity).load(images[1].toString()).into(iv_adapter_grid_pic);
                        callBack.updateData(spec[1].toString());
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putString("shangpingids", spec[1].toString());
                        editor.commit();
                        Log.d("Hao", "==商品ID==1=" + str2 + "====点击传递id=======" + spec[1] + "==baby=======" + baby);
                        // A no-argument Handler binds to the Looper of the thread running this
                        // listener, the UI thread, so handleMessage may touch the views.
                        handler = new MyHandler();
                        getCommodityDetails(pre.getString("token", ""), spec[1].toString());

                    }
                }
            });
            mCheckBoxes.add(checkBox);
            flowLayout.addView(view, params2);
        }
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display, read through WindowManager metrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Applies a goods_detail response on the UI thread: jrb, goodsSpecIds, spec_list and
     * spec_image are replaced, then the name, titles, stock and price are refreshed.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled, the code sent by getCommodityDetails for a "200" reply; an
            // empty or null string is ignored.
            if (msg.what == 1) {
                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                if (data == null || data.equals("")) {
                    return;
                } else {
                    try {
                        JSONObject jsb = new JSONObject(data);
                        Gson gs = new Gson();
                        // The whole reply, code included, is mapped with Gson onto JsonRootBean,
                        // so later picks read the new product's spec rows.
                        jrb = gs.fromJson(jsb.toString(), JsonRootBean.class);
                        goodsSpecIds = jrb.getDatas().getGoods_info().getGoods_spec();
                        shangpingmingcheng.setText(jrb.getDatas().getGoods_info().getGoods_name());
                        // Unlike getXianshi, this branch reads spec group 0 directly and leaves
                        // the spec sections' visibility unchanged.
                        if (jrb.getDatas().getGoods_info().getSpec_data() != null) {
                            Log.d("Hao", "执行");
                            tv_specificationname1.setText(jrb.getDatas().getGoods_info().getSpec_data().get(0).getSpec_name());
                            if (jrb.getDatas().getGoods_info().getSpec_data().size() > 1) {
                                tv_specificationname2.setText(jrb.getDatas().getGoods_info().getSpec_data().get(1).getSpec_name());
                            }
                            String goods_storage = jrb.getDatas().getGoods_info().getGoods_storage();
                            String goodPrice = jrb.getDatas().getGoods_info().getGoods_promotion_price();
                            if (goods_storage.equals("0")) {
                                babypop_kucunliang.setText("");
                            } else {
                                babypop_kucunliang.setText(goods_storage);
                            }

                            tv_shop_price.setText("￥" + goodPrice);
                            spec_image = jrb.getDatas().getSpec_image();
                            spec_list = jrb.getDatas().getSpec_list();
                            // Stays false after any pick, so on this path the existing checkbox
                            // rows are kept and only the labels and shared lists change.
                            if (baby) {
                                for (int i = 0; i < jrb.getDatas().getGoods_info().getSpec_data().size(); i++) {
                                    specValue = jrb.getDatas().getGoods_info().getSpec_data().get(i).getSpec_value();
                                    spec_id = jrb.getDatas().getGoods_info().getSpec_data().get(i).getSpec_id();
                                    if (i == 0) {
                                        initTwoFlowLayout(flSpecification1, specValue, spec_id, mCheckBoxes1, ProductClassify.ONE, mCheckBoxes2);
                                    } else {
                                        initTwoFlowLayout(flSpecification2, specValue, spec_id, mCheckBoxes2, ProductClassify.TWO, mCheckBoxes1);
                                    }
                                }
                            }

                        } else {
                            Log.d("Hao", "不执行");
                            tv_specificationname1.setText("");
                            tv_specificationname2.setText("");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 商品1 商品2
     */
    public enum ProductClassify {
        /**
         * ONE marks the first spec group and TWO the second, choosing the preference key length01
         * or length02 in the spec listener.
         */
        ZERO,
        ONE,
        TWO,
    }
}
