/*
 * A response reader for SearchAppActivity; it passes 2 to BodyReader and keeps the screen and
 * capturedOwner, an int fixed at creation.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

abstract class SearchAppActivity$1 extends BodyReader {
    public final SearchAppActivity outer;
    public final int capturedOwner;

    public SearchAppActivity$1(SearchAppActivity outer, int capturedOwner) {
        super(2);
        this.outer = outer;
        this.capturedOwner = capturedOwner;
    }
}
