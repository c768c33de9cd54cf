/*
 * Holds one store's profile as a plain serializable value object. Almost every attribute is a
 * String, the two credit figures at the end are ints, and store_credit is a nested Store_credit
 * object. Callers fill it through the implicit no-argument constructor and the setters, then read
 * it back through the getters. No method checks, converts or links one field to another, so the
 * fields can be set in any order. toString renders every field in declaration order for logging or
 * debugging.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * No equals or hashCode is declared, so two instances with identical field values compare unequal
 * and hash differently, and any set or map key holding them works by object identity. Default
 * serialization writes every field, so store_credit must hold a Serializable object or null,
 * otherwise writeObject throws NotSerializableException. Renaming or retyping a field changes the
 * default serialized form, and older serialized data will no longer read back into the new form.
 */
public class Extend_store implements Serializable {

	/**
	 * Every String field starts as null and stays null until its setter runs. Identifiers such as
	 * this one are text, so compare them with equals rather than ==, and parse them before any
	 * numeric use.
	 */
	private  String store_id;
	private  String  store_name;
	private  String  grade_id;
	private  String  member_id;
	private  String  member_name;
	/**
	 * member_id, member_name and seller_name are separate values, and nothing here keeps them
	 * consistent with one another.
	 */
	private  String  seller_name;
	private  String  sc_id;
	private  String  store_company_name;
	private  String  province_id;
	private  String  area_info;
	private  String  store_address;
	private  String  store_zip;
	/**
	 * No allowed set of values is enforced: any string, including empty or null, is accepted and
	 * returned unchanged.
	 */
	private  String  store_state;
	private  String  store_close_info;
	private  String  store_sort;
	/**
	 * store_time and store_end_time are plain text with no parsing here. Their compareTo orders
	 * them character by character, so "9" sorts after "10"; convert them to numbers or dates
	 * before comparing or computing an interval.
	 */
	private  String  store_time;
	private  String  store_end_time;
	private  String  store_label;
	private  String  store_banner;
	private  String  store_avatar;
	private  String  store_keywords;
	private  String  store_description;
	private  String  store_qq;
	private  String  store_ww;
	private  String  store_phone;
	private  String  store_zy;
	private  String  store_domain;
	private  String  store_domain_times;
	private  String  store_recommend;
	private  String  store_theme;
	/**
	 * The only field typed as an object rather than text. The instance holds a reference to it,
	 * toString prints it through Store_credit's own toString without quotes, and default
	 * serialization includes it.
	 */
	private Store_credit store_credit;
	/**
	 * store_desccredit, store_servicecredit and store_deliverycredit are independent Strings.
	 * Nothing here copies values between them and store_credit or the two int credit fields, so
	 * each must be set on its own and they can disagree.
	 */
	private  String  store_desccredit;
	private  String  store_servicecredit;
	private  String  store_deliverycredit;
	private  String  store_collect;
	private  String  store_slide;
	private  String  store_slide_url;
	private  String  store_stamp;
	private  String  store_printdesc;
	private  String  store_sales;
	private  String  store_presales;
	private  String  store_aftersales;
	private  String  store_workingtime;
	/**
	 * Held as text, so a caller doing arithmetic must parse it. Double.parseDouble throws
	 * NullPointerException while the field is still null, and NumberFormatException for an empty
	 * string or non-numeric text.
	 */
	private  String  store_free_price;
	private  String  store_decoration_switch;
	private  String  store_decoration_only;
	/**
	 * Kept as text, so a count read from here must be parsed before use, and nothing in this class
	 * updates it automatically.
	 */
	private  String  store_decoration_image_count;
	private  String  live_store_name;
	private  String  live_store_address;
	private  String  live_store_tel;
	private  String  live_store_bus;
	/**
	 * Stored as a String, not a boolean, so any flag test has to compare text. A null here means
	 * the setter was never called; it is not an implicit false.
	 */
	private  String  is_own_shop;
	private  String  bind_all_gc;
	private  String store_vrcode_prefix;
	/**
	 * store_baozh through store_huodaofk are separate Strings with no grouping or shared logic;
	 * each getter and setter touches only its own field.
	 */
	private String store_baozh;
	private String store_baozhopen;
	private String store_baozhrmb;
	private String store_qtian;
	private String store_zhping;
	private String store_erxiaoshi;
	private String store_tuihuo;
	private String store_shiyong;
	private String store_shiti;
	private String store_xiaoxie;
	private String store_huodaofk;
	private String store_free_time;
	private String mb_title_img;
	private String mb_sliders;
	private String deliver_region;
	/**
	 * goods_count is text while the two credit fields below are ints, so when unset it comes back
	 * as null where they come back as 0.
	 */
	private String goods_count;
	/**
	 * Primitive ints default to 0, so a getter returning 0 cannot tell an unset value from a real
	 * zero.
	 */
	private int store_credit_average;
	private int store_credit_percent;

