/*
 * Groups five lists that together make one data payload: head, jiaoyi and types hold typed
 * objects, while fun and buying hold plain strings. Accessors pass list references through without
 * copying.
 */
package com.jalritia.jy.modelshouye;

import java.io.Serializable;
import java.util.List;

/**
* Datas对象
*/
public class Datas implements Serializable  {
	/**
	 * Lists are null until set. An empty list and a never-set list are distinct states for callers
	 * to check.
	 */
	private List<Head> head;
	private List<String> fun;
	private List<String> buying;
	private List<Jiaoyi> jiaoyi;
	private List<Types> types;

	public void setHead(List<Head> head){
	this.head = head;
	}
	public List<Head> getHead(){
	return this.head;
	}
	public void setFun(List<String> fun){
	this.fun = fun;
	}
	public List<String> getFun(){
	return this.fun;
	}
	public void setBuying(List<String> buying){
	this.buying = buying;
	}
	public List<String> getBuying(){
	return this.buying;
	}
	public void setJiaoyi(List<Jiaoyi> jiaoyi){
	this.jiaoyi = jiaoyi;
	}
	public List<Jiaoyi> getJiaoyi(){
	return this.jiaoyi;
	}
	public void setTypes(List<Types> types){
	this.types = types;
	}
	public List<Types> getTypes(){
	return this.types;
	}

	@Override
	public String toString() {
		// Each list prints through its own toString, which includes its elements' toString.
		return "Datas{" +
				"head=" + head +
				", fun=" + fun +
				", buying=" + buying +
				", jiaoyi=" + jiaoyi +
				", types=" + types +
				'}';
	}
}
