package com.jalritia.jy.modelshouye;

import java.io.Serializable;

/**
* Types对象: one home section, its picture and its goods
*/
public class Types implements Serializable {
	private String image;
	private Data data;

	public String getImage(){
	return this.image;
	}
	public Data getData(){
	return this.data;
	}
}
