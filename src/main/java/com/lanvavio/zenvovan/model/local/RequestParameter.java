/*
 * Singleton holding one int constant, INVITE_INTERVIEW, equal to 1001; its private constructor
 * means no other instance can be made.
 */
package com.lanvavio.zenvovan.model.local;

public final class RequestParameter {
    public static final int $stable = 0;
    public static final int INVITE_INTERVIEW=1001;

    public static final RequestParameter INSTANCE = new RequestParameter();
    private RequestParameter() {
    }
}
