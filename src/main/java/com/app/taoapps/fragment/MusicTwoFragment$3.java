package com.app.taoapps.fragment;

import com.app.taoapps.utils.BodyReader;

/**
 * Base of the reader that lists the search results of MusicTwoFragment; the play sheet built for a
 * clicked result reaches the fragment through outer.
 */
public class MusicTwoFragment$3 extends BodyReader {
    public final MusicTwoFragment outer;

    public MusicTwoFragment$3(MusicTwoFragment fragment) {
        super(2);
        this.outer = fragment;
    }
}
