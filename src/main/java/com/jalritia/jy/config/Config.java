/*
 * Holds static, app-wide lookup data: bottom tab icon resource IDs in selected and unselected
 * arrays, three parallel bank arrays that getBank combines by index into BankName objects, and a
 * fixed list of items built by getTongbao. Each item has a name, a count kept as a string and an
 * image URL. Nothing here reads device or network state, and each getter builds a fresh list from
 * constants on every call, so callers may change what they receive without affecting later calls.
 * The one mutable piece is flag, a public static string shared by every class that touches it.
 */
package com.jalritia.jy.config;

import com.jalritia.jy.R;
import com.jalritia.jy.model.BankName;
import com.jalritia.jy.model.TongbaoEntity;

import java.util.ArrayList;
import java.util.List;

public final class Config {

	/**
	 * Public, static and not final, so a single value is shared by every class that reads or
	 * writes it; the code here never changes it after initialisation.
	 */
	public static String flag="";
	
	 private static  String []  strs= {"粮油副食","食品特产","酒水饮品","营养健康","个户美妆","运动户外","厨卫家居","创意百货","品质生活","珠宝首饰","茶艺文化"};

    //TabBar相关
    public static final int[] tabImgs = {
			R.mipmap.home_tab_selected,
			R.mipmap.home_tab_classification_selected,
			R.mipmap.home_tab_zzsc_selected,
			R.mipmap.home_tab_shopping_selected,
			R.mipmap.home_tab_my_selected};

    /**
     * Paired with tabImgs by position: entry i in both arrays must describe the same tab, and both
     * hold five IDs, so reordering one without the other mismatches the icons.
     */
    public static final int[] tabNoImgs = {
			R.mipmap.home_tab_default,
            R.mipmap.home_tab_classification_default,
			R.mipmap.home_tab_zzsc_default,
            R.mipmap.home_tab_shopping_default,
			R.mipmap.home_tab_my_default};

	//银行列表数据
	public static final String[] bank_title = {"渤海银行","北京银行","光大银行","广发银行",
			                                   "中国工商银行","恒丰银行","华夏银行","中国建设银行",
			                                   "交通银行","民生银行","宁波银行","上海浦东发展银行",
			                                   "中国农业发展银行","中国农业银行","平安银行","兴业银行",
			                                   "中国邮政储蓄银行","中国银行","招商银行","浙商银行","中信银行"};

	/**
	 * One of three parallel arrays, with bank_title and bank_icon; all hold 21 entries, and index
	 * i in each must name the same bank, so a new bank has to go at the same position in all
	 * three.
	 */
	public static final int[] bank_bg = {R.mipmap.add_bank_card_bhyh,R.mipmap.add_bank_card_bjyh,
			                             R.mipmap.add_bank_card_gdyh,R.mipmap.add_bank_card_gfyh,
			                             R.mipmap.add_bank_card_gsyh,R.mipmap.add_bank_card_hfyh,
			                             R.mipmap.add_bank_card_hxyh,R.mipmap.add_bank_card_jsyh,
			                             R.mipmap.add_bank_card_jtyh,R.mipmap.add_bank_card_msyh,
			                             R.mipmap.add_bank_card_nbyh,R.mipmap.add_bank_card_nshpdfzyh,
			                             R.mipmap.add_bank_card_nyfzyy,R.mipmap.add_bank_card_nyyy,
			                             R.mipmap.add_bank_card_payh,R.mipmap.add_bank_card_xyyh,
			                             R.mipmap.add_bank_card_yzcxyh,R.mipmap.add_bank_card_zgyh,
			                             R.mipmap.add_bank_card_zhaosyh,R.mipmap.add_bank_card_zsyh,
			                             R.mipmap.add_bank_card_zxyh};

	/**
	 * Follows the same length and order rule as bank_bg; getBank reads this array at the same
	 * index.
	 */
	public static final int[] bank_icon = {R.mipmap.withdraw_cash_bhyh,R.mipmap.withdraw_cash_bjyh,
			R.mipmap.withdraw_cash_gdyh,R.mipmap.withdraw_cash_gfyh,
			R.mipmap.withdraw_cash_gsyh,R.mipmap.withdraw_cash_hfyh,
			R.mipmap.withdraw_cash_hxyh,R.mipmap.withdraw_cash_jsyh,
			R.mipmap.withdraw_cash_jtyh,R.mipmap.withdraw_cash_msyh,
			R.mipmap.withdraw_cash_nbyh,R.mipmap.withdraw_cash_shpdfzyh,
			R.mipmap.withdraw_cash_nyfzyh,R.mipmap.withdraw_cash_nyyh,
			R.mipmap.withdraw_cash_payh,R.mipmap.withdraw_cash_xyyh,
			R.mipmap.withdraw_cash_yzcxyh,R.mipmap.withdraw_cash_zgyh,
			R.mipmap.withdraw_cash_zhaosyh,R.mipmap.withdraw_cash_zsyh,
			R.mipmap.withdraw_cash_zxyh};

