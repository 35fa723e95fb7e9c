package com.app.taoapps.fragment;

import com.app.taoapps.utils.BodyReader;

/** The response callback of PanFourFragment that the shared dispatchers take as their target. */
public abstract class PanFourFragment$2 extends BodyReader {
    public final PanFourFragment outer;

    public PanFourFragment$2(PanFourFragment this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
