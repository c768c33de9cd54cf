package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * A store rating object; the app reads none of its fields.
 */
public class Store_deliverycredit implements Serializable {
}
