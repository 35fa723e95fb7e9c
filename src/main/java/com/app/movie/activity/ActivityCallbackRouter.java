/*
 * Routes callbacks from ten listener interfaces to the screen, adapter or inner listener chosen
 * when the router is built. The constructor stores an integer caseId and an untyped target. Each
 * callback method either switches on caseId or assumes a single kind of target, and it casts
 * target to that type before delegating. The casts are unchecked, so a caseId must be paired with
 * a target of the class its branch expects, or a ClassCastException is thrown when the callback
 * fires. Item clicks open dialogs, start activities with extras read from the clicked HashMap, or
 * enqueue an HTTP request.
 */
package com.app.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.AvatarTwoActivity;
import com.app.taoapps.activity.DialogShowListener;
import com.app.taoapps.activity.HistoryActivity;
import com.app.taoapps.activity.IconSearchActivity;
import com.app.taoapps.activity.IptvActivity;
import com.app.taoapps.activity.MovieDetailsActivity;
import com.app.taoapps.activity.MusicSearchActivity;
import com.app.taoapps.activity.PictureBingActivity;
import com.app.taoapps.activity.PictureClarityActivity;
import com.app.taoapps.activity.PlayerActivity;
import com.app.taoapps.activity.ProtractorActivity;
import com.app.taoapps.activity.SearchPictureActivity;
import com.app.taoapps.activity.SgameInfoActivity;
import com.app.taoapps.activity.WallpaperSearchActivity;
import com.app.taoapps.adapter.HomeOne1Adapter;
import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HcWallFragment;
import com.app.taoapps.fragment.ShixinVideoFragment;
import com.app.taoapps.hide.chiguawang.CgwOneList1Fragment;
import com.app.taoapps.hide.chiguawang.CgwOneList1Fragment$2;
import com.app.taoapps.hide.chiguawang.DetailLaunchCallback;
import com.app.taoapps.hide.wowoshequ.WwCategoryActivity;
import com.app.taoapps.hide.wowoshequ.WwCategoryActivity$1;
import com.app.taoapps.hide.xiangjiao.XjActivity;
import com.app.taoapps.hide.xiangjiao.XjListFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.hide.xiangjiao.SearchRefreshCallback;
import com.app.taoapps.hide.xiangjiao.XjSearchActivity;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationBarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import permissions.PermissionCallback;

import http.HttpRequest;

/**
 * Dispatches shared callback interfaces to the owner selected by {@code caseId}.
 */
public final class ActivityCallbackRouter implements BaseAdapter.OnItemClickListener, OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener, PermissionCallback, MusicAdapter.OnMoreClickListener, ActivityResultCallback, ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy, NavigationBarView.OnItemSelectedListener, OnLoadMoreListener {
    /**
     * Selects the branch inside the switching callbacks. Values without an explicit case fall into
     * each method's default branch, so one number can reach different owners in different methods:
     * 0 goes to MovieActivity for clicks but to XjListFragment for refresh.
     */
    public final int caseId;
    /**
     * Owner of the callback, cast on each call to whatever type the active branch needs. It is not
     * null-checked anywhere in this class.
     */
    public final Object target;

    /**
     * Stores both values without validation; a mismatched pair only surfaces later, as a failed
     * cast inside a callback.
     */
    public ActivityCallbackRouter(int resId, Object obj) {
        this.caseId = resId;
        this.target = obj;
    }

