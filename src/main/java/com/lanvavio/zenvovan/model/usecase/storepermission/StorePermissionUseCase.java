/*
 * Contract around StorePermissions with three void operations (update, clear, member check) and
 * two readers: a direct getter and a Kotlin StateFlow.
 */
package com.lanvavio.zenvovan.model.usecase.storepermission;

import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions;

import kotlinx.coroutines.flow.StateFlow;

public interface StorePermissionUseCase {

    void updateStorePermission();

    void clear();

    void checkMemberIsTheSameOrUpdate();

    StorePermissions getStorePermissions();

    StateFlow<StorePermissions> getStorePermissionsFlow();

}
