package com.app.taoapps;

/** The atlas screen's item request: its parsed answer joins the screen's list. */
public final class AtlasActivity$3 {
    public final AtlasActivity this$0;

    public AtlasActivity$3(AtlasActivity activity) {
        this.this$0 = activity;
    }
}
