/*
 * Routes callbacks from many unrelated screens, lists, dialogs and media components through one
 * class. Each instance keeps an integer kind and an owner object, both set once in the
 * constructor. Each interface method casts owner to the type its branch expects and forwards the
 * event. Item clicks, activity results and tab setup switch on kind; the other methods ignore kind
 * and assume a single owner type. A mismatched kind and owner pair is only detected when the
 * callback fires, as a ClassCastException.
 */
package com.app.music.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.app.music.activity.MusicActivity;
import com.app.music.notification.MediaControllerHolder;
import com.app.music.notification.MediaQueueHolder;
import com.app.taoapps.AppDetailsActivity;
import com.app.taoapps.LanzouFolderActivity;
import com.app.taoapps.MyCollectionActivity;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.AtlasParseActivity$4;
import com.app.taoapps.activity.AtlasDialogOnShowListener;
import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.DiskSearchActivity;
import com.app.taoapps.activity.HomeActivity;
import com.app.taoapps.activity.MovieSearchActivity;
import com.app.taoapps.activity.PictureHideActivity;
import com.app.taoapps.activity.ShortVideoTestActivity$1;
import com.app.taoapps.activity.StickerSearchActivity$1;
import com.app.taoapps.activity.TextReplaceActivity;
import com.app.taoapps.activity.WallpaperOneActivity$1;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.AppListCallback;
import com.app.taoapps.fragment.AppListFragment;
import com.app.taoapps.fragment.FiveFragment;
import com.app.taoapps.fragment.MusicOneFragment;
import com.app.taoapps.fragment.MusicOneFragment$3;
import com.app.taoapps.fragment.ThreeFragment;
import com.app.taoapps.hide.chiguawang.CgwSearchActivity;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.DialogShowListener;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import model.AppInfo;

import permissions.PermissionCallback;

