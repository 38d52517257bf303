/*
 * Builds a map of common request parameters. The map holds the app version, the user identity and
 * login fields from the current session, the device's Android ID, and fixed OS and app-type tags.
 * Callers reach one shared, lazily created instance through Companion.getBaseParameter().
 */
package com.lanvavio.zenvovan.model.data.callApiParameter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.lanvavio.zenvovan.ServiceTalentApplication;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import lazyfactory.LazyKt;

import lazyvalue.Lazy;

import store.SessionHolder;

import user.UserInfo;

public final class BaseParameter {

    public static final Companion Companion = new Companion();

    /**
     * Built on the first getValue(); NONE mode asks for no synchronization when that first
     * instance is created.
     */
    private static final Lazy baseParameterDelegate =LazyKt.lazy(LazyThreadSafetyMode.NONE,() -> new BaseParameter());

    public final HashMap<String,String> getBaseParameter(){

        Context context= ServiceTalentApplication.getAppContext();
        PackageManager packageManager= context.getPackageManager();
        // Stays empty if the package lookup fails, so app_version is then sent as an empty string.
        String appVersionName="";
        try{
             appVersionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        HashMap<String,String>parameter=new HashMap<>();

        // The session is read again on each call, so the map reflects whoever is logged in at that
        // moment.
        UserInfo userInfo=SessionHolder.Companion.session.getInfo();
        parameter.put("app_version",appVersionName);
        parameter.put("m_id",userInfo.mId);
        parameter.put("sub_id",userInfo.subId);
        parameter.put("os_type", "android");
        parameter.put("login_key",userInfo.loginKey);
        parameter.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        parameter.put("app_type","service");
        parameter.put("careers",userInfo.careers);
        return parameter ;
    }

    public static final class Companion{
        private Companion(){
        }

        public final BaseParameter getBaseParameter(){
            return (BaseParameter) baseParameterDelegate.getValue();
        }
    }
}
