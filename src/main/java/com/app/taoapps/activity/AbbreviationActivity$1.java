package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/**
 * The response callback of the abbreviation search; it keeps the screen that started it.
 */
public abstract class AbbreviationActivity$1 extends BodyReader {
    public final AbbreviationActivity outer;

    public AbbreviationActivity$1(AbbreviationActivity activity) {
        super(2);
        this.outer = activity;
    }

    // Its strings are already plain: it hands them back unchanged.
    public static String stringDecrypt(String s) {
        return s;
    }
}
