/*
 * Empty holder class; its static block creates one unused private instance.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

public final class RemoteConfigParam {
    static {
        new RemoteConfigParam();
    }

    private RemoteConfigParam() {}
}
