package com.app.taoapps.utils;

public final class Constants {
    /** Protocol name for SSLContext.getInstance. */
    public static final String TLSONLY = "TLS";

    private Constants() {
    }
}
