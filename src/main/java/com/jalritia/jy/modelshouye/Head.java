package com.jalritia.jy.modelshouye;

import java.io.Serializable;

/**
* Head对象: one home banner page
*/
public class Head implements Serializable {
	private String image;

	public String getImage(){
	return this.image;
	}
}
