package com.app.taoapps.fragment;

/** Holds the fragment for MusicOneLoadCallback. */
public final class MusicOneFragment$4 {
    public final MusicOneFragment this$0;

    public MusicOneFragment$4(MusicOneFragment fragment) {
        this.this$0 = fragment;
    }
}
