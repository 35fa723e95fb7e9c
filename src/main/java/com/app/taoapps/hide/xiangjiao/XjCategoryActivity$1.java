package com.app.taoapps.hide.xiangjiao;

/** A callback of XjCategoryActivity that the shared dispatchers take as their target. */
public class XjCategoryActivity$1 {
    public final XjCategoryActivity this$0;

    public XjCategoryActivity$1(XjCategoryActivity this$0) {
        this.this$0 = this$0;
    }
}
