/*
 * Singleton holding one int constant, INVITE_INTERVIEW_SUCCESS, equal to 1; its private
 * constructor means no other instance can be made.
 */
package com.lanvavio.zenvovan.model.local;

public final class ResultParameter {
    public static final int $stable = 0;
    public static final int INVITE_INTERVIEW_SUCCESS=1;

    public static final ResultParameter INSTANCE = new ResultParameter();
    private ResultParameter() {
    }
}
