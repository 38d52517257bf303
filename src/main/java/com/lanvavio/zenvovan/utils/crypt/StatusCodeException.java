/*
 * Final IOException subtype carrying only a message string, with no cause.
 */
package com.lanvavio.zenvovan.utils.crypt;

public final class StatusCodeException extends java.io.IOException {
    public StatusCodeException(String message) {
        super(message);
    }
}
