/*
 * Singleton that groups two string constants; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.lanvavio.zenvovan.model.local;

public final class ClientInfoParameter {
    public static final int $stable = 0;
    public static final String CLINET_INFO="clientInfo";
    public static final String SHOW_LOGIN_AFTER_SPLASH="ShowLoginAfterSplash";

    public static final ClientInfoParameter INSTANCE = new ClientInfoParameter();
    private ClientInfoParameter() {
    }
}
