/*
 * Checked exception that carries only a message and no status field.
 */
package com.lanvavio.zenvovan.koin;

public final class StatusCodeException extends Exception {
    public StatusCodeException(String message) {
        super(message);
    }
}
