package com.app.taoapps.hide.chiguawang;

import com.app.taoapps.utils.BodyReader;

/** The response callback of Cgw1Activity that the shared dispatchers take as their target. */
public abstract class Cgw1Activity$2 extends BodyReader {
    public final Cgw1Activity outer;

    public Cgw1Activity$2(Cgw1Activity this$0) {
        super(2);
        this.outer = this$0;
    }
}