	/**
	 * Each setter only assigns and each getter only returns its field, with no validation,
	 * trimming or side effect. A getter called before its setter returns the default: null for
	 * Strings, 0 for ints. Strings are immutable, so later reassignment of the caller's variable
	 * cannot alter the stored value.
	 */
	public void setStore_id(String store_id){
	this.store_id=store_id;
	}
	public String getStore_id(){
	return  store_id;
	}
	public void setStore_name(String store_name){
	this.store_name=store_name;
	}
	public String getStore_name(){
	return  store_name;
	}
	public void setGrade_id(String grade_id){
	this.grade_id=grade_id;
	}
	public String getGrade_id(){
	return  grade_id;
	}
	public void setMember_id(String member_id){
	this.member_id=member_id;
	}
	public String getMember_id(){
	return  member_id;
	}
	public void setMember_name(String member_name){
	this.member_name=member_name;
	}
	public String getMember_name(){
	return  member_name;
	}
	public void setSeller_name(String seller_name){
	this.seller_name=seller_name;
	}
	public String getSeller_name(){
	return  seller_name;
	}
	public void setSc_id(String sc_id){
	this.sc_id=sc_id;
	}
	public String getSc_id(){
	return  sc_id;
	}
	public void setStore_company_name(String store_company_name){
	this.store_company_name=store_company_name;
	}
	public String getStore_company_name(){
	return  store_company_name;
	}
	public void setProvince_id(String province_id){
	this.province_id=province_id;
	}
	public String getProvince_id(){
	return  province_id;
	}
	public void setArea_info(String area_info){
	this.area_info=area_info;
	}
	public String getArea_info(){
	return  area_info;
	}
	public void setStore_address(String store_address){
	this.store_address=store_address;
	}
	public String getStore_address(){
	return  store_address;
	}
	public void setStore_zip(String store_zip){
	this.store_zip=store_zip;
	}
	public String getStore_zip(){
	return  store_zip;
	}
	public void setStore_state(String store_state){
	this.store_state=store_state;
	}
	public String getStore_state(){
	return  store_state;
	}
	public void setStore_close_info(String store_close_info){
	this.store_close_info=store_close_info;
	}
	public String getStore_close_info(){
	return  store_close_info;
	}
	public void setStore_sort(String store_sort){
	this.store_sort=store_sort;
	}
	public String getStore_sort(){
	return  store_sort;
	}
	public void setStore_time(String store_time){
	this.store_time=store_time;
	}
	public String getStore_time(){
	return  store_time;
	}
	public void setStore_end_time(String store_end_time){
	this.store_end_time=store_end_time;
	}
	public String getStore_end_time(){
	return  store_end_time;
	}
	public void setStore_label(String store_label){
	this.store_label=store_label;
	}
	public String getStore_label(){
	return  store_label;
	}
	public void setStore_banner(String store_banner){
	this.store_banner=store_banner;
	}
	public String getStore_banner(){
	return  store_banner;
	}
	public void setStore_avatar(String store_avatar){
	this.store_avatar=store_avatar;
	}
	public String getStore_avatar(){
	return  store_avatar;
	}
	public void setStore_keywords(String store_keywords){
	this.store_keywords=store_keywords;
	}
	public String getStore_keywords(){
	return  store_keywords;
	}
	public void setStore_description(String store_description){
	this.store_description=store_description;
	}
	public String getStore_description(){
	return  store_description;
	}
	public void setStore_qq(String store_qq){
	this.store_qq=store_qq;
	}
	public String getStore_qq(){
	return  store_qq;
	}
	public void setStore_ww(String store_ww){
	this.store_ww=store_ww;
	}
	public String getStore_ww(){
	return  store_ww;
	}
	public void setStore_phone(String store_phone){
	this.store_phone=store_phone;
	}
	public String getStore_phone(){
	return  store_phone;
	}
	public void setStore_zy(String store_zy){
	this.store_zy=store_zy;
	}
	public String getStore_zy(){
	return  store_zy;
	}
	public void setStore_domain(String store_domain){
	this.store_domain=store_domain;
	}
	public String getStore_domain(){
	return  store_domain;
	}
	public void setStore_domain_times(String store_domain_times){
	this.store_domain_times=store_domain_times;
	}
	public String getStore_domain_times(){
	return  store_domain_times;
	}
	public void setStore_recommend(String store_recommend){
	this.store_recommend=store_recommend;
	}
	public String getStore_recommend(){
	return  store_recommend;
	}
	public void setStore_theme(String store_theme){
	this.store_theme=store_theme;
	}
	public String getStore_theme(){
	return  store_theme;
	}
	/**
	 * Stores the caller's reference as given, so this instance and the caller share one
	 * Store_credit object and any later change made through either is seen by both. Passing null
	 * is accepted.
	 */
	public void setStore_credit(Store_credit store_credit){
	this.store_credit=store_credit;
	}
	/**
	 * Returns that same shared reference rather than a copy, so changes made through the result
	 * alter this instance's credit object too.
	 */
	public Store_credit getStore_credit(){
	return  store_credit;
	}
	public void setStore_desccredit(String store_desccredit){
	this.store_desccredit=store_desccredit;
	}
	public String getStore_desccredit(){
	return  store_desccredit;
	}
	public void setStore_servicecredit(String store_servicecredit){
	this.store_servicecredit=store_servicecredit;
	}
	public String getStore_servicecredit(){
	return  store_servicecredit;
	}
	public void setStore_deliverycredit(String store_deliverycredit){
	this.store_deliverycredit=store_deliverycredit;
	}
	public String getStore_deliverycredit(){
	return  store_deliverycredit;
	}
	public void setStore_collect(String store_collect){
	this.store_collect=store_collect;
	}
	public String getStore_collect(){
	return  store_collect;
	}
	public void setStore_slide(String store_slide){
	this.store_slide=store_slide;
	}
	public String getStore_slide(){
	return  store_slide;
	}
	public void setStore_slide_url(String store_slide_url){
	this.store_slide_url=store_slide_url;
	}
	public String getStore_slide_url(){
	return  store_slide_url;
	}
	public void setStore_stamp(String store_stamp){
	this.store_stamp=store_stamp;
	}
	public String getStore_stamp(){
	return  store_stamp;
	}
	public void setStore_printdesc(String store_printdesc){
	this.store_printdesc=store_printdesc;
	}
	public String getStore_printdesc(){
	return  store_printdesc;
	}
	public void setStore_sales(String store_sales){
	this.store_sales=store_sales;
	}
	public String getStore_sales(){
	return  store_sales;
	}
	public void setStore_presales(String store_presales){
	this.store_presales=store_presales;
	}
	public String getStore_presales(){
	return  store_presales;
	}
	public void setStore_aftersales(String store_aftersales){
	this.store_aftersales=store_aftersales;
	}
	public String getStore_aftersales(){
	return  store_aftersales;
	}
	public void setStore_workingtime(String store_workingtime){
	this.store_workingtime=store_workingtime;
	}
	public String getStore_workingtime(){
	return  store_workingtime;
	}
	public void setStore_free_price(String store_free_price){
	this.store_free_price=store_free_price;
	}
	public String getStore_free_price(){
	return  store_free_price;
	}
	public void setStore_decoration_switch(String store_decoration_switch){
	this.store_decoration_switch=store_decoration_switch;
	}
	public String getStore_decoration_switch(){
	return  store_decoration_switch;
	}
	public void setStore_decoration_only(String store_decoration_only){
	this.store_decoration_only=store_decoration_only;
	}
	public String getStore_decoration_only(){
	return  store_decoration_only;
	}
	public void setStore_decoration_image_count(String store_decoration_image_count){
	this.store_decoration_image_count=store_decoration_image_count;
	}
	public String getStore_decoration_image_count(){
	return  store_decoration_image_count;
	}
	public void setLive_store_name(String live_store_name){
	this.live_store_name=live_store_name;
	}
	public String getLive_store_name(){
	return  live_store_name;
	}
	public void setLive_store_address(String live_store_address){
	this.live_store_address=live_store_address;
	}
	public String getLive_store_address(){
	return  live_store_address;
	}
	public void setLive_store_tel(String live_store_tel){
	this.live_store_tel=live_store_tel;
	}
	public String getLive_store_tel(){
	return  live_store_tel;
	}
	public void setLive_store_bus(String live_store_bus){
	this.live_store_bus=live_store_bus;
	}
	public String getLive_store_bus(){
	return  live_store_bus;
	}
	public void setIs_own_shop(String is_own_shop){
	this.is_own_shop=is_own_shop;
	}
	public String getIs_own_shop(){
	return  is_own_shop;
	}
	public void setBind_all_gc(String bind_all_gc){
	this.bind_all_gc=bind_all_gc;
	}
	public String getBind_all_gc(){
	return  bind_all_gc;
	}
	public void setStore_vrcode_prefix(String store_vrcode_prefix){
	this.store_vrcode_prefix=store_vrcode_prefix;
	}
	public String getStore_vrcode_prefix(){
	return  store_vrcode_prefix;
	}

