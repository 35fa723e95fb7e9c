package com.app.taoapps.adapter;

public abstract class DownAdapter$1 implements Runnable {
    public final DownAdapter this$0;

    public DownAdapter$1(DownAdapter this$0) {
        this.this$0 = this$0;
    }
}
