/*
 * Wraps one list of Order_group_list entries; the setter keeps the caller's list itself, so later
 * changes to that list show through the getter and toString.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable
{
	private List<Order_group_list> order_group_list;

	public void setOrder_group_list(List<Order_group_list> order_group_list)
	{
		this.order_group_list = order_group_list;
	}

	public List<Order_group_list> getOrder_group_list()
	{
		return order_group_list;
	}

	@Override
	public String toString()
	{
		return "Datas{" +
				"order_group_list=" + order_group_list +
				'}';
	}
}
