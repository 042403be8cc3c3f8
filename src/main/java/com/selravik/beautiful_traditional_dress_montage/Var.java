/*
 * Holds preference key names, such as the counter MenuClassTest reads.
 */
package com.selravik.beautiful_traditional_dress_montage;

/**
 * Preference keys.
 */
public class Var {
	public static final String AD_COUNT = "ad_count";
}
