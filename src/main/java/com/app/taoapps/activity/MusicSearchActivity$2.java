package com.app.taoapps.activity;

/** Holds the screen for the listeners of the song playing in its bottom bar. */
public final class MusicSearchActivity$2 {
    public final MusicSearchActivity this$0;

    public MusicSearchActivity$2(MusicSearchActivity activity) {
        this.this$0 = activity;
    }
}
