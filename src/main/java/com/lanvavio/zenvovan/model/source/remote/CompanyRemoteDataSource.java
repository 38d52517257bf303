/*
 * Turns each company call into one request to the shared ApiService. Every method repeats the same
 * preamble: ver, module "company", action, app_version, m_id, sub_id, os_type "android",
 * login_key, the device fields, careers and industry. It then adds its own fields and returns the
 * result of the matching serviceApi method as is. The static memberData, deviceManager and
 * serviceApi are shared by all instances, and the Companion exposes them along with one lazily
 * created instance from InstanceHolder. memberData is loaded once when the class is initialised,
 * so later changes reach requests only through Companion.setMemberData.
 */
package com.lanvavio.zenvovan.model.source.remote;

import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.commonPhotoResult;
import com.lanvavio.zenvovan.model.source.repository.company.CompanyDataSource;

import member.MemberData;

import device.DeviceManager;

import request.DeviceParamUtil;
import request.RequestUtil;

import kh.z_2;

import qi.m_2;

import ud.k_2;

import api.ApiFactory;
import api.ApiService;

import store.MemberStore;

public final class CompanyRemoteDataSource implements CompanyDataSource {
    public static final Companion Companion = new Companion();
    /**
     * Created once when the class is initialised; all eight request methods send through this one
     * service object, and the Companion only reads it.
     */
    private static final ApiService serviceApi = ApiFactory.Companion.createService();
    /**
     * Not final: because the field is static, Companion.setDeviceManager replaces it for every
     * later request of every instance. It supplies app_version and is passed to
     * DeviceParamUtil.addDeviceParams together with the device_id, app_type and service keys.
     */
    private static DeviceManager deviceManager = new DeviceManager();
    /**
     * Assigned by the static block below. Every method reads mId, subId, loginKey, careers and
     * industry from it directly, so it must be non-null whenever a request is built; passing null
     * to Companion.setMemberData makes each later call throw NullPointerException.
     */
    private static MemberData memberData;

    /**
     * Holds the singleton: its instance field is created by class initialisation the first time
     * InstanceHolder is used, for example through Companion.getInstance, so creation waits until
     * then and happens once.
     */
    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        private static final CompanyRemoteDataSource instance = new CompanyRemoteDataSource();

        private InstanceHolder() {
        }