    @Override // BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // Cases 0, 1, 5, 6 and 14 hand the view, item map and position to a static helper, and the
        // other cases unpack the clicked HashMap here. Any caseId not listed falls to the default,
        // which expects a SearchRefreshCallback target.
        switch (this.caseId) {
            case 0:
                MovieActivity.handleItemClick((MovieActivity) this.target, view, (HashMap) obj, i);
                return;
            case 1:
                AvatarMakeActivity.handleItemClick((AvatarMakeActivity) this.target, view, (HashMap) obj, i);
                return;
            case 5:
                IptvActivity.openPlayer((IptvActivity) this.target, view, (HashMap) obj, i);
                return;
            case 6:
                MovieDetailsActivity.showItemDialog((MovieDetailsActivity) this.target, view, (HashMap) obj, i);
                return;
            case 8: {
                PictureBingActivity.AnonymousClass1 listener = (PictureBingActivity.AnonymousClass1) this.target;
                HashMap map = (HashMap) obj;
                Context context = listener.outer.context;
                // The buttons get null listeners, so pressing one just dismisses the dialog unless
                // the show listener attached below changes that.
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setNeutralButton(PictureBingActivity.AnonymousClass1.decode("cd462e6f6a39"), null)
                        .setNegativeButton(PictureBingActivity.AnonymousClass1.decode("cc5b34645207"), null)
                        .setPositiveButton(PictureBingActivity.AnonymousClass1.decode("ce681d715e3b"), null).create();
                dialog.setTitle(PictureBingActivity.AnonymousClass1.decode("ce72196e5e267d77285b5e34"));
                // String.valueOf turns a missing key into the text "null" instead of throwing, so
                // the dialog still opens.
                dialog.setMessage(String.valueOf(map.get(PictureBingActivity.AnonymousClass1.decode("5d0019"))));
                // Passes 1 as the last argument, where the wallpaper branch passes 2 to the same
                // DialogShowListener class.
                dialog.setOnShowListener(new DialogShowListener(listener, dialog, map, 1));
                dialog.show();
                return;
            }
            case 12: {
                SgameInfoActivity.AnonymousClass1 listener = (SgameInfoActivity.AnonymousClass1) this.target;
                HashMap map = (HashMap) obj;
                SgameInfoActivity activity = listener.outer;
                Context context = activity.context;
                // The URL wraps the item's numeric field between two fixed strings. The value is
                // parsed as a double and rounded, so 12.4 gives 12 and 12.5 gives 13. A missing
                // key yields "null", and parseDouble then throws NumberFormatException.
                activity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra(SgameInfoActivity.AnonymousClass1.decode("211a03"),
                        SgameInfoActivity.AnonymousClass1.decode("3c011d191e54081d551b111556540e0019175450105c5b19111b1f0b414b1c1f0d585f5f5f421f1c1b1a1b045b19111b1f0b415a100a000204171a1c0c0815185e")
                        + (int) Math.round(Double.parseDouble(String.valueOf(map.get(SgameInfoActivity.AnonymousClass1.decode("3116121115")))))
                        + SgameInfoActivity.AnonymousClass1.decode("7a59070a")));
                return;
            }
            case 13: {
                WallpaperSearchActivity.AnonymousClass3 listener = (WallpaperSearchActivity.AnonymousClass3) this.target;
                HashMap map = (HashMap) obj;
                Context context = listener.outer.context;
                // Same three-button dialog as case 8, built from this activity's decode strings.
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setNeutralButton(WallpaperSearchActivity.AnonymousClass3.decode("a8472f6e6b38"), null)
                        .setNegativeButton(WallpaperSearchActivity.AnonymousClass3.decode("a95a35655306"), null)
                        .setPositiveButton(WallpaperSearchActivity.AnonymousClass3.decode("ab691c705f3a"), null).create();
                dialog.setTitle(WallpaperSearchActivity.AnonymousClass3.decode("ab73186f5f277c76295a5f35"));
                dialog.setMessage(String.valueOf(map.get(WallpaperSearchActivity.AnonymousClass3.decode("3a01"))));
                // Passes 2 here, where case 8 passes 1.
                dialog.setOnShowListener(new DialogShowListener(listener, dialog, map, 2));
                dialog.show();
                return;
            }
            case 14:
                HomeOne1Adapter.dispatchItemClick((HomeOne1Adapter) this.target, view, (HashMap) obj, i);
                return;
            case 16: {
                ShixinVideoFragment.AnonymousClass2 listener = (ShixinVideoFragment.AnonymousClass2) this.target;
                HashMap map = (HashMap) obj;
                // The first extra is converted through BindingInflater.toUrl. The second is copied
                // as read, and the boolean extra is set to false explicitly.
                Intent intent = new Intent();
                intent.putExtra(ShixinVideoFragment.AnonymousClass2.decode("73445d"),
                        BindingInflater.toUrl(String.valueOf(map.get(ShixinVideoFragment.AnonymousClass2.decode("705a48786c5f4e5b6569445d")))));
                intent.putExtra(ShixinVideoFragment.AnonymousClass2.decode("725e5e5b4a"),
                        String.valueOf(map.get(ShixinVideoFragment.AnonymousClass2.decode("705a4878724c4f4b"))));
                intent.putExtra(ShixinVideoFragment.AnonymousClass2.decode("6f595c465c50"), false);
                ShixinVideoFragment fragment = listener.outer;
                // The class is resolved against the fragment's context field, while the launch
                // itself goes through the fragment.
                intent.setClass(fragment.context, PlayerActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 17: {
                CgwOneList1Fragment$2 listener = (CgwOneList1Fragment$2) this.target;
                HashMap map = (HashMap) obj;
                CgwOneList1Fragment fragment = listener.fragment;
                // This branch does not dismiss the loading dialog. The request continues
                // asynchronously in DetailLaunchCallback.
                Utils.showLoadingDialog(fragment.context);
                HttpRequest builder = new HttpRequest();
                // The id comes from the fragment's own list at position i, not from the clicked
                // map. The adapter data and getListmap must stay in the same order, or another
                // row's id is requested. Rounding works as in case 12, so 7.0 becomes 7.
                builder.url = CgwOneList1Fragment$2.decryptString("775f4347400a56430f474c1b415f19585c1c0a575e4259180d525a051a045d1c5c5f44441f1a5c4f511b")
                        + (int) Math.round(Double.parseDouble(String.valueOf(((HashMap) CgwOneList1Fragment.getListmap(fragment)
                        .get(i)).get(CgwOneList1Fragment$2.decryptString("764e")))));
                // enqueue returns at once, and the response is handled by DetailLaunchCallback,
                // which receives the listener.
                builder.build()
                        .enqueue(new DetailLaunchCallback(listener));
                return;
            }
            case 21: {
                XjOneFragment$1 listener = (XjOneFragment$1) this.target;
                HashMap map = (HashMap) obj;
                Intent intent = new Intent();
                // Same intent shape as the default branch: two string extras copied from the item
                // map, plus a false flag, launched into XjPlayerActivity.
                intent.putExtra(XjOneFragment$1.decryptString("250b12"),
                        String.valueOf(map.get(XjOneFragment$1.decryptString("201001142a260b12"))));
                intent.putExtra(XjOneFragment$1.decryptString("2411111405"),
                        String.valueOf(map.get(XjOneFragment$1.decryptString("2411111405"))));
                intent.putExtra(XjOneFragment$1.decryptString("39161309131f"), false);
                XjOneFragment fragment = listener.fragment;
                intent.setClass(fragment.context, XjPlayerActivity.class);
                fragment.startActivity(intent);
                return;
            }
            default: {
                // Every unlisted caseId lands here. A router built for a refresh or insets owner
                // but registered as an item-click listener would fail on this cast.
                SearchRefreshCallback listener = (SearchRefreshCallback) this.target;
                HashMap map = (HashMap) obj;
                Intent intent = new Intent();
                intent.putExtra(SearchRefreshCallback.decryptText("3e736a"),
                        String.valueOf(map.get(SearchRefreshCallback.decryptText("3b68796c525e736a"))));
                intent.putExtra(SearchRefreshCallback.decryptText("3f69696c7d"),
                        String.valueOf(map.get(SearchRefreshCallback.decryptText("3f69696c7d"))));
                intent.putExtra(SearchRefreshCallback.decryptText("226e6b716b67"), false);
                XjSearchActivity activity = listener.owner;
                intent.setClass(activity.context, XjPlayerActivity.class);
                activity.startActivity(intent);
                return;
            }
        }
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        // Case 23 carries a fixed MediaMetadata and delivers that same snapshot to each listener.
        // The default branch instead reads getMediaMetadata() from a Player target each time a
        // listener is invoked, so it always reports the player's current value.
        switch (this.caseId) {
            case 23: {
                MediaMetadata metadata = (MediaMetadata) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int version = ExoPlayerLibraryInfo.VERSION_INT;
                listener.onMediaMetadataChanged(metadata);
                return;
            }
            default:
                Player forwarder = (Player) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(forwarder.getMediaMetadata());
                return;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ignores caseId: only PictureClarityActivity targets work. The result object is passed on
        // as a Uri without a null check.
        PictureClarityActivity.handlePickedImage((PictureClarityActivity) this.target, (Uri) obj);
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab i takes the i-th entry of the outer activity's titles list. The list must hold at
        // least as many entries as there are pages, or get throws IndexOutOfBoundsException.
        tab.setText((CharSequence) WwCategoryActivity.getTitles(((WwCategoryActivity$1) this.target).outer).get(i));
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshCallback) {
        // Ignores caseId. Unlike onRefresh, the layout is passed on without a cast to
        // SmartRefreshLayout.
        IconSearchActivity.loadMore((IconSearchActivity) this.target, refreshCallback);
    }

    @Override // MusicAdapter.OnMoreClickListener
    public final void onMoreClick(HashMap hashMap) {
        com.app.taoapps.activity.MusicSearchActivity$6 listener = (com.app.taoapps.activity.MusicSearchActivity$6) this.target;
        // Both values go through String.valueOf, so absent keys reach downMusic as the text "null"
        // rather than as null.
        String first = String.valueOf(hashMap.get(com.app.taoapps.activity.MusicSearchActivity$6.decodeHexString("0a6c6f6061")));
        String second = String.valueOf(hashMap.get(com.app.taoapps.activity.MusicSearchActivity$6.decodeHexString("2e65")));
        listener.outer.downMusic(first, second);
    }

    @Override // PermissionCallback
    public final void onGranted(ArrayList arrayList, boolean z) {
        // Forwards the list and flag unchanged to ProtractorActivity. caseId is not consulted.
        ProtractorActivity.handleItemsLoaded((ProtractorActivity) this.target, arrayList, z);
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast runs before the switch, so a RefreshLayout that is not a SmartRefreshLayout
        // throws ClassCastException for every caseId.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        switch (this.caseId) {
            case 2:
                AvatarTwoActivity.refresh((AvatarTwoActivity) this.target, smartRefreshLayout);
                return;
            case 15:
                HcWallFragment.refresh((HcWallFragment) this.target, smartRefreshLayout);
                return;
            // Any caseId other than 2 or 15 is treated as an XjListFragment target.
            default:
                XjListFragment.refreshFirstPage((XjListFragment) this.target, smartRefreshLayout);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean is returned unchanged to NavigationBarView, which uses it to decide whether
        // the tapped item becomes the selected one.
        return XjActivity.handleNavigationItem((XjActivity) this.target, menuItem);
    }

    @Override // ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        // Case 3 goes to HistoryActivity and every other caseId to SearchPictureActivity. The
        // insets each helper returns are passed straight back to the caller, along with the
        // unchanged initialPadding recorded for the view.
        switch (this.caseId) {
            case 3:
                return HistoryActivity.applyInsets((HistoryActivity) this.target, view, windowInsetsCompat, initialPadding);
            default:
                return SearchPictureActivity.onApplyWindowInsets((SearchPictureActivity) this.target, view, windowInsetsCompat, initialPadding);
        }
    }
}
