/*
 * Maps in-game purchase ids to billing codes, display names and prices, and reads app and SIM
 * details through the context held by IAPJni. The purchase lookups are plain switches that share
 * one id scheme (6 to 10 and 12 to 15). The exception is getShopNameByIndex, which takes the
 * number after TOOL in a billing code. The device helpers need IAPJni to already hold a context or
 * activity, and they turn any failure into an empty or false result.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class IAPUtil {
	
	/**
	 * Unknown ids, including 11, return an empty string; ids 9 and 15 both yield TOOL8, so the
	 * billing code alone cannot tell the bundle from the plain 400 diamonds.
	 */
	public static String getMobilePayCode(int id){
		String billingindex="";
	    switch (id) {
		case 6:
			 billingindex="TOOL1";//成长礼包
			break;
		case 7:
			 billingindex="TOOL2";//金币礼包 
			break;
		case 8:
			 billingindex="TOOL4";//转生礼包 
			break;
		case 9:
			 billingindex="TOOL8";//400钻石礼包 
			break;
		case 10:
			 billingindex="TOOL3";//蝴蝶仙子礼包 
			break;
		case 12:
			billingindex="TOOL5";//40钻石
			break;
		case 13:
			billingindex="TOOL6";//70钻石
			break;
		case 14:
			billingindex="TOOL7";//150钻石
			break;
		case 15:
			billingindex="TOOL8";//400钻石
			break;
		default:
			break;
		}
		return billingindex;
	}
	
	public static String getShopName(int id){
		String billingName="";
		switch (id) {
	
		case 6:
			billingName = "成长礼包";break;
		case 7:
			billingName = "金币礼包 ";break;
		case 8:
			billingName = "转生礼包";break;
		case 9:
			billingName = "400钻石礼包 ";break;
		case 10:
			billingName = "蝴蝶仙子礼包";break;
		case 12:
			billingName = "40钻石 ";break;
		case 13:
			billingName = "70钻石  ";break;
		case 14:
			billingName = "150钻石 ";break;
		case 15:
			billingName = "400钻石  ";break;
		default:
			break;
		}	
		return billingName;
	}

	/**
	 * Ids without a case keep the starting price 0, so a 0 result means the id has no entry.
	 */
	public static double getShopPrice(int id){
		double price = 0;
		switch (id) {
		case 6:
			price = 20.0;break;// 成长礼包 
		case 7:
			price = 6.0;break;//金币礼包 
		case 8:
			price = 10.0;break;//转生礼包 
		case 9:
			price = 20.0;break;//400钻石礼包 
		case 10:
			price = 4.0;break;//蝴蝶仙子 
		case 12:
			price = 4.0;break;// 40
		case 13:
			price = 6.0;break;// 70
		case 14:
			price = 10.0;break;// 150
		case 15:
			price = 20.0;break;// 400
		}
		return price;
	}
	
	/**
	 * The argument must be digits only, such as "3" for the code TOOL3 that getMobilePayCode(10)
	 * returns; passing "TOOL3" itself makes parseInt throw NumberFormatException, which is not
	 * caught here.
	 */
	public static String getShopNameByIndex(String billingindex){
		String billingName="";
		switch (Integer.parseInt(billingindex)) {
		case 1:
			billingName = "成长礼包";break;
		case 2:
			billingName = "金币礼包";break;
		case 3:
			billingName = "蝴蝶仙子礼包";break;
		case 4:
			billingName = "转生礼包";break;
		case 5:
			billingName = "40钻石";break;
		case 6:
			billingName = "70钻石";break;
		case 7:
			billingName = "150钻石";break;
		case 8:
			billingName = "400钻石";break;	
		}	
		return billingName;
	}

	public static String getGameName(){
	    String GameName = "";
    	try{
	    	// Any failure, such as IAPJni having no context yet, is swallowed and the label stays
	    	// empty.
	    	PackageManager packageManager = IAPJni.getContext().getPackageManager();
	    	PackageInfo packageInfo  = packageManager.getPackageInfo(IAPJni.getContext().getPackageName(), 0);
	    	GameName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
    	}catch(Exception e){
    	}
    	return GameName;
	}

    // Returns the subscriber id (IMSI) of the SIM, or "" when no SIM is ready
    public static String getProvidersName(){
        String ProvidersNameStr="";
        
        // Checking readiness first means the subscriber id is only queried when a usable SIM is
        // present.
        if(isCanUseSim()==false){
        	ProvidersNameStr="";
        }else{

	        try{
		        TelephonyManager telephonyManager = (TelephonyManager) IAPJni.getContext().getSystemService(Context.TELEPHONY_SERVICE);
	        	
		        ProvidersNameStr = telephonyManager.getSubscriberId();
	        }catch(Exception e){
	        }      
        }
        
        return ProvidersNameStr;
    }
    
   public static boolean isCanUseSim() {  
        try {  
            TelephonyManager mTelephonyManager = (TelephonyManager) IAPJni.getContext().getSystemService(Context.TELEPHONY_SERVICE);  
            // Only SIM_STATE_READY counts; every other state and any exception give false.
            return TelephonyManager.SIM_STATE_READY == mTelephonyManager.getSimState();  
        } catch (Exception e) {  
            e.printStackTrace();  
            return false;  
        }  
    } 
    
    public static String getMetaValue(final String APPKEY){
      String resultData = ""; 
	  // An empty key returns an empty string without touching the package manager.
	  if( !APPKEY.equals("") ) {
          try {
              ApplicationInfo appInfo = IAPJni.getAppActivity().getPackageManager().getApplicationInfo(IAPJni.getAppActivity().getPackageName(), PackageManager.GET_META_DATA);
              // Bundle.getString gives null for a key absent from the manifest meta-data, so
              // callers may get null rather than empty; a missing meta-data bundle throws and
              // falls back to empty.
              resultData = appInfo.metaData.getString(APPKEY);  
              return resultData;  
          } catch (Exception e) {  
              return resultData;  
          }  
      }else{
    	  return "";
      }
  }
   
    
}
