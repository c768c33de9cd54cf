/*
 * Lets the user enter a shipping address, either a new one or an edit of one passed in through
 * Intent extras, and posts it over HTTP. On creation the region JSON asset is parsed into three
 * index-aligned lists (provinces, cities per province, districts per city) that feed a three-level
 * picker; a pick writes the region text and stores a city id and a district id. InitDate chooses
 * the add or edit labels from four extras, while the save click chooses add_addr or update_addr
 * from a separate "update" extra. Both requests treat a "code" of "200" as success, show the
 * returned message and close the screen; any other code shows the server's error text.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.provincetools.Child;
import com.jalritia.jy.provincetools.Datas;
import com.jalritia.jy.provincetools.ProvinceEntity;
import com.jalritia.jy.utils.JsonFileReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址添加、管理
 */
public class AddressActivity extends BaseThemeSettingActivity {

    /**
     * Built once in initView over the parsed region lists and shown only from clickBtn.
     */
    private OptionsPickerView pvOptions;

    /**
     * Each annotated field is assigned by ButterKnife.bind in onCreate, so none may be used before
     * that call, and each id must exist in activity_add_dizhi.
     */
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.address_select)/*地区*/
            TextView address_select;
    @BindView(R.id.address_xingming)/*姓名*/
            EditText address_xingming;
    @BindView(R.id.address_jiedao)/*街道*/
            EditText address_jiedao;
    @BindView(R.id.address_phone)/*手机号码*/
            EditText address_phone;
    @BindView(R.id.address_select_xuanzhong)
    ImageView address_select_xuanzhong;
    @BindView(R.id.saveBtnAddress)/*保存地址*/
            Button saveBtnAddress;
    @BindView(R.id.imgLeft)
    TextView imgLeft;

    /**
     * Opened in initView on the "xiaokang" file; both save paths read its "token" entry and send
     * an empty string when the entry is absent.
     */
    private SharedPreferences pre;

    /*接收省的实体类*/
    private ProvinceEntity provinceEntity;

    /*省*/
    private ArrayList<String> provinceBeanList = new ArrayList<>();
    /*市*/
    private ArrayList<List<String>> cityList = new ArrayList<>();
    /*区*/
    private ArrayList<List<List<String>>> districtList = new ArrayList<>();
    /*市*/
    private ArrayList<String> cities;
    /*区*/
    private ArrayList<List<String>> districts;
    /*某个市下的所有区*/
    private ArrayList<String> district;


    /*是否默认地址*/
    private int isDefault = 0;
    /*控制选中状态*/
    private boolean isImg = true;
    /*传入的是否默认地址*/
    private String is_default;
    /*地址ID*/
    private String address_id;
    /*用户ID*/
    private String member_id;
    /**
     * Region ids received with an existing address; the edit request sends these unless a region
     * is picked on this screen.
     */
    private String area_id;
    private String city_id;
    /*电话号*/
    private String tel_phone;
    private String dlyp_id;
    /**
     * A single Toast reused by Toasts, so each message updates one Toast instead of creating a new
     * one.
     */
    private Toast toast;

    /**
     * City-level and district-level area ids from the last picker choice, both null until a choice
     * is made. For picks (2, 1, 3) they are datas[2].child[1].area_id and
     * datas[2].child[1].son[3].area_id.
     */
    private String diquid01,diquid02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*布局文件*/
        setContentView(R.layout.activity_add_dizhi);
        // Binding must come before initView and InitDate, because both of them touch the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, but it only fills the text and check views, so it does not depend
        // on the picker.
        InitDate();
    }

    private void initView() {
        // Registers this screen in the shared App.activityList.
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        imgLeft.setVisibility(View.VISIBLE);
        //本地读取json文件
        String province_data_json = JsonFileReader.getJson(this, "address.json");
        // Must finish before setPicker below, which takes the lists as they stand; a parse failure
        // leaves only the provinces read before it.
        parseJson(province_data_json);//解析json数据
        /*pvOptions数据初始化*/
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address;
                // Despite its name, this holds the top-level (province) name at index options1.
                String city = provinceBeanList.get(options1);
                /*二维数据判断*/
                if ("北京市".equals(city) || "上海市".equals(city) || "天津市".equals(city) || "重庆市".equals(city) || "澳门".equals(city) || "香港".equals(city)) {//直辖市及港澳只拼装省和区
                    address = provinceBeanList.get(options1) + " " + districtList.get(options1).get(option2).get(options3);//拼装后的地址
                    // The ids are taken the same way in both branches; only the displayed text
                    // differs.
                    diquid01 = provinceEntity.getDatas().get(options1).getChild().get(option2).getArea_id();
                    diquid02 = provinceEntity.getDatas().get(options1).getChild().get(option2).getSon().get(options3).getArea_id();
                } else {//其他地区拼装省市区
                    address = provinceBeanList.get(options1)//省
                            + " " + cityList.get(options1).get(option2)//市
                            + " " + districtList.get(options1).get(option2).get(options3);//区
                    /*获取所属市、区Id*/
                    diquid01 = provinceEntity.getDatas().get(options1).getChild().get(option2).getArea_id();
                    diquid02 = provinceEntity.getDatas().get(options1).getChild().get(option2).getSon().get(options3).getArea_id();
                }

                // This text is what both save paths later check for emptiness and send as
                // area_info.
                address_select.setText(address);
            }
        })
                .isCenterLabel(true)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();
        // The three lists must stay index-aligned: options1 indexes provinceBeanList, option2
        // indexes cityList.get(options1), and options3 indexes
        // districtList.get(options1).get(option2), which matches how onOptionsSelect reads
        // provinceEntity.
        pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
    }

    /**
     * Reads the Intent extras, keeps the ids and the flag in fields for the save step, and fills
     * the form. The edit labels and values appear only when true_name, address, tel and diqu are
     * all non-empty; if any one is missing the form is cleared and the add labels are shown, and
     * isDefault stays 0.
     */
    public void InitDate() {
        /*接受从其他界面传递的参数，这些参数用于更新收货地址用*/
        String true_name = getIntent().getStringExtra("true_name");
        String diqu = getIntent().getStringExtra("diqu");
        String address = getIntent().getStringExtra("address");
        String tel = getIntent().getStringExtra("tel");
        is_default = getIntent().getStringExtra("is_default");
        address_id = getIntent().getStringExtra("address_id");
        member_id = getIntent().getStringExtra("member_id");
        area_id = getIntent().getStringExtra("area_id");
        city_id = getIntent().getStringExtra("city_id");
        tel_phone = getIntent().getStringExtra("tel_phone");
        dlyp_id = getIntent().getStringExtra("dlyp_id");
        if (TextUtils.isEmpty(true_name) || TextUtils.isEmpty(address) ||
                TextUtils.isEmpty(tel) || TextUtils.isEmpty(diqu)) {
            address_xingming.setText("");
            address_jiedao.setText("");
            address_phone.setText("");
            address_select.setText("");
            title.setText("添加收货地址");
            saveBtnAddress.setText("保存地址");
            Log.d("Hao", "添加收货地址");
        } else {
            /*参数完整，修改收货地址*/
            title.setText("修改收货地址");
            saveBtnAddress.setText("修改地址");
            address_xingming.setText(true_name);
            address_jiedao.setText(address);
            address_phone.setText(tel);
            address_select.setText(diqu);
            // Only an is_default of "0" leaves the box unchecked; any other value checks it. isImg
            // is kept as the opposite of the checked state, so the next toggle in clickBtn flips
            // it back.
            if (is_default.equals("0")) {
                isDefault = 0;
                isImg = true;
                address_select_xuanzhong.setImageResource(R.mipmap.address_uncheck_icon);
            } else {
                isDefault = 1;
                isImg = false;
                address_select_xuanzhong.setImageResource(R.mipmap.address_selected_icon);
            }
            Log.d("Hao", "修改收货地址");
        }
    }

    /*监听事件*/
    @OnClick({R.id.imgLeft, R.id.address_select, R.id.saveBtnAddress, R.id.rel_setting_address})
    public void clickBtn(View view) {
        // One handler serves all four bound views, told apart by id.
        switch (view.getId()) {
            case R.id.imgLeft:
            /*返回*/
                $finish();
                break;
            case R.id.address_select:
                Log.d("Hao", "选择地址");
                // Hides the soft keyboard before showing the picker over the form.
                hintKeyboard();
                pvOptions.show();
                break;
            case R.id.rel_setting_address:
                // isImg true means unchecked, so this click sets isDefault to 1 and shows the
                // checked icon; otherwise it goes back to 0 and the unchecked icon.
                if (isImg) {
                    isDefault = 1;
                    isImg = false;
                    address_select_xuanzhong.setImageResource(R.mipmap.address_selected_icon);
                    Log.d("Hao", "isDefault=" + isDefault);
                } else {
                    isDefault = 0;
                    isImg = true;
                    address_select_xuanzhong.setImageResource(R.mipmap.address_uncheck_icon);
                    Log.d("Hao", "isDefault=" + isDefault);
                }
                break;
            case R.id.saveBtnAddress:
            /*保存地址*/

            /*先采用接受上一个界面的参数，确认现在是修改还是保存*/
                String update = getIntent().getStringExtra("update");
                if (TextUtils.isEmpty(update)) {
                    Log.d("Hao", "保存地址");
                    String shouhuoName = address_xingming.getText().toString().trim();//收货人姓名
                    String jiedao = address_jiedao.getText().toString().trim();//街道
                    String telPhone = address_phone.getText().toString().trim();//手机号码
                    String diqu = address_select.getText().toString().trim();//地区（省、市、区）
                    // The values are trimmed first, so a field of only spaces counts as empty; in
                    // that case only a toast is shown and no request is sent.
                    if (TextUtils.isEmpty(shouhuoName) || TextUtils.isEmpty(jiedao) || TextUtils.isEmpty(telPhone)
                            || TextUtils.isEmpty(diqu)) {
                        Toasts("信息不完整");
                    } else {
                        Log.d("Hao", "走你..........area_id传市=" + diquid01 + "默认地址==" + isDefault);
                        Log.d("Hao", "走你..........city_id地区=" + diquid02 + "默认地址==" + isDefault);
                        // By argument order, tel_phone gets the literal "0" and mob_phone gets the
                        // typed number; area_id receives diquid02 (district) and city_id receives
                        // diquid01 (city), both passed as they stand.
                        getAddress(pre.getString("token", ""), shouhuoName, diqu
                                , jiedao, "0", telPhone, diquid02, diquid01, String.valueOf(isDefault));
                    }
                } else {
                    Log.d("Hao", "修改地址");
                    String shouhuoName = address_xingming.getText().toString().trim();//收货人姓名
                    String jiedao = address_jiedao.getText().toString().trim();//街道
                    String telPhone = address_phone.getText().toString().trim();//手机号码
                    String diqu = address_select.getText().toString().trim();//地区（省、市、区）
                    if (TextUtils.isEmpty(shouhuoName) || TextUtils.isEmpty(jiedao) || TextUtils.isEmpty(telPhone)
                            || TextUtils.isEmpty(diqu)) {
                        Toasts("信息不完整");
                    } else {
                        Log.d("Hao", "走你..........area_id传市=" + diquid01 + "默认地址==" + isDefault);
                        Log.d("Hao", "走你..........city_id地区=" + diquid02 + "默认地址==" + isDefault);
                        // Sends the district id as area_id and the city id as city_id (the picked
                        // ones when a region was picked), and the default flag the screen shows.
                        getUpdateAddress(pre.getString("token", ""), shouhuoName, diqu
                                , jiedao, "0", telPhone, diquid02 != null ? diquid02 : area_id,
                                diquid01 != null ? diquid01 : city_id, String.valueOf(isDefault), address_id);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //解析json数据
    public void parseJson(String json) {
        // Any exception while reading the JSON is printed and ends the loop, leaving the lists
        // with the provinces completed before it.
        try {
            //首先建立Gson对象
            Gson gson = new Gson();
            //直接将一个Json字符串转换成ProvinceEntity对象
            provinceEntity = gson.fromJson(json.toString(), ProvinceEntity.class);
            // A province's name, city list and district list are appended together at the end of
            // its pass, so index i refers to the same province in all three lists.
            List<Datas> datasd = provinceEntity.getDatas();
            //这里循环遍历datasd表，将省的参数循环获取
            for (int i = 0; i < datasd.size(); i++) {
                //拿到对应省的对象
                Datas datas = datasd.get(i);
                // New lists are made for each province; the cities, districts and district fields
                // are only scratch references, and the lists they point to end up held by cityList
                // and districtList.
                cities = new ArrayList<>();//城市表数据集合，存放所有二级地区
                districts = new ArrayList<>();//地区表数据集合，存放所有三级地区
                //再次循环遍历下一级数据，这里是对城市数据进行循环
                List<Child> sonsds = datas.getChild();
                //循环取出对应市的名字，对应的区
                for (int j = 0; j < sonsds.size(); j++) {
                    //拿到市的对象
                    Child sons = sonsds.get(j);
                    //拿到市的名字
                    String cityName = sons.getArea_name();
                    //将市的名字添加到cities里面
                    cities.add(cityName);
                    //再次循环遍历区的数据
                    district = new ArrayList<>();
                    // Each city's sons become its district names in file order, which is the order
                    // the picker indexes.
                    List<Child> sonLists = sons.getSon();
                    //循环取出对应区的名字
                    for (int k = 0; k < sonLists.size(); k++) {
                        //拿到区的对象
                        Child sonsd = sonLists.get(k);
                        //拿到区的名字
                        String areaName = sonsd.getArea_name();
                        //将区名添加到district里面
                        district.add(areaName);
                    }
                    //将市下面所有区放到districts里面
                    districts.add(district);
                }
                //将省下面的区数据放在districtList里面
                districtList.add(districts);
                //将省下面的城市放在cityList里面
                cityList.add(cities);
                //将省名添加到provinceBeanList
                provinceBeanList.add(datas.getArea_name());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*提交新增地址接口*/
    public void getAddress(String token, String true_name, String area_info, String address,
                           String tel_phone, String mob_phone, String area_id, String city_id, String is_default) {
        // Posts the new address as form fields with act trade and op add_addr; the call returns at
        // once and the result arrives in the callback.
        Log.d("Hao", "==========" + true_name);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "add_addr");
        params.addBodyParameter("token", token);//登录令牌
        params.addBodyParameter("true_name", true_name);//收货人姓名
        params.addBodyParameter("area_info", area_info);//地区
        params.addBodyParameter("address", address);//街道
        params.addBodyParameter("tel_phone", tel_phone);//电话
        params.addBodyParameter("mob_phone", mob_phone);//手机号码
        //--------------省市区ID-----------------------
        params.addBodyParameter("area_id", area_id);//地区ID
        params.addBodyParameter("city_id", city_id);//市级ID
        params.addBodyParameter("is_default", is_default);//表示是否是默认 1 默认 0非默认
        // A fresh HttpUtils is made for each request; send is asynchronous, so the screen stays
        // open until onSuccess finishes it.
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    Log.d("Hao", "============" + js.toString());
                    // code is compared as a string: "200" reads the text from datas.msg, and any
                    // other code reads datas.error. A body that fails JSON parsing or lacks code
                    // ends in the catch, which shows nothing to the user.
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        String success = js.optJSONObject("datas").getString("msg");
                        Toasts(success);
                        $finish();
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
                // A network failure is only logged; the user sees no message and the screen stays
                // open.
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    /*修改地址接口*/
    public void getUpdateAddress(String token, String true_name, String area_info, String address,
                                 String tel_phone, String mob_phone, String area_id, String city_id, String is_default, String address_id) {
        // Same request and response handling as getAddress, but with op update_addr and the
        // address_id of the record being changed.
        Log.d("Hao", "==========" + true_name);
        String url = "https://api.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "update_addr");
        params.addBodyParameter("token", token);//登录令牌
        params.addBodyParameter("true_name", true_name);//收货人姓名
        params.addBodyParameter("area_info", area_info);//地区
        params.addBodyParameter("address", address);//街道
        params.addBodyParameter("tel_phone", tel_phone);//电话
        params.addBodyParameter("mob_phone", mob_phone);//手机号码
        //--------------省市区ID-----------------------
        params.addBodyParameter("area_id", area_id);//地区ID
        params.addBodyParameter("city_id", city_id);//市级ID
        params.addBodyParameter("is_default", is_default);//表示是否是默认 1 默认 0非默认
        params.addBodyParameter("address_id", address_id);//需要更改的收货地址ID
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    Log.d("Hao", "============" + js.toString());
                    String code = js.getString("code");
                    if (code.equals("200")) {

                        // On success this path reads the message from datas.success, not from
                        // datas.msg as the add path does.
                        String success = js.optJSONObject("datas").getString("success");
                        Toasts(success);
                        $finish();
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

    /**
     * Creates the Toast lazily on first use, then changes its text and shows it again.
     */
    private void Toasts(String name) {
        if (toast == null) {
            toast = Toast.makeText(AddressActivity.this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // Calls $finish after the default back handling as well.
        super.onBackPressed();
        $finish();
    }
}
