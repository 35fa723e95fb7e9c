package com.app.taoapps.activity;

/** A callback of AppManagerActivity that the shared dispatchers take as their target. */
public class AppManagerActivity$2 {
    public final AppManagerActivity this$0;

    public AppManagerActivity$2(AppManagerActivity this$0) {
        this.this$0 = this$0;
    }
}
