/*
 * Keeps a single static Activity that init sets and both getters return unchanged, so they return
 * null before init and only track the latest activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;

// Holds the running activity for the static calls that the native game makes.
public class IAPJni {
	private static Activity appActivity;

	public static void init(Activity activity){
		appActivity = activity;
	}

	public static Context getContext(){
		return appActivity;
	}

	public static Activity getAppActivity(){
		return appActivity;
	}
}
