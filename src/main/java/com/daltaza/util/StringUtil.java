package com.daltaza.util;

/**
 *  字符串工具。
 */
public class StringUtil {

	/**
	 * null or "" is empty.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