	public void setStore_baozh(String store_baozh) {
		this.store_baozh = store_baozh;
	}

	public String getStore_baozh() {
		return store_baozh;
	}

	public void setStore_baozhopen(String store_baozhopen) {
		this.store_baozhopen = store_baozhopen;
	}

	public String getStore_baozhopen() {
		return store_baozhopen;
	}

	public void setStore_baozhrmb(String store_baozhrmb) {
		this.store_baozhrmb = store_baozhrmb;
	}

	public String getStore_baozhrmb() {
		return store_baozhrmb;
	}

	public void setStore_qtian(String store_qtian) {
		this.store_qtian = store_qtian;
	}

	public String getStore_qtian() {
		return store_qtian;
	}

	public void setStore_zhping(String store_zhping) {
		this.store_zhping = store_zhping;
	}

	public String getStore_zhping() {
		return store_zhping;
	}

	public void setStore_erxiaoshi(String store_erxiaoshi) {
		this.store_erxiaoshi = store_erxiaoshi;
	}

	public String getStore_erxiaoshi() {
		return store_erxiaoshi;
	}

	public void setStore_tuihuo(String store_tuihuo) {
		this.store_tuihuo = store_tuihuo;
	}

	public String getStore_tuihuo() {
		return store_tuihuo;
	}

