/*
 * Signals missing permission; the handler answers FORBIDDEN with its message plus ":" and this
 * exception's text.
 */
package com.callavo.exception;

/**
 * 权限不足异常
 */
public class PermissionException extends RuntimeException {

    public PermissionException(String message) {
        super(message);
    }
}
