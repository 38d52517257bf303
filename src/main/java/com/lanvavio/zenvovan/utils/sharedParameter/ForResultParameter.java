/*
 * Empty holder class; its static block creates one unused private instance.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

public final class ForResultParameter {
    static {
        new ForResultParameter();
    }

    private ForResultParameter() {}
}
