/*
 * Mutable default settings for retries, timeout, offset and elapsed time.
 */
package com.app.taoapps.utils;

public abstract class TransferConfig {
    public int retries = 2;
    public int timeout = 260;
    public int offset = 0;
    public long elapsed = 0L;
}