	public void setStore_shiyong(String store_shiyong) {
		this.store_shiyong = store_shiyong;
	}

	public String getStore_shiyong() {
		return store_shiyong;
	}

	public void setStore_shiti(String store_shiti) {
		this.store_shiti = store_shiti;
	}

	public String getStore_shiti() {
		return store_shiti;
	}

	public void setStore_xiaoxie(String store_xiaoxie) {
		this.store_xiaoxie = store_xiaoxie;
	}

	public String getStore_xiaoxie() {
		return store_xiaoxie;
	}

	public void setStore_huodaofk(String store_huodaofk) {
		this.store_huodaofk = store_huodaofk;
	}

	public String getStore_huodaofk() {
		return store_huodaofk;
	}

	public void setStore_free_time(String store_free_time) {
		this.store_free_time = store_free_time;
	}

	public String getStore_free_time() {
		return store_free_time;
	}

	public void setMb_title_img(String mb_title_img) {
		this.mb_title_img = mb_title_img;
	}

	public String getMb_title_img() {
		return mb_title_img;
	}

	public void setMb_sliders(String mb_sliders) {
		this.mb_sliders = mb_sliders;
	}

	public String getMb_sliders() {
		return mb_sliders;
	}

	public void setDeliver_region(String deliver_region) {
		this.deliver_region = deliver_region;
	}

	public String getDeliver_region() {
		return deliver_region;
	}

	public void setGoods_count(String goods_count) {
		this.goods_count = goods_count;
	}

	public String getGoods_count() {
		return goods_count;
	}

	/**
	 * Accepts any int value unchanged, negatives included; no range is enforced, and the getter
	 * returns exactly what was last set, or 0.
	 */
	public void setStore_credit_average(int store_credit_average) {
		this.store_credit_average = store_credit_average;
	}

	public int getStore_credit_average() {
		return store_credit_average;
	}

	public void setStore_credit_percent(int store_credit_percent) {
		this.store_credit_percent = store_credit_percent;
	}

	public int getStore_credit_percent() {
		return store_credit_percent;
	}

