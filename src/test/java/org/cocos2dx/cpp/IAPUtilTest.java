/*
 * Runs IAPUtil's static lookups on Robolectric after launching the manifest's launcher activity,
 * which registers itself with IAPJni. It checks shop items by id and by index string, the game
 * name, SIM state through a shadowed telephony service, and manifest meta-data.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class IAPUtilTest {
	// Launches the manifest's launcher activity, as Android does before the native game calls in.
	@Before
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent rather than being named directly; setup drives
		// onCreate, so IAPJni.init has run before each test.
		Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup();
	}

	@Test
	public void shopItemById(){
		assertEquals("TOOL3", IAPUtil.getMobilePayCode(10));
		assertEquals("蝴蝶仙子礼包", IAPUtil.getShopName(10));
		assertEquals(4.0, IAPUtil.getShopPrice(10), 0);
		// Id 11 is expected to give empty strings and zero price rather than throw.
		assertEquals("", IAPUtil.getMobilePayCode(11));
		assertEquals("", IAPUtil.getShopName(11));
		assertEquals(0, IAPUtil.getShopPrice(11), 0);
	}

	@Test(expected = NumberFormatException.class)
	public void nameByIndex(){
		assertEquals("蝴蝶仙子礼包", IAPUtil.getShopNameByIndex("3"));
		// The string must parse as a number; here parsing throws, ending the test.
		IAPUtil.getShopNameByIndex("TOOL3");
	}

	@Test
	public void startAndGameName(){
		assertEquals("Hero Shop", IAPUtil.getGameName());
	}

	@Test
	public void sim(){
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) IAPJni.getContext().getSystemService(Context.TELEPHONY_SERVICE));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSubscriberId("460001234567890");
		assertTrue(IAPUtil.isCanUseSim());
		assertEquals("460001234567890", IAPUtil.getProvidersName());
		// With the same subscriber id, only SIM readiness changes the result.
		phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertFalse(IAPUtil.isCanUseSim());
		assertEquals("", IAPUtil.getProvidersName());
	}

	@Test
	public void metaData(){
		assertEquals("placeholder-key", IAPUtil.getMetaValue("APPKEY"));
		assertNull(IAPUtil.getMetaValue("CHANNEL"));
		// A missing key gives null, but an empty key gives an empty string.
		assertEquals("", IAPUtil.getMetaValue(""));
	}
}
