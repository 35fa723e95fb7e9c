package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The GET response callback of ShortVideoActivity that the shared dispatchers take as their target. */
public abstract class ShortVideoActivity$1 extends BodyReader {
    public final ShortVideoActivity outer;
    public final ShortVideoActivity activity;

    public ShortVideoActivity$1(ShortVideoActivity this$0) {
        super(2);
        this.outer = this$0;
        this.activity = this$0;
    }
}