	/**
	 * Builds the text by plain concatenation: String fields are wrapped in single quotes, while
	 * store_credit and the two ints are not. A null String prints as the letters null inside
	 * quotes, so an unset store_id gives store_id='null', which looks the same as a stored literal
	 * "null". store_credit prints via its own toString, or as null when unset.
	 */
	@Override
	public String toString() {
		return "Extend_store{" +
				"store_id='" + store_id + '\'' +
				", store_name='" + store_name + '\'' +
				", grade_id='" + grade_id + '\'' +
				", member_id='" + member_id + '\'' +
				", member_name='" + member_name + '\'' +
				", seller_name='" + seller_name + '\'' +
				", sc_id='" + sc_id + '\'' +
				", store_company_name='" + store_company_name + '\'' +
				", province_id='" + province_id + '\'' +
				", area_info='" + area_info + '\'' +
				", store_address='" + store_address + '\'' +
				", store_zip='" + store_zip + '\'' +
				", store_state='" + store_state + '\'' +
				", store_close_info='" + store_close_info + '\'' +
				", store_sort='" + store_sort + '\'' +
				", store_time='" + store_time + '\'' +
				", store_end_time='" + store_end_time + '\'' +
				", store_label='" + store_label + '\'' +
				", store_banner='" + store_banner + '\'' +
				", store_avatar='" + store_avatar + '\'' +
				", store_keywords='" + store_keywords + '\'' +
				", store_description='" + store_description + '\'' +
				", store_qq='" + store_qq + '\'' +
				", store_ww='" + store_ww + '\'' +
				", store_phone='" + store_phone + '\'' +
				", store_zy='" + store_zy + '\'' +
				", store_domain='" + store_domain + '\'' +
				", store_domain_times='" + store_domain_times + '\'' +
				", store_recommend='" + store_recommend + '\'' +
				", store_theme='" + store_theme + '\'' +
				", store_credit=" + store_credit +
				", store_desccredit='" + store_desccredit + '\'' +
				", store_servicecredit='" + store_servicecredit + '\'' +
				", store_deliverycredit='" + store_deliverycredit + '\'' +
				", store_collect='" + store_collect + '\'' +
				", store_slide='" + store_slide + '\'' +
				", store_slide_url='" + store_slide_url + '\'' +
				", store_stamp='" + store_stamp + '\'' +
				", store_printdesc='" + store_printdesc + '\'' +
				", store_sales='" + store_sales + '\'' +
				", store_presales='" + store_presales + '\'' +
				", store_aftersales='" + store_aftersales + '\'' +
				", store_workingtime='" + store_workingtime + '\'' +
				", store_free_price='" + store_free_price + '\'' +
				", store_decoration_switch='" + store_decoration_switch + '\'' +
				", store_decoration_only='" + store_decoration_only + '\'' +
				", store_decoration_image_count='" + store_decoration_image_count + '\'' +
				", live_store_name='" + live_store_name + '\'' +
				", live_store_address='" + live_store_address + '\'' +
				", live_store_tel='" + live_store_tel + '\'' +
				", live_store_bus='" + live_store_bus + '\'' +
				", is_own_shop='" + is_own_shop + '\'' +
				", bind_all_gc='" + bind_all_gc + '\'' +
				", store_vrcode_prefix='" + store_vrcode_prefix + '\'' +
				", store_baozh='" + store_baozh + '\'' +
				", store_baozhopen='" + store_baozhopen + '\'' +
				", store_baozhrmb='" + store_baozhrmb + '\'' +
				", store_qtian='" + store_qtian + '\'' +
				", store_zhping='" + store_zhping + '\'' +
				", store_erxiaoshi='" + store_erxiaoshi + '\'' +
				", store_tuihuo='" + store_tuihuo + '\'' +
				", store_shiyong='" + store_shiyong + '\'' +
				", store_shiti='" + store_shiti + '\'' +
				", store_xiaoxie='" + store_xiaoxie + '\'' +
				", store_huodaofk='" + store_huodaofk + '\'' +
				", store_free_time='" + store_free_time + '\'' +
				", mb_title_img='" + mb_title_img + '\'' +
				", mb_sliders='" + mb_sliders + '\'' +
				", deliver_region='" + deliver_region + '\'' +
				", goods_count='" + goods_count + '\'' +
				", store_credit_average=" + store_credit_average +
				", store_credit_percent=" + store_credit_percent +
				'}';
	}
}