        public final CompanyRemoteDataSource getInstance() {
            return instance;
        }
    }

    // Loads the stored member data once when the class is initialised.
    static {
        MemberStore.Companion companion = MemberStore.Companion.INSTANCE;
        memberData = MemberStore.Companion.DEFAULT.load();
    }

    /**
     * Sends action changeDisplaySetting with ver "1". The arguments are crossed relative to the
     * keys: type goes under display_type and open goes under status. For example,
     * changeDisplaySetting("x", "y") sends display_type=y and status=x. These last two pairs are
     * handed to RequestUtil.build with the builder instead of going through builder.a.
     */
    @Override
    public k_2<m_2<ChangeDisplaySettingResult>> changeDisplaySetting(String open, String type) {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "1");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "changeDisplaySetting");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        String displayTypeKey = "display_type";
        String statusKey = "status";
        z_2 build = RequestUtil.build(builder, displayTypeKey, type, statusKey, open);
        return serviceApi.changeDisplaySetting(build);
    }

    /**
     * Like getPhotos and setPhotoCover, this sends an empty ver where the other requests send "1".
     * Here industry and photo_id are the last two pairs given to RequestUtil.build, and photo_id
     * is passed on as received.
     */
    @Override
    public k_2<m_2<commonPhotoResult>> deletePhoto(String photo_id) {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "deletePhoto");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        String industryKey = "industry";
        String photoIdKey = "photo_id";
        z_2 build = RequestUtil.build(builder, industryKey, memberData.industry, photoIdKey, photo_id);
        return serviceApi.deletePhoto(build);
    }

    /**
     * Carries only the common fields, with action getCompanyBasicEdit; since there are no extra
     * pairs, builder.c() is called directly instead of RequestUtil.build.
     */
    @Override
    public k_2<m_2<CompanyBasicEditResult>> getCompanyBasicEdit() {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "1");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "getCompanyBasicEdit");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        z_2 build = builder.c();
        return serviceApi.getCompanyBasicEdit(build);
    }

    /**
     * The action sent is getCompanyInfo, not the method's name, so that string is the one the
     * server sees; apart from the action and the serviceApi method, this matches
     * getCompanyBasicEdit.
     */
    @Override
    public k_2<m_2<CompanyResult>> getCompanyData() {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "1");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "getCompanyInfo");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        z_2 build = builder.c();
        return serviceApi.getCompanyData(build);
    }

    /**
     * Same field set as getCompanyBasicEdit, differing only in the action value getCompanyEdit and
     * the serviceApi method called.
     */
    @Override
    public k_2<m_2<CompanyEditResult>> getCompanyEdit() {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "1");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "getCompanyEdit");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        z_2 build = builder.c();
        return serviceApi.getCompanyEdit(build);
    }

    /**
     * Sends an empty ver like the other photo requests; otherwise only the common fields plus
     * action getPhotos.
     */
    @Override
    public k_2<m_2<CompanyPhotosResult>> getPhotos() {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "getPhotos");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        z_2 build = builder.c();
        return serviceApi.getPhotos(build);
    }

    /**
     * listData must be non-null, because its seven getters are read directly. After the common
     * fields, this sends parent_id as an empty string, then intro, services, features, prevention,
     * statutory, welfare and bonus in that order, each taken from listData.
     */
    @Override
    public k_2<m_2<SaveCompanyResult>> saveCompany(SaveCompanyParameter listData) {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "1");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "saveCompany");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        builder.a("industry", memberData.industry);
        builder.a("parent_id", "");
        builder.a("intro", listData.getIntro());
        builder.a("services", listData.getServices());
        builder.a("features", listData.getFeatures());
        builder.a("prevention", listData.getPrevention());
        builder.a("statutory", listData.getStatutory());
        builder.a("welfare", listData.getWelfare());
        builder.a("bonus", listData.getBonus());
        z_2 build = builder.c();
        return serviceApi.saveCompany(build);
    }

    /**
     * Built the same way as deletePhoto, with an empty ver and industry and photo_id given to
     * RequestUtil.build; it differs only in the action setPhotoCover and the serviceApi method
     * called.
     */
    @Override
    public k_2<m_2<commonPhotoResult>> setPhotoCover(String photo_id) {
        z_2.a_2 builder = new z_2.a_2(null, 1);
        String verKey = "ver";
        builder.d(z_2.g);
        builder.a(verKey, "");
        String moduleKey = "module";
        builder.a(moduleKey, "company");
        String actionKey = "action";
        builder.a(actionKey, "setPhotoCover");
        builder.a("app_version", deviceManager.getAppVersion());
        builder.a("m_id", memberData.mId);
        String subIdKey = "sub_id";
        builder.a(subIdKey, memberData.subId);
        builder.a("os_type", "android");
        builder.a("login_key", memberData.loginKey);
        DeviceParamUtil.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service");
        builder.a("careers", memberData.careers);
        String industryKey = "industry";
        String photoIdKey = "photo_id";
        z_2 build = RequestUtil.build(builder, industryKey, memberData.industry, photoIdKey, photo_id);
        return serviceApi.setPhotoCover(build);
    }


    /**
     * Accessors over the outer class's static fields. The setters change state seen by every
     * instance and every later request. getInstance always returns the one InstanceHolder
     * instance, but because no constructor is declared, a CompanyRemoteDataSource created with new
     * elsewhere would still share these same static fields.
     */
    public static final class Companion {
        private Companion() {
        }

        public final DeviceManager getDeviceManager() {
            return deviceManager;
        }

        public final CompanyRemoteDataSource getInstance() {
            return InstanceHolder.INSTANCE.getInstance();
        }

        public final MemberData getMemberData() {
            return memberData;
        }

        public final ApiService getServiceApi() {
            return serviceApi;
        }

        public final void setDeviceManager(DeviceManager deviceManager) {
            CompanyRemoteDataSource.deviceManager = deviceManager;
        }

        public final void setMemberData(MemberData memberData) {
            CompanyRemoteDataSource.memberData = memberData;
        }
    }
}
