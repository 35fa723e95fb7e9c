/*
 * One listener type that serves several screens' item clicks and list refreshes. kind picks the
 * case, and the case casts target and the item to the types it expects. Kinds 9, 10 and 15 handle
 * clicks and kind 17 handles refreshes. A method given a kind it has no case for does nothing.
 */
package com.app.taoapps;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.AvatarFragment;
import com.app.taoapps.fragment.MusicDialogCallback;
import com.app.taoapps.fragment.MusicTwoFragment;
import com.app.taoapps.fragment.MusicTwoFragment$3;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.app.taoapps.hide.xiangjiao.XjSearchActivity;
import com.app.taoapps.utils.Utils;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import http.HttpRequest;

/**
 * Shared callback; kind selects which screen's handler runs, target is the object it works on.
 */
public final class MultiActionListener implements BaseAdapter.OnItemClickListener, OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (this.kind) {
            case 9:
                // An avatar set of the avatar tabs opens its details.
                AvatarFragment.openDetails((AvatarFragment) this.target, (HashMap) item);
                return;
            case 10: {
                // A searched song: its play address is fetched, then the play sheet opens.
                MusicTwoFragment$3 owner = (MusicTwoFragment$3) this.target;
                HashMap map = (HashMap) item;
                // The loading dialog is shown before the request goes out, while the play address
                // is fetched.
                Utils.showLoadingDialog(owner.outer.context);
                HttpRequest request = new HttpRequest();
                // The address is built from a decoded prefix and the item's value under a decoded
                // key; the callback gets the owner and the item to open the play sheet.
                request.url = MusicTwoFragment.stringDecrypt("", 47) + map.get(MusicTwoFragment.stringDecrypt("", 47));
                request.build().enqueue(new MusicDialogCallback(owner, map));
                return;
            }
            case 15: {
                // A video of the community's lists opens in the player.
                WwsqActivity$1 owner = (WwsqActivity$1) this.target;
                HashMap map = (HashMap) item;
                Intent intent = new Intent(owner.outer.context, WwPlayerActivity.class);
                // The extras are the item's values as strings, so a missing key is sent as the
                // text null; the third extra is always false.
                intent.putExtra(WwsqActivity$1.decryptHeader("287861"), String.valueOf(map.get(WwsqActivity$1.decryptHeader("2b60727e75455861"))));
                intent.putExtra(WwsqActivity$1.decryptHeader("2962626776"), String.valueOf(map.get(WwsqActivity$1.decryptHeader("2b60727e755e507377"))));
                intent.putExtra(WwsqActivity$1.decryptHeader("3465607a606c"), false);
                owner.outer.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Only kind 17 acts on a refresh; the layout must be a SmartRefreshLayout.
        switch (this.kind) {
            case 17:
                XjSearchActivity.handleRefresh((XjSearchActivity) this.target, (SmartRefreshLayout) refreshLayout);
                return;
        }
    }
}
