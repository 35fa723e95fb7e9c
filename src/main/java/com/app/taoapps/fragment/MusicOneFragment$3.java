package com.app.taoapps.fragment;

import com.app.taoapps.utils.BodyReader;

/**
 * Base of the reader that opens the play sheet for a song of MusicOneFragment; the sheet's
 * listeners reach the fragment through outer.
 */
public class MusicOneFragment$3 extends BodyReader {
    public final MusicOneFragment outer;

    public MusicOneFragment$3(MusicOneFragment fragment) {
        super(2);
        this.outer = fragment;
    }
}
