/*
 * Serializable wrapper that exposes one list of Item, returned as the same list object.
 */
package com.jalritia.jy.modelshouye;

import java.io.Serializable;
import java.util.List;

/**
* Data对象
*/
public class Data implements Serializable {
	private List<Item> item;

	public List<Item> getItem(){
	return this.item;
	}
}
