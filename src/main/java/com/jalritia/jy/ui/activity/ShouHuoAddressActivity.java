/*
 * Shows the user's shipping addresses in a list loaded from a server and lets the user set a
 * default address, delete one after a confirmation dialog, or open AddressActivity to add one.
 * When the intent extra "buy" is "2", tapping a row sends that address's city and area, with a
 * freight hash from the passed-in SingLeRoot, to the server, and on success moves to
 * BuynowActivity. Every server call posts act/op/token form fields to one endpoint, parses the
 * JSON reply, treats code "200" as success and otherwise toasts datas.error. addressRoot holds the
 * last loaded list, and the list is reloaded in onResume and after a default change or deletion
 * succeeds.
 */
package com.jalritia.jy.ui.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.jalritia.jy.SingleEntity.SingLeRoot;
import com.jalritia.jy.adapter.AddressAdapter;
import com.jalritia.jy.addressEntity.AddressRootBean;
import com.jalritia.jy.SingleEntity.Address_info;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.utils.MyListView;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouHuoAddressActivity extends BaseThemeSettingActivity implements AddressAdapter.onCheckedChanged {


    /**
     * Package-private so the generated binder can assign these fields in bind().
     */
    @BindView(R.id.listview_shouhuo_address)
    MyListView list;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    /**
     * Supplies the token read for each request; an empty string is sent when none is stored.
     */
    private SharedPreferences pre;
    private AddressAdapter adapter;
    /**
     * Replaced on each successful list load; row clicks index its data by list position, so it has
     * to match the adapter currently set.
     */
    private AddressRootBean addressRoot;
    /**
     * Set only in purchase mode ("buy" equals "2"); it provides the freight hash and is forwarded
     * to BuynowActivity under "jrb".
     */
    private SingLeRoot singleRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the first layout already uses it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shouhuo);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses title and list.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        App.activityList.add(this);
        title.setText("收货地址");

        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        // onResume runs after onCreate and also calls getShoppingLieBiao, so two list requests are
        // sent when the screen opens.
        getShoppingLieBiao(pre.getString("token", ""));

        imgLeft.setVisibility(View.VISIBLE);


        // Purchase mode: a row tap here selects the address for the order instead of doing
        // nothing.
        if (getIntent().getStringExtra("buy").equals("2")) {
            singleRoot = (SingLeRoot) getIntent().getSerializableExtra("jrb");
            Log.d("Hao", "运费验证====" + singleRoot.getDatas().getFreight_hash());
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the clicked position equalling the index in addressRoot's data list.
                Address_info datas = addressRoot.getDatas().get(position);
                if (getIntent().getStringExtra("buy").equals("2")) {
                    String goods_id = getIntent().getStringExtra("goods_id");
                    Log.d("Hao", "市ID===" + datas.getCity_id());
                    Log.d("Hao", "县ID==" + datas.getArea_id());
                    Log.d("Hao", "=========" + datas.getAddress_id());

                    // Only city, area, freight hash and goods id go to the server; the name,
                    // address and phone are passed along so they can be handed to the next screen
                    // once the reply succeeds.
                    getSelectAddaress(pre.getString("token", ""), singleRoot.getDatas().getFreight_hash(),
                            datas.getCity_id(), datas.getArea_id(), datas.getTrue_name(), datas.getArea_info(),
                            datas.getAddress(), datas.getMob_phone(), datas.getAddress_id(),goods_id);


                } else {
                    Log.d("Hao", "不做处理");
                }


            }
        });


    }

    /**
     * The generated binder wires these same two ids to this method.
     */
    @OnClick({R.id.shouhuo_addressBtn, R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.shouhuo_addressBtn:
                // No result is awaited; the list is refreshed by onResume when the user comes
                // back.
                $startActivity(AddressActivity.class);
                break;
            case R.id.imgLeft:
                $finish();
                break;
        }

    }

    /**
     * Adapter callback; img and defaultName belong to the tapped row and are updated only after
     * the server confirms.
     */
    @Override
    public void getChoiceData(String token, String address_id, ImageView img, TextView defaultName) {
        getSettingMorenAddress(token, address_id, img, defaultName);

    }

    @Override
    public void getDelClearAddress(String token, String address_id) {
        // Deletion always goes through the confirmation dialog; the request is sent only from its
        // positive button.
        onTankuang("删除", "确定要删除该地址吗？", token, address_id);

    }


    /**
     * A single Toast is reused so each new message replaces the one showing instead of queueing
     * behind it.
     */
    private Toast toast;

    //对话框
    public void onTankuang(String dialogTitle, String content, final String token, final String address_id) {

        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(ShouHuoAddressActivity.this);
        ibuilder.setTitle(dialogTitle);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the request starts, so the result shows only as a
                // toast and a list reload.
                dialog.dismiss();
                getDelAddress(token, address_id);
                Log.d("Hao", "确定");

            }
        });

        ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Log.d("Hao", "取消");
            }
        });

        ibuilder.create().show();
    }


    public void getSelectAddaress(String token, String freight_hash, final String city_id, final String area_id, final String trueName,
                                  final String area_info, final String address, final String mob_tel, final String addressId
    ,String goods_id) {
        Log.d("Hao", "============" + freight_hash + "=========" + city_id + "========" + area_id);
        // The same endpoint serves every operation; the "act" and "op" fields select which one
        // runs.
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "change_addr");
        params.addBodyParameter("token", token);
        params.addBodyParameter("freight_hash", freight_hash);
        params.addBodyParameter("city_id", city_id);
        params.addBodyParameter("area_id", area_id);
        params.addBodyParameter("goods_id",goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // The reply's code is compared as a string; org.json's getString converts a
                    // numeric 200 to "200", so both forms match.
                    if (js.getString("code").equals("200")) {

                        Bundle bundle = new Bundle();
                        bundle.putString("trueName", trueName);
                        // The two parts are joined with no separator, e.g. "A区" and "1号" become
                        // "A区1号".
                        bundle.putString("area_info", area_info + address);
                        bundle.putString("mob_tel", mob_tel);
                        // Fixed flag values that BuynowActivity reads from the bundle.
                        bundle.putString("selectBol", "2");
                        bundle.putString("ifcart", "1");
                        bundle.putString("address_id", addressId);
                        bundle.putString("city_id", city_id);
                        bundle.putSerializable("jrb", singleRoot);
                        // Finishing after starting BuynowActivity removes this screen, so going
                        // back from there does not return here.
                        $startActivity(BuynowActivity.class, bundle);
                        $finish();


                    } else {
                        // A failed reply is expected to carry its message in datas.error; a
                        // JSONException is only printed, so the user sees nothing.
                        String error = js.optJSONObject("datas").getString("error");
                        Toasts(error);
                        Log.d("Hao", "数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failures are only logged; no message is shown to the user.
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    //收货地址列表
    public void getShoppingLieBiao(String token) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "list_addr");
        params.addBodyParameter("token", token);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    if (js.getString("code").equals("200")) {
                        Gson gs = new Gson();
                        // The already-parsed object is turned back into a string so Gson can map
                        // the whole reply onto AddressRootBean.
                        addressRoot = gs.fromJson(js.toString(), AddressRootBean.class);
                        // A new adapter is built on every load, replacing the previous one, with
                        // this activity registered for the default and delete callbacks.
                        adapter = new AddressAdapter(ShouHuoAddressActivity.this, addressRoot.getDatas());
                        adapter.setOnCheckedChanged(ShouHuoAddressActivity.this);
                        list.setAdapter(adapter);
                    } else {
                        String error = js.optJSONObject("datas").getString("error");
                        Toasts(error);
                        Log.d("Hao", "数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    //设置默认地址
    public void getSettingMorenAddress(final String token, String address_id, final ImageView img, final TextView defaultName) {
        Log.d("Hao", "============" + address_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "update_default");
        params.addBodyParameter("token", token);
        params.addBodyParameter("address_id", address_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    Log.d("Hao", "===========" + js.toString());
                    if (js.getString("code").equals("200")) {
                        String success = js.optJSONObject("datas").getString("success");
                        Toasts(success);
                        // The tapped row is updated at once; the reload that follows rebuilds
                        // every row from the server's data.
                        img.setImageResource(R.mipmap.address_selected_icon);
                        defaultName.setText("默认地址");
                        // Reloading picks up the server's new default state for all addresses,
                        // including the one that was default before.
                        getShoppingLieBiao(token);

                    } else {
                        String error = js.optJSONObject("datas").getString("error");
                        Toasts(error);
                        Log.d("Hao", "数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    //删除地址
    public void getDelAddress(final String token, String address_id) {
        Log.d("Hao", "============" + address_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "del_addr");
        params.addBodyParameter("token", token);
        params.addBodyParameter("address_id", address_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    Log.d("Hao", "===========" + js.toString());
                    if (js.getString("code").equals("200")) {
                        String success = js.optJSONObject("datas").getString("success");
                        Toasts(success);
                        // Reloading is how the deleted row leaves the list; no local removal is
                        // done.
                        getShoppingLieBiao(token);

                    } else {
                        String error = js.optJSONObject("datas").getString("error");
                        Toasts(error);
                        Log.d("Hao", "数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including right after onCreate and after
        // AddressActivity closes, so new addresses appear.
        getShoppingLieBiao(pre.getString("token", ""));
    }

    private void Toasts(String name) {
        // The Toast is created lazily on first use with empty text, then reused by every later
        // call.
        if (toast == null) {
            toast = Toast.makeText(ShouHuoAddressActivity.this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls the base class's $finish after the default back handling, the same call the back
        // view makes in clickBtn.
        $finish();
    }
}
