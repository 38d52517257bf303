package com.lanvavio.zenvovan.utils.crypt;

/**
 * Checked exception that carries only a message string and has no other state.
 */
public final class StatusCodeException extends Exception {
    public StatusCodeException(String message) {
        super(message);
    }
}
