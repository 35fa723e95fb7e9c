package com.app.taoapps.fragment;

import com.app.taoapps.utils.BodyReader;

abstract class SniffWebFragment$1$1 extends BodyReader {
    public final SniffWebFragment$1 holder;

    public SniffWebFragment$1$1(SniffWebFragment$1 holder) {
        super(1);
        this.holder = holder;
    }

    // Hands the text back as it is: it decodes nothing.
    public static String stringDecrypt(String str) {
        return str;
    }
}
