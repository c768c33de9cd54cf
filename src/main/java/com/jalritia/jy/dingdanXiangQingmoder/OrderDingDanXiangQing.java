/*
 * Wraps an int code and a Datas payload set through setters. code defaults to 0 and datas to null,
 * and toString delegates to Datas' own toString.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

public class OrderDingDanXiangQing implements Serializable{


	private int code;
	private Datas datas;
	public void setCode(int code){
		this.code=code;
	}
	public int getCode(){
		return  code;
	}
	public void setDatas(Datas datas){
		this.datas=datas;
	}
	public Datas getDatas(){
		return  datas;
	}

	@Override
	public String toString() {
		return "OrderDingDanXiangQing{" +
				"code=" + code +
				", datas=" + datas +
				'}';
	}
}
