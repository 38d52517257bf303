/*
 * Returns an object picked by the type given at construction. 0 and 1 use the createInstance
 * factories of the settings data source and the store-permission use case, 2 returns p_2.a, 3 and
 * 5 build new instances, 4 builds its result from an empty iterator, and any value outside 0 to 5
 * builds a DeviceInfo.
 */
package factory;

import Sa.p_2;

import app.adapter2.RadioSelectAdapter;
import app.device.DeviceInfo;

import b0.n1_2;

import com.lanvavio.zenvovan.model.source.remote.setting.SettingRemoteDataSource;
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl;

import lifecycle.c_2;
import lifecycle.f_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import nb.i_2;
import nb.j;

public final class ObjectFactory implements hb.a_2 {
    public final int type;

    public ObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SettingRemoteDataSource.createInstance();
            case 1:
                return StorePermissionUseCaseImpl.createInstance();
            case 2:
                return p_2.a;
            case 3:
                return new n1_2();
            case 4: {
                Iterator iterator;
                // Any failure while building the iterator is rethrown as a
                // ServiceConfigurationError that keeps the cause. The empty iterator then passes
                // through j.i, i_2.k and c_2.a to form the result.
                try {
                    // service loading with no registered providers
                    iterator = Arrays.asList(new f_2[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return c_2.a(i_2.k(j.i(iterator)));
            }
            case 5:
                return new RadioSelectAdapter();
            default:
                return new DeviceInfo();
        }
    }
}
