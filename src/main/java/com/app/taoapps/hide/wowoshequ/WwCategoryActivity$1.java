package com.app.taoapps.hide.wowoshequ;

import com.app.taoapps.utils.BodyReader;

/** The category response callback of WwCategoryActivity that the shared dispatchers take as their target. */
public abstract class WwCategoryActivity$1 extends BodyReader {
    public final WwCategoryActivity outer;

    public WwCategoryActivity$1(WwCategoryActivity this$0) {
        super(2);
        this.outer = this$0;
    }
}
