package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/**
 * The response callback of the cover request; it keeps the screen that started it.
 */
public abstract class BilibiliCoverActivity$2 extends BodyReader {
    public final BilibiliCoverActivity outer;

    public BilibiliCoverActivity$2(BilibiliCoverActivity activity) {
        super(2);
        this.outer = activity;
    }
}