// One instance serves many callers: kind selects the branch, owner is the captured target.
public final class SwitchingListener implements BaseAdapter.OnItemClickListener, LabelFormatter, NavigationBarView.OnItemSelectedListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, PermissionCallback, OnRefreshListener, ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    /**
     * Branch selector. Item clicks use 0, 3, 4, 10, 11, 13, 14, 17 and 19, activity results use 5,
     * and tab setup uses 6 and 8. Any other value falls into the default branch of whichever
     * switching method is called, so the owner must suit that default.
     */
    public final int kind;
    /**
     * Captured target whose runtime type must match the branch chosen by kind. Methods without a
     * switch cast it directly and never read kind.
     */
    public final Object owner;

    /**
     * ListenerSet calls this once for each registered listener, so every listener receives the
     * same cue group instance held in owner.
     */
    @Override
    public final void invoke(Object obj) {
        // Only valid when owner is a CueGroup. obj must be a Player.Listener.
        CueGroup subtitleCues = (CueGroup) this.owner;
        ((Player.Listener) obj).onCues(subtitleCues);
    }

    /**
     * obj is the clicked row's data: an AppInfo for kind 3 and a HashMap for every other branch.
     * Kinds not named in the switch reach the default branch and must be paired with an
     * XjOneFragment$1 owner.
     */
    @Override // com.app.taoapps.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int position, Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                MusicListFragment$3 musicListCallback = (MusicListFragment$3) obj2;
                HashMap<String, Object> hashMap = (HashMap) obj;
                // The queue is built from every row of the fragment's list, not just the clicked
                // one, so position indexes the same entry in both the queue and the shared
                // playList.
                ArrayList arrayList = new ArrayList();
                MusicListFragment musicListFragment = musicListCallback.this$0;
                for (HashMap<String, Object> hashMap2 : MusicListFragment.getListmap(musicListFragment)) {
                    // Each row's three fields go through String.valueOf, so a missing map key
                    // becomes the text "null" instead of throwing.
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MusicListFragment$3.decryptString("540b0e121902094e470c05090c4b470c1511010111114b6e091e0718091c020f19191c0d"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("5b0b080c"))));
                    builder.putString(MusicListFragment$3.decryptString("540b0e121902094e470c05090c4b470c1511010111114b6e091e0718091c020802131219191c0d"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("541702191e03"))));
                    builder.putString(MusicListFragment$3.decryptString("540b0e121902094e470c05090c4b470c1511010111114b670c05090c1a1209"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("5c09"))));
                    MediaMetadataCompat build = builder.build();
                    MediaDescriptionCompat description = build.getDescription();
                    // The flag value 2 is MediaItem.FLAG_PLAYABLE, so every entry is marked
                    // playable rather than browsable.
                    arrayList.add(new MediaBrowserCompat.MediaItem(description, 2));
                }
                // The queue, the playlist and the index are all stored in the shared holders
                // before play() is sent. The transport command is therefore issued only after they
                // describe the new list and the clicked position.
                MediaQueueHolder.getInstance().queue = arrayList;
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaQueueHolder.getInstance().position = position;
                // The controller must already be set in MediaControllerHolder; if it is null this
                // line throws NullPointerException.
                MediaControllerHolder.getInstance().controller.getTransportControls().play();
                return;
            case 3:
                // This is the only click branch whose row object is an AppInfo rather than a map.
                AppManagerActivity.onAppItemClick((AppManagerActivity) obj2, view, (AppInfo) obj, position);
                return;
            case 4:
                AtlasParseActivity$4 atlasParseActivity$4 = (AtlasParseActivity$4) obj2;
                HashMap<String, Object> hashMap3 = (HashMap) obj;
                // All three buttons get null listeners here. AtlasDialogOnShowListener receives
                // the dialog and the row map once it is shown, and is the only place in this code
                // that can give them behaviour.
                final AlertDialog create = new MaterialAlertDialogBuilder(atlasParseActivity$4.this$0.context).setNeutralButton(AtlasParseActivity$4.decryptString("a64921606536"), null).setNegativeButton(AtlasParseActivity$4.decryptString("a7543b6b5d08"), null).setPositiveButton(AtlasParseActivity$4.decryptString("a567127e5134"), null).create();
                create.setTitle(AtlasParseActivity$4.decryptString("a57d1661512972782754513b"));
                // The message is the row's value under a single key, converted with
                // String.valueOf.
                create.setMessage(String.valueOf(hashMap3.get(AtlasParseActivity$4.decryptString("2a0c02"))));
                create.setOnShowListener(new AtlasDialogOnShowListener(atlasParseActivity$4, create, hashMap3, 0));
                create.show();
                return;
            case 10:
                ShortVideoTestActivity$1 shortVideoTestActivity$1 = (ShortVideoTestActivity$1) obj2;
                HashMap<String, Object> hashMap4 = (HashMap) obj;
                // Follows the same dialog pattern as kind 4, but hands the dialog and row to
                // DialogShowListener with variant 1.
                final AlertDialog create2 = new MaterialAlertDialogBuilder(shortVideoTestActivity$1.this$0.context).setNeutralButton(ShortVideoTestActivity$1.decryptString("81167e3f3a69"), null).setNegativeButton(ShortVideoTestActivity$1.decryptString("800b64340257"), null).setPositiveButton(ShortVideoTestActivity$1.decryptString("82384d210e6b"), null).create();
                create2.setTitle(ShortVideoTestActivity$1.decryptString("8222493e0e762d27780b0e64"));
                create2.setMessage(String.valueOf(hashMap4.get(ShortVideoTestActivity$1.decryptString("0d535d"))));
                create2.setOnShowListener(new DialogShowListener(shortVideoTestActivity$1, create2, hashMap4, 1));
                create2.show();
                return;
            case 11:
                StickerSearchActivity$1 stickerSearchActivity$1 = (StickerSearchActivity$1) obj2;
                HashMap<String, Object> hashMap5 = (HashMap) obj;
                final AlertDialog create3 = new MaterialAlertDialogBuilder(stickerSearchActivity$1.this$0.context).setNeutralButton(StickerSearchActivity$1.stringDecrypt("f42e46070251"), null).setNegativeButton(StickerSearchActivity$1.stringDecrypt("f5335c0c3a6f"), null).setPositiveButton(StickerSearchActivity$1.stringDecrypt("f70075193653"), null).create();
                // The title is derived from the same link string as the message, using
                // URLUtil.guessFileName. For a link ending in "/abc.gif", the title would be
                // "abc.gif".
                create3.setTitle(URLUtil.guessFileName(StickerSearchActivity$1.stringDecrypt("79736f6b6c267a6f296b63696d2425696f7c7c2322636d2d") + hashMap5.get(StickerSearchActivity$1.stringDecrypt("617e7a73")), null, null));
                create3.setMessage(StickerSearchActivity$1.stringDecrypt("79736f6b6c267a6f296b63696d2425696f7c7c2322636d2d") + hashMap5.get(StickerSearchActivity$1.stringDecrypt("617e7a73")));
                // Shares DialogShowListener with kind 10 and selects its behaviour with variant 2.
                create3.setOnShowListener(new DialogShowListener(stickerSearchActivity$1, create3, hashMap5, 2));
                create3.show();
                return;
            case 13:
                WallpaperOneActivity$1 wallpaperOneActivity$1 = (WallpaperOneActivity$1) obj2;
                HashMap<String, Object> hashMap6 = (HashMap) obj;
                wallpaperOneActivity$1.getClass();
                Intent intent = new Intent();
                // The callback's outer context both addresses the intent and starts the activity.
                Context context = wallpaperOneActivity$1.outer;
                intent.setClass(context, WallpaperTwoActivity.class);
                // Two row fields are copied into extras as strings. The second uses the same key
                // for the map lookup and for the extra name.
                intent.putExtra(WallpaperOneActivity$1.decryptString("4a72"), String.valueOf(hashMap6.get(WallpaperOneActivity$1.decryptString("466b686c"))));
                intent.putExtra(WallpaperOneActivity$1.decryptString("4169"), String.valueOf(hashMap6.get(WallpaperOneActivity$1.decryptString("4169"))));
                context.startActivity(intent);
                return;
            case 14:
                AppListCallback appListCallback = (AppListCallback) obj2;
                HashMap<String, Object> hashMap7 = (HashMap) obj;
                appListCallback.getClass();
                // Three-way choice for kind 14. The external intent is used only when one field
                // equals a fixed value and a second field lacks a marker substring. Any row whose
                // second field contains the marker opens the folder screen, whatever the first
                // field holds. Every other row opens the details screen.
                if (String.valueOf(hashMap7.get(AppListCallback.decryptString("1419101c"))).equals(AppListCallback.decryptString("09181a03")) && !String.valueOf(hashMap7.get(AppListCallback.decryptString("131e070b"))).contains(AppListCallback.decryptString("817312605c0e50421e"))) {
                    // Any exception from parsing the link or starting the activity is printed and
                    // swallowed, so the click then has no visible effect.
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction(AppListCallback.decryptString("060c09151e050e49440419120819594c01141e0502437b1c0f11"));
                        // The intent data is the row's link field parsed as a Uri.
                        intent2.setData(Uri.parse(String.valueOf(hashMap7.get(AppListCallback.decryptString("12041d")))));
                        appListCallback.source.outer.startActivity(intent2);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (String.valueOf(hashMap7.get(AppListCallback.decryptString("131e070b"))).contains(AppListCallback.decryptString("817312605c0e50421e"))) {
                    // The folder screen gets a link assembled from a fixed prefix, the fragment's
                    // stored string as cut by Utils.extractBetween between the same two markers, a
                    // fixed suffix, and the clicked row's id field.
                    Intent intent3 = new Intent(appListCallback.source.outer.requireContext(), LanzouFolderActivity.class);
                    intent3.putExtra(AppListCallback.decryptString("12041d"), AppListCallback.decryptString("0f1f0307") + Utils.extractBetween(AppListFragment.getStr(appListCallback.source.outer), AppListCallback.decryptString("0f1f0307"), AppListCallback.decryptString("494e0f0141")) + AppListCallback.decryptString("494e0f0141") + hashMap7.get(AppListCallback.decryptString("0e0e")));
                    // The fragment's own position value is forwarded unchanged, so the opened
                    // screen sees the same index the list fragment holds.
                    intent3.putExtra(AppListCallback.decryptString("171c1f191e1e0502"), AppListFragment.getPosition(appListCallback.source.outer));
                    appListCallback.source.outer.startActivity(intent3);
                    return;
                } else {
                    Intent intent4 = new Intent(appListCallback.source.outer.requireContext(), AppDetailsActivity.class);
                    // replace with an empty string removes every occurrence of the fixed substring
                    // from the field, not just the first.
                    intent4.putExtra(AppListCallback.decryptString("131e1e1b0a"), String.valueOf(hashMap7.get(AppListCallback.decryptString("090c0f0b393d0e03"))).replace(AppListCallback.decryptString("494c1218"), ""));
                    intent4.putExtra(AppListCallback.decryptString("1419101c"), String.valueOf(hashMap7.get(AppListCallback.decryptString("1419101c"))));
                    intent4.putExtra(AppListCallback.decryptString("131e070b"), String.valueOf(hashMap7.get(AppListCallback.decryptString("131e070b"))));
                    intent4.putExtra(AppListCallback.decryptString("0e070f0501"), AppListCallback.decryptString("0f1f0307004a160345070f0501485a1b0316160303424e0f014145070f05014945090f43") + hashMap7.get(AppListCallback.decryptString("0e090f")));
                    // Unlike the folder branch, this id is read from the fragment's list at
                    // position, not from the clicked map. The adapter's position must therefore
                    // index the same row in AppListFragment's list map.
                    intent4.putExtra(AppListCallback.decryptString("12041d"), AppListCallback.decryptString("0f1f0307") + Utils.extractBetween(AppListFragment.getStr(appListCallback.source.outer), AppListCallback.decryptString("0f1f0307"), AppListCallback.decryptString("494e0f0141")) + AppListCallback.decryptString("494e0f0141") + ((HashMap) AppListFragment.getListmap(appListCallback.source.outer).get(position)).get(AppListCallback.decryptString("0e0e")));
                    // The fragment's whole list is serialised to one JSON string with Gson, so the
                    // details screen receives all rows, not only the clicked one.
                    intent4.putExtra(AppListCallback.decryptString("0b061904"), new Gson().toJson(AppListFragment.getList(appListCallback.source.outer)));
                    intent4.putExtra(AppListCallback.decryptString("171c1f191e1e0502"), AppListFragment.getPosition(appListCallback.source.outer));
                    appListCallback.source.outer.startActivity(intent4);
                    return;
                }
            case 17:
                ThreeFragment.onItemClick((ThreeFragment) obj2, view, (HashMap) obj, position);
                return;
            case 19:
                WwsqActivity$1 wwsqActivity$1 = (WwsqActivity$1) obj2;
                HashMap<String, Object> hashMap8 = (HashMap) obj;
                wwsqActivity$1.getClass();
                Intent intent5 = new Intent();
                // Two row fields are passed as strings along with a fixed false flag, and the
                // outer activity starts the player using its own context field.
                intent5.putExtra(WwsqActivity$1.decryptHeader("287861"), String.valueOf(hashMap8.get(WwsqActivity$1.decryptHeader("2b60727e75455861"))));
                intent5.putExtra(WwsqActivity$1.decryptHeader("2962626776"), String.valueOf(hashMap8.get(WwsqActivity$1.decryptHeader("2b60727e755e507377"))));
                intent5.putExtra(WwsqActivity$1.decryptHeader("3465607a606c"), false);
                WwsqActivity wwsqActivity = wwsqActivity$1.outer;
                intent5.setClass(wwsqActivity.context, WwPlayerActivity.class);
                wwsqActivity.startActivity(intent5);
                return;
            default:
                // Reached by kind 1 and by any other kind not listed above. The row fields and a
                // false flag go to XjPlayerActivity, which is started from the owning fragment.
                XjOneFragment$1 xjOneFragment$1 = (XjOneFragment$1) obj2;
                HashMap<String, Object> hashMap9 = (HashMap) obj;
                xjOneFragment$1.getClass();
                Intent intent6 = new Intent();
                intent6.putExtra(XjOneFragment$1.decryptString("250b12"), String.valueOf(hashMap9.get(XjOneFragment$1.decryptString("201001142a260b12"))));
                intent6.putExtra(XjOneFragment$1.decryptString("2411111405"), String.valueOf(hashMap9.get(XjOneFragment$1.decryptString("2411111405"))));
                intent6.putExtra(XjOneFragment$1.decryptString("39161309131f"), false);
                XjOneFragment xjOneFragment = xjOneFragment$1.fragment;
                intent6.setClass(xjOneFragment.context, XjPlayerActivity.class);
                xjOneFragment.startActivity(intent6);
                return;
        }
    }

    /**
     * Slider labels ignore kind. The float value is truncated toward zero by the int cast before
     * formatting, so 12.9f is formatted as 12.
     */
    @Override
    public final String getFormattedValue(float f) {
        MusicOneFragment$3 musicOneCallback = (MusicOneFragment$3) this.owner;
        MusicOneFragment musicOneFragment = musicOneCallback.outer;
        return MusicOneFragment.formatTimeOf(musicOneFragment, (int) f);
    }

    /**
     * Performs no validation; whether owner suits kind is only checked by the casts inside each
     * callback.
     */
    public SwitchingListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Kind 5 sends the result to AvatarMakeActivity and every other kind sends it to
     * PictureHideActivity. The result is cast to Uri without a check, so a null result is
     * forwarded as null.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 5:
                AvatarMakeActivity.onImagePicked((AvatarMakeActivity) obj2, (Uri) obj);
                return;
            default:
                PictureHideActivity.onImagePicked((PictureHideActivity) obj2, (Uri) obj);
                return;
        }
    }

    /**
     * Ties the search bar's focusable-in-touch-mode state to touch exploration: it is enabled when
     * touch exploration turns on and cleared when it turns off.
     */
    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.owner).setFocusableInTouchMode(z);
    }

    /**
     * Pull-to-refresh is forwarded with the layout, so CgwSearchActivity can finish the refresh on
     * it.
     */
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        CgwSearchActivity.onRefresh((CgwSearchActivity) this.owner, smartRefreshLayout);
    }

    /**
     * TabLayoutMediator calls this once per tab position. Kind 6 goes to DiskSearchActivity, kind
     * 8 to MovieSearchActivity, and every other kind to FiveFragment.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 6:
                DiskSearchActivity.dispatchTabTitle((DiskSearchActivity) obj, tab, i);
                return;
            case 8:
                MovieSearchActivity.setTabTitle((MovieSearchActivity) obj, tab, i);
                return;
            default:
                FiveFragment.configureTab((FiveFragment) obj, tab, i);
                return;
        }
    }

    /**
     * The permission list and the boolean are passed to HomeActivity untouched.
     */
    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        HomeActivity.onPermissionResult((HomeActivity) this.owner, arrayList, z);
    }

    /**
     * The activity's return value decides whether NavigationBarView shows the item as selected, so
     * returning false leaves the previous selection in place.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return MyCollectionActivity.onMenuItemSelected((MyCollectionActivity) this.owner, menuItem);
    }

    /**
     * The insets returned by TextReplaceActivity's helper are handed back to ViewUtils.
     * relativePadding carries the view's padding as it stood when the listener was installed.
     */
    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return TextReplaceActivity.applyFabInsets((TextReplaceActivity) this.owner, view, windowInsetsCompat, relativePadding);
    }

    /**
     * Load-more is forwarded with the layout, so LanzouFolderActivity can finish loading on it.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshCallback) {
        LanzouFolderActivity.loadMore((LanzouFolderActivity) this.owner, refreshCallback);
    }
}
