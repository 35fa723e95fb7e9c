package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/**
 * The response callback of the cover request; it keeps the screen that started it.
 */
public abstract class WechatCoverActivity$2 extends BodyReader {
    public final WechatCoverActivity outer;

    public WechatCoverActivity$2(WechatCoverActivity activity) {
        super(2);
        this.outer = activity;
    }
}
