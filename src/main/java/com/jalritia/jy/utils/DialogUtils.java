/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalritia.jy.utils;

public class DialogUtils {
}
