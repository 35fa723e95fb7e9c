package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

abstract class LanzouFolderActivity$2 extends BodyReader {
    public final LanzouFolderActivity this$0;

    public LanzouFolderActivity$2(LanzouFolderActivity this$0) {
        super(2);
        this.this$0 = this$0;
    }
}
