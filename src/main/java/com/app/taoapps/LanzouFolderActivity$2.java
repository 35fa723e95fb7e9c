/*
 * A second response reader for LanzouFolderActivity; it passes 2 to BodyReader and keeps the
 * screen.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

abstract class LanzouFolderActivity$2 extends BodyReader {
    public final LanzouFolderActivity outer;

    public LanzouFolderActivity$2(LanzouFolderActivity this$0) {
        super(2);
        this.outer = this$0;
    }
}
