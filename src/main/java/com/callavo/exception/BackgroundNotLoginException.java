/*
 * Signals a missing back-office login; the handler answers with the UNAUTHORIZED code and its
 * fixed message, dropping this exception's own text.
 */
package com.callavo.exception;

/**
 * 后台未登录异常
 */
public class BackgroundNotLoginException extends RuntimeException {

    public BackgroundNotLoginException(String message) {
        super(message);
    }
}