	//银行集合
	public static List<BankName> getBank(){

		// Builds a new list on each call. The loop bound comes from bank_bg alone, so a shorter
		// bank_title or bank_icon would make the call throw ArrayIndexOutOfBoundsException, and
		// any extra entries in them would be skipped. With the current 21 entries, i = 0 yields a
		// BankName holding the first title, first card background and first icon, and the list
		// ends with 21 elements.
		List<BankName> haspMaps = new ArrayList<BankName>();
		for(int i = 0;i <bank_bg.length;i++){
			BankName map = new BankName();
			map.setBank_title(bank_title[i]);
			map.setBank_bg(bank_bg[i]);
			map.setBank_icon(bank_icon[i]);
			haspMaps.add(map);
		}
		return haspMaps;
	}

	//积分礼券
	public static ArrayList<TongbaoEntity> getTongbao(){
		// Returns a new, mutable ArrayList of eight hard-coded entries in insertion order; nothing
		// is loaded at run time, so changing the items means editing these blocks.
		ArrayList<TongbaoEntity> sqzlEntities=new ArrayList<TongbaoEntity>();
		// Each entry gets a name, a count stored as a decimal string such as "198" rather than as
		// a number, and an absolute image URL; callers needing arithmetic must parse the count.
		TongbaoEntity cuxiaoEntity1=new TongbaoEntity();
		cuxiaoEntity1.setName("金鲵面条 500g细面");
		cuxiaoEntity1.setTongbao_num("198");
		cuxiaoEntity1.setRes("https://www.mall.example/data/upload/shop/pointprod/05550006697120811_mid.jpg");
		sqzlEntities.add(cuxiaoEntity1);
		TongbaoEntity cuxiaoEntity2=new TongbaoEntity();
		cuxiaoEntity2.setName("负离子空气净化器（加湿）");
		cuxiaoEntity2.setTongbao_num("6880");
		cuxiaoEntity2.setRes("https://www.mall.example/data/upload/shop/pointprod/05549884258651553_mid.jpg");
		sqzlEntities.add(cuxiaoEntity2);
		TongbaoEntity cuxiaoEntity3=new TongbaoEntity();
		cuxiaoEntity3.setName("辅酶Q10");
		cuxiaoEntity3.setTongbao_num("2980");
		cuxiaoEntity3.setRes("https://www.mall.example/data/upload/shop/pointprod/05549235662226080_mid.jpg");
		sqzlEntities.add(cuxiaoEntity3);
		TongbaoEntity cuxiaoEntity4=new TongbaoEntity();
		cuxiaoEntity4.setName("月色干红");
		cuxiaoEntity4.setTongbao_num("198");
		cuxiaoEntity4.setRes("https://www.mall.example/data/upload/shop/pointprod/05550763277113656.jpg");
		sqzlEntities.add(cuxiaoEntity4);
		TongbaoEntity cuxiaoEntity5=new TongbaoEntity();
		cuxiaoEntity5.setName("C秘密面膜 臻颜紧致");
		cuxiaoEntity5.setTongbao_num("238");
		cuxiaoEntity5.setRes("https://www.mall.example/data/upload/shop/pointprod/05550700121985517_mid.jpg");
		sqzlEntities.add(cuxiaoEntity5);
		TongbaoEntity cuxiaoEntity6=new TongbaoEntity();
		cuxiaoEntity6.setName("女神赤霞珠");
		cuxiaoEntity6.setTongbao_num("498");
		cuxiaoEntity6.setRes("https://www.mall.example/data/upload/shop/pointprod/05550052050763329_mid.jpg");
		sqzlEntities.add(cuxiaoEntity6);
		TongbaoEntity cuxiaoEntity7=new TongbaoEntity();
		cuxiaoEntity7.setName("纯净水水机加热一体机");
		cuxiaoEntity7.setTongbao_num("4280");
		cuxiaoEntity7.setRes("https://www.mall.example/data/upload/shop/pointprod/05549895923632940_mid.jpg");
		sqzlEntities.add(cuxiaoEntity7);
		TongbaoEntity cuxiaoEntity8=new TongbaoEntity();
		cuxiaoEntity8.setName("大地生态黑枸杞 250g小粒装");
		cuxiaoEntity8.setTongbao_num("288");
		cuxiaoEntity8.setRes("https://www.mall.example/data/upload/shop/pointprod/05550725168858973_mid.jpg");
		sqzlEntities.add(cuxiaoEntity8);
		return sqzlEntities;
	}
}
