package com.app.taoapps.hide.chiguawang;

import com.app.taoapps.utils.BodyReader;

/** The first response callback of CgwActivity; CgwDataCallback reads the activity through it. */
public abstract class CgwActivity$1 extends BodyReader {
    public final CgwActivity activity;

    public CgwActivity$1(CgwActivity activity) {
        super(2);
        this.activity = activity;
    }
}
