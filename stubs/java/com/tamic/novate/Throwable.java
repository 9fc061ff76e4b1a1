// Stand-in for com.tamic.novate.Throwable (Novate library, served by no registry): the error that
// Novate hands to its callbacks, a message plus a code (the HTTP status, or -1 without one).
package com.tamic.novate;

import retrofit2.HttpException;

public class Throwable extends Exception {
    /** Code for failures that have no HTTP status (no connection, bad data, cancel). */
    public static final int NO_HTTP_CODE = -1;

    private final int code;

    public Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Wraps any failure; an HTTP error keeps its status code. */
    public static Throwable from(java.lang.Throwable e) {
        if (e instanceof Throwable)
            return (Throwable) e;
        if (e instanceof HttpException) {
            HttpException h = (HttpException) e;
            return new Throwable(e, h.code(), h.getMessage());
        }
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        return new Throwable(e, NO_HTTP_CODE, message);
    }
}
