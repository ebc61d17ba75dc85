/*
 * Registers the launched activity with IAPJni on creation, giving the static payment helpers an
 * Android context.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for the engine's activity, which is not in this repository: the launcher activity
// hands itself to IAPJni so that IAPUtil's calls reach Android.
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Until this runs, IAPJni's getters return null.
		IAPJni.init(this);
	}
}
