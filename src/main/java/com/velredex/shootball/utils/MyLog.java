/*
 * Static wrappers that pass a tag and message unchanged to android.util.Log at one of five levels
 * and return its result.
 */
package com.velredex.shootball.utils;

import android.util.Log;

public class MyLog {
	
	public static int v(String tag, String msg){
		return Log.v(tag, msg);
	}
	
	public static int i(String tag, String msg){
		return Log.i(tag, msg);
	}
	
	public static int w(String tag, String msg){
		return Log.w(tag, msg);
	}
	
	public static int d(String tag, String msg){
		return Log.d(tag, msg);
	}
	
	public static int e(String tag, String msg){
		return Log.e(tag, msg);
	}
	
}
