/*
 * Lets a user enter a bank card and submit it. onCreate binds the views, fills the bank spinner
 * from Config.bank_title, parses a bundled address.json into parallel province, city and district
 * lists, and builds a three-level picker over them. Picking an area writes its label into the
 * address view and stores two area ids. Tapping add validates the form, checks identity values in
 * the "xiaokang" preferences, and then either posts the card to the server or opens
 * RenZhenXinXinActivity. The spinner, the picker and the form all feed the shared fields that init
 * reads.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.config.Config;
import com.jalritia.jy.provincetools.Child;
import com.jalritia.jy.provincetools.Datas;
import com.jalritia.jy.provincetools.ProvinceEntity;
import com.jalritia.jy.utils.JsonFileReader;
import com.jalritia.jy.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardActivity extends BaseThemeSettingActivity {
	@BindView(R.id.imgLeft)
	TextView imgLeft;
	
	@BindView(R.id.title_biaoti)
	TextView title_biaoti;



    @BindView(R.id.ed_name)
     EditText ed_name;

    @BindView(R.id.ed_banck_name)
    Spinner ed_banck_name;

    @BindView(R.id.ed_brank_card)
     EditText ed_brank_card;


    @BindView(R.id.ed_brank_card_address)
     EditText ed_brank_card_address;

	private SVProgressHUD mSVProgressHUD;
	private SharedPreferences pre;
	private String name;
	private String banck_name;
	private String brank_card;
	private String diquid01;
	private String diquid02;


	@BindView(R.id.address_select_bank)
	TextView address_select_bank;

	private String member_idcard;
	private String member_truename;
	private ArrayAdapter<String> arr_adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_add_card);
		// Must run after setContentView because the binder looks the views up in the inflated
		// layout; initView and the spinner setup below write to the bound fields.
		ButterKnife.bind(this);
		mSVProgressHUD = new SVProgressHUD(this);
		pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
		initView();

		arr_adapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,Config.bank_title);
		arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ed_banck_name.setAdapter(arr_adapter);

		ed_banck_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Spinner spinner = (Spinner) parent;
				// The chosen bank title is kept as a string, which init checks and later sends as
				// bankname.
				banck_name=spinner.getItemAtPosition(position)+"";
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		String province_data_json = JsonFileReader.getJson(this,"address.json");
		// Parsing has to finish before the picker is built, because setPicker below receives the
		// lists that parseJson fills.
		parseJson(province_data_json);

		pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3,View v) {
				//返回的分别是三个级别的选中位置

				String opt1tx = provinceBeanList.get(options1);

				String opt2tx;
				// For the listed municipality and special-region names the label skips the city
				// level and shows province and district only. The area ids are read the same way
				// in both branches.
				if (("北京市".equals(opt1tx) )|| ("上海市".equals(opt1tx) )|| ("天津市".equals(opt1tx) )|| ("重庆市".equals(opt1tx) )|| ("澳门".equals(opt1tx) )|| ("香港".equals(opt1tx) )) {


					opt2tx = provinceBeanList.get(options1) + " " +
							districtList.get(options1).get(option2).get(options3);
					// The picker indices map straight into the parsed entity because parseJson
					// built the lists in the same order. For example, options 0, 1, 2 read
					// datas[0].child[1] for diquid01 and its son[2] for diquid02.
					diquid01=provinceEntity.getDatas().get(options1).getChild().get(option2).getArea_id();
					diquid02=provinceEntity.getDatas().get(options1).getChild().get(option2).getSon().get(options3).getArea_id();


				} else {
					// 非港澳台直辖市
							opt2tx = provinceBeanList.get(options1) + " " +
									cityList.get(options1).get(option2) + " " +
									districtList.get(options1).get(option2).get(options3);

					diquid01=provinceEntity.getDatas().get(options1).getChild().get(option2).getArea_id();
					diquid02=provinceEntity.getDatas().get(options1).getChild().get(option2).getSon().get(options3).getArea_id();



				}

				address_select_bank.setText(opt2tx);
			}
		}).isCenterLabel(true).setCyclic(false,false,false).setSelectOptions(0,0,0).setOutSideCancelable(true).build();

		pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器



	}

	private ProvinceEntity  provinceEntity;
	private void initView() {
		App.activityList.add(this);
		title_biaoti.setText("添加银行卡");
		imgLeft.setVisibility(View.VISIBLE);
	}

	/**
	 * Checks the form in a fixed order and stops at the first failure with a message: name,
	 * selected bank, card number, then branch address. The card is posted only when the stored
	 * member_truename and member_idcard are both non-empty. Otherwise RenZhenXinXinActivity is
	 * opened with extra type 1.
	 */
	private void init() {
		name = ed_name.getText().toString().trim();
		brank_card = ed_brank_card.getText().toString().trim();
		String kaihuAdress=ed_brank_card_address.getText().toString().trim();

		if (!RegexUtils.checkChinese(name)) {
			mSVProgressHUD.showInfoWithStatus("请输入中文名字", SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}

		if (!RegexUtils.checkChinese(banck_name)) {
			mSVProgressHUD.showInfoWithStatus("请输入汉字", SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}

		if (brank_card.equals("")) {
			mSVProgressHUD.showInfoWithStatus("卡号不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}

		if (kaihuAdress.equals("")) {
			mSVProgressHUD.showInfoWithStatus("银行地址不能为空", SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}


		member_idcard  = pre.getString("member_idcard","");
		member_truename = pre.getString("member_truename","");
		if (!TextUtils.isEmpty(member_truename) && !TextUtils.isEmpty(member_idcard)) {

			Log.d("Hao","添加" +banck_name+"kaihuAdress="+kaihuAdress+"diquid01="+diquid01);

			// Argument order matters: diquid01 goes out as the address parameter and the typed
			// address text as bank_branch.
			getData(name,banck_name,brank_card,diquid01,kaihuAdress);

		} else {
			Intent rechargeIntent = new Intent();
			rechargeIntent.putExtra("type", 1);

			rechargeIntent.setClass(AddCardActivity.this, RenZhenXinXinActivity.class);
			AddCardActivity.this.startActivity(rechargeIntent);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			Log.d("Hao","去认证");
		}


	}


	/**
	 * Posts the form with the stored member_id as shopuid. A reply whose code is the string "200"
	 * shows datas.success and closes the screen, and any other code shows datas.error. A body
	 * without the expected JSON keys shows a generic data error, and a transport failure shows a
	 * network error.
	 */
	private void getData(String cardname,String bankname,String cardnum,String address,String bank_branch) {
		String uid = pre.getString("member_id", "");
		String url = "https://shop.example/Api/Market/bindBankcard";
		RequestParams params = new RequestParams();
		params.addBodyParameter("shopuid", uid);
		params.addBodyParameter("cardname", cardname);
		params.addBodyParameter("bankname", bankname);
		params.addBodyParameter("cardnum", cardnum);
		params.addBodyParameter("address", address);
		params.addBodyParameter("bank_branch", bank_branch);
		HttpUtils mHttpUtils = new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST,url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					Log.d("Hao","========================="+js.toString());
					if(js.getString("code").equals("200"))
					{
						String success =js.getJSONObject("datas").getString("success");
						mSVProgressHUD.showSuccessWithStatus(success);
						$finish();
					}
					else {
						String error = js.getJSONObject("datas").getString("error");
						mSVProgressHUD.showInfoWithStatus(error,SVProgressHUD.SVProgressHUDMaskType.None);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					mSVProgressHUD.showInfoWithStatus("数据异常",SVProgressHUD.SVProgressHUDMaskType.None);
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mSVProgressHUD.showInfoWithStatus("网络异常",SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}

	private OptionsPickerView pvOptions;

	private ArrayList<String> provinceBeanList = new ArrayList<>();

	private ArrayList<String> cities;
	private ArrayList<String> district;
	private ArrayList<List<String>> districts;

	private ArrayList<List<String>> cityList = new ArrayList<>();

	private ArrayList<List<List<String>>> districtList = new ArrayList<>();

	/**
	 * Flattens the parsed entity into three lists with matching indices: provinceBeanList[i] is
	 * province i, cityList[i][j] is its j-th city, and districtList[i][j][k] is that city's k-th
	 * district. For example, a province with two cities holding three and one districts adds one
	 * name, a two-name city list, and district lists of sizes three and one. Exceptions are only
	 * logged, so after a failure the picker holds just the provinces finished before it.
	 */
	public void parseJson(String json) {
			try {
				Gson gs = new Gson();
				provinceEntity =gs.fromJson(json.toString(), ProvinceEntity.class);
				List<Datas> datasd = provinceEntity.getDatas();
				for (int i = 0; i < datasd.size(); i++) {
					Datas datas = datasd.get(i);
					// New lists are needed per province and per city; reusing one instance would
					// make every entry share the same contents.
					cities = new ArrayList<>();
					districts = new ArrayList<>();
					List<Child> sonsds = datas.getChild();

					for(int j = 0; j < sonsds.size();j++){
						Child sons = sonsds.get(j);
						String cityName = sons.getArea_name();
						cities.add(cityName);

						district = new ArrayList<String>();
						List<Child> sonLists = sons.getSon();
						for(int k = 0; k < sonLists.size(); k++){
							Child sonsd = sonLists.get(k);
							String areaName = sonsd.getArea_name();
							district.add(areaName);
						}
						districts.add(district);
					}
					districtList.add(districts);
					cityList.add(cities);
					provinceBeanList.add(datas.getArea_name());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	}


	/**
	 * The generated ViewBinder calls this for the back control, the add button and the address
	 * selector.
	 */
	@OnClick({R.id.imgLeft, R.id.add_card,R.id.address_select_bank})
	public void clickBtn(View v) {
		switch (v.getId()) {
			case R.id.imgLeft:

				$finish();
				break;

			case R.id.add_card:
				init();
				break;

			case R.id.address_select_bank:

				// The keyboard is hidden first so that it does not sit over the picker.
				hintKeyboard();
				pvOptions.show();

				break;

		}
	}


	/**
	 * Reloads the identity values whenever the screen returns, for example after coming back from
	 * RenZhenXinXinActivity.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
		member_idcard  = pre.getString("member_idcard","");
		member_truename = pre.getString("member_truename","");
	}

	/**
	 * Hides the soft keyboard only when the input method is active and a focused view with a
	 * window token exists; with no focused field it does nothing.
	 */
	private void hintKeyboard() {
		//拿到InputMethodManager
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		//如果window上view获取焦点 && view不为空
		if (imm.isActive() && getCurrentFocus()!=null) {
			//拿到view的token 不为空
			if (getCurrentFocus().getWindowToken()!=null) {
				//表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		$finish();
	}
}
