package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

/**
 * The invoice object of the order preview; the app reads none of its fields.
 */
public class Inv_info implements Serializable {
}
