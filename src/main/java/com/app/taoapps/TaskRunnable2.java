package com.app.taoapps;

import com.app.taoapps.utils.BindingInflater;

import java.util.HashMap;


/**
 * Runs one of two jobs chosen by kind; kind 0 adds a row to the short-video list, and any other
 * kind does nothing. The three fields are cast to different types in each branch.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;

    public TaskRunnable2(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UiThreadResultCallback callback = (UiThreadResultCallback) this.first;
                String str = (String) this.second;
                // strArr needs at least two entries, since indexes 0 and 1 both go into the map.
                String[] strArr = (String[]) this.third;
                try {
                    HashMap map = new HashMap();
                    map.put(UiThreadResultCallback.stringDecrypt("3b657c"), BindingInflater.decode(UiThreadResultCallback.stringDecrypt("267e6266") + str.replace(UiThreadResultCallback.stringDecrypt("12"), "")));
                    map.put(UiThreadResultCallback.stringDecrypt("3a6f6b77"), strArr[0]);
                    map.put(UiThreadResultCallback.stringDecrypt("3d78717d"), strArr[1]);
                    ShortVideoActivity.getShortVideoAdapter(callback.owner.outer).addData(map);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Other kinds were a media library's loader callback, merged into this class; the
                // app starts only kind 0.
                return;
        }
    }
}
