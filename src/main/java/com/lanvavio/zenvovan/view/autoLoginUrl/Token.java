/*
 * Holds one shared, mutable token string, which stays empty until some code assigns it.
 */
package com.lanvavio.zenvovan.view.autoLoginUrl;

public final class Token {
    public static String token = "";

    public static final Token INSTANCE = new Token();

    private Token() {
    }
}
