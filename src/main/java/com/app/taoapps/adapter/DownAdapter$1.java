/*
 * A Runnable that keeps the DownAdapter it belongs to in outer.
 */
package com.app.taoapps.adapter;

public abstract class DownAdapter$1 implements Runnable {
    public final DownAdapter outer;

    public DownAdapter$1(DownAdapter this$0) {
        this.outer = this$0;
    }
}
