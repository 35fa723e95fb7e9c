/*
 * Forwards an editor action from a search field to the owning screen's static handler and returns
 * that handler's result as whether the action was consumed. Kind 0 goes to SniffActivity and any
 * other kind to WallpaperSearchActivity; the stored activity must be of that type, or the cast
 * fails.
 */
package com.app.taoapps;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.taoapps.activity.WallpaperSearchActivity;
import com.app.taoapps.base.BaseActivity;

/**
 * 搜索编辑框动作监听器。
 * 根据 kind 不同，将 onEditorAction 事件分发到不同 Activity 的方法。
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;

    /** 所属的 Activity 实例 */
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                return SniffActivity.callSubmitSearch((SniffActivity) this.activity, v, actionId, event);
            default:
                return WallpaperSearchActivity.handleEditorAction((WallpaperSearchActivity) this.activity, v, actionId, event);
        }
    }
}
