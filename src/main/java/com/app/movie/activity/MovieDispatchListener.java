/*
 * Implements many listener interfaces in one class, so a single constructor can serve as any of
 * them. An instance stores a kind and a target, and each callback casts target to the type its
 * handler expects. Only onItemClick, onNavigationItemSelected, onApplyWindowInsets and onLoadMore
 * switch on kind. accept, invoke, getFormattedValue, onMoreClick, onActivityResult and onRefresh
 * ignore it. The explicit kind values in the four switches do not overlap (e.g. 10 appears only in
 * onNavigationItemSelected and 12 only in onLoadMore), so each listed value belongs to one
 * callback, and calling any other callback on that instance hits a default branch or a wrong-type
 * cast.
 */
package com.app.movie.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicAdapter;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicListFragment$1;
import com.app.taoapps.LanzouFolderActivity;
import com.app.taoapps.activity.AbbreviationActivity;
import com.app.taoapps.activity.AbbreviationActivity$1;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.AppSearchActivity;
import com.app.taoapps.activity.AppSearchActivity$1;
import com.app.taoapps.activity.AvatarDetailsActivity$1;
import com.app.taoapps.activity.DiskSearchActivity;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.PictureHideActivity;
import com.app.taoapps.activity.RandomBeautiesActivity;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.activity.WordBoardActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.MusicTwoFragment;
import com.app.taoapps.fragment.PanTwoFragment$2;
import com.app.taoapps.fragment.MusicDialogCallback;
import com.app.taoapps.hide.chiguawang.CgwActivity;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.app.taoapps.hide.xiangjiao.XjFourFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.DialogShowListener2;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import model.AppInfo;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.material.slider.LabelFormatter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


/**
 * Shared listener: {@code kind} selects which handler runs, {@code target} is the object it works on.
 */
public final class MovieDispatchListener
implements BaseAdapter.OnItemClickListener, MusicAdapter.OnMoreClickListener, OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener, OnLoadMoreListener, LabelFormatter, NavigationBarView.OnItemSelectedListener, ListenerSet.Event, Consumer {
    /**
     * Chooses the branch in the four switching callbacks; a value no switch lists, e.g. 1 or 2,
     * reaches the default branch of whichever callback is invoked.
     */
    public final int kind;
    /**
     * Object every callback casts before use: an Exception for accept, a Metadata for invoke, and
     * a screen, fragment or inner listener for the rest.
     */
    public final Object target;

    public MovieDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Here target is the payload and the argument is the receiver: the stored exception is
        // reported to whichever DRM event dispatcher is passed in, so one instance can be applied
        // to many dispatchers in turn.
        Exception exception = (Exception)this.target;
        ((DrmSessionEventListener.EventDispatcher)object).drmSessionManagerError(exception);
    }

    @Override
    public final void invoke(Object object) {
        // Same inverted shape as accept: the stored Metadata is the payload, and each
        // Player.Listener handed to invoke receives it through onMetadata.
        Metadata payload = (Metadata)this.target;
        ((Player.Listener)object).onMetadata(payload);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // The item is untyped here; case 4 casts it to AppInfo and every other case to HashMap, so
        // the adapter behind a given kind must supply that type.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Only cases 0 and 4 forward the position; the other cases work from the item
                // alone.
                MovieSearchActivity.handleItemClick((MovieSearchActivity)target, view, (HashMap)item, position);
                return;
            }
            case 3: {
                AbbreviationActivity$1 listener = (AbbreviationActivity$1)target;
                HashMap map = (HashMap)item;
                // Copies one map value to the clipboard. The system service is looked up by a name
                // from AbbreviationActivity$1.stringDecrypt and cast to ClipboardManager, and the
                // clip label reuses that same string. String.valueOf turns a missing key into the
                // text "null" rather than failing.
                AbbreviationActivity activity = listener.outer;
                ((ClipboardManager)activity.context.getSystemService(AbbreviationActivity$1.stringDecrypt("2518120e051a190401")))
                        .setPrimaryClip(ClipData.newPlainText(AbbreviationActivity$1.stringDecrypt("2518120e051a190401"),
                        String.valueOf(map.get(AbbreviationActivity$1.stringDecrypt("28181b1f")))));
                // Confirms the copy with a short toast in the outer activity's context.
                Toast.makeText(activity.context, AbbreviationActivity$1.stringDecrypt("a3563e7f7a2947790f627802"), 0)
                        .show();
                return;
            }
            case 4: {
                AppManagerActivity.onAppItemClick((AppManagerActivity)target, view, (AppInfo)item, position);
                return;
            }
            case 5: {
                AppSearchActivity.showAppDialog((AppSearchActivity$1)target, (HashMap)item);
                return;
            }
            case 6: {
                AvatarDetailsActivity$1 listener = (AvatarDetailsActivity$1)target;
                HashMap map = (HashMap)item;
                // The three buttons are created with null listeners. The DialogShowListener2 set
                // below receives the listener, the dialog and the map with 2 as its last argument.
                // It is registered before show(), so it runs when the dialog first appears.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.this$0.context)
                        .setNeutralButton(AvatarDetailsActivity$1.stringDecrypt("f0066e2f2a79"), null)
                        .setNegativeButton(AvatarDetailsActivity$1.stringDecrypt("f11b74241247"), null)
                        .setPositiveButton(AvatarDetailsActivity$1.stringDecrypt("f3285d311e7b"), null).create();
                dialog.setTitle(AvatarDetailsActivity$1.stringDecrypt("f332592e1e663d37681b1e74"));
                // The message is the map value as text, so a missing key shows "null".
                dialog.setMessage(String.valueOf(map.get(AvatarDetailsActivity$1.stringDecrypt("7c434d"))));
                dialog.setOnShowListener(new DialogShowListener2(listener, dialog, map, 2));
                dialog.show();
                return;
            }
            case 15: {
                PanTwoFragment$2 listener = (PanTwoFragment$2)target;
                HashMap map = (HashMap)item;
                // Same pattern as case 6, but with two buttons and 4 as the DialogShowListener2
                // argument. The title is a map value parsed as HTML by HtmlCompat. The message is
                // a fixed prefix with another map value appended, which also reads "null" when
                // that key is absent.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.this$0.context)
                        .setNeutralButton(PanTwoFragment$2.stringDecrypt("c15a32737625"), null)
                        .setPositiveButton(PanTwoFragment$2.stringDecrypt("c274016d4227"), null).create();
                dialog.setTitle(HtmlCompat.fromHtml(String.valueOf(map.get(PanTwoFragment$2.stringDecrypt("4a141713"))),
                        63));
                dialog.setMessage(PanTwoFragment$2.stringDecrypt("4c071b1f18520e1b431b1b42581715181e0b17005b561719")
                        + map.get(PanTwoFragment$2.stringDecrypt("511c05")));
                dialog.setOnShowListener(new DialogShowListener2(listener, dialog, map, 4));
                dialog.show();
                return;
            }
            case 17: {
                WwsqActivity$1 listener = (WwsqActivity$1)target;
                HashMap map = (HashMap)item;
                // Builds an explicit Intent for WwPlayerActivity carrying two string extras copied
                // from the map and a boolean extra set to false; setClass needs the outer
                // activity's context, so the activity is read from the listener first.
                Intent intent = new Intent();
                intent.putExtra(WwsqActivity$1.stringDecrypt("287861"),
                        String.valueOf(map.get(WwsqActivity$1.stringDecrypt("2b60727e75455861"))));
                intent.putExtra(WwsqActivity$1.stringDecrypt("2962626776"),
                        String.valueOf(map.get(WwsqActivity$1.stringDecrypt("2b60727e755e507377"))));
                intent.putExtra(WwsqActivity$1.stringDecrypt("3465607a606c"), false);
                WwsqActivity activity = listener.outer;
                intent.setClass(activity.context, WwPlayerActivity.class);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Catch-all for every unlisted kind. It mirrors case 17 but targets
                // XjPlayerActivity and starts it from the fragment held in listener.fragment,
                // using that fragment's context field for setClass.
                XjOneFragment$1 listener = (XjOneFragment$1)target;
                HashMap map = (HashMap)item;
                Intent intent = new Intent();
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
        }
    }

    @Override
    public final String getFormattedValue(float value) {
        // Slider label: the float value is cast to int, truncating toward zero, so 59.9f becomes
        // 59 and -0.5f becomes 0. That whole number is passed to MusicTwoFragment.formatTime
        // together with the object reached through host.outer.
        return MusicTwoFragment.formatTime(((MusicDialogCallback)this.target).host.outer, (int)value);
    }

    @Override
    public final void onMoreClick(HashMap map) {
        // requireActivity() throws IllegalStateException when the fragment is detached. Its result
        // is cast to MusicActivity so the binding root can be passed to Utils.sendMessage along
        // with a map value turned to text.
        MusicListFragment fragment = ((MusicListFragment$1)this.target).this$0;
        Utils.sendMessage(fragment.context, String.valueOf(map.get(MusicListFragment$1.decryptString("661a0c"))),
                ((MusicActivity)fragment.requireActivity()).getBinding().getRoot());
    }

    @Override
    public final void onActivityResult(Object object) {
        // The result object is cast to Uri and handed on as is; a null result passes the cast and
        // reaches the handler unchanged.
        PictureHideActivity.onBlackImagePicked((PictureHideActivity)this.target, (Uri)object);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // The layout is cast down to SmartRefreshLayout, so this listener only fits that
        // implementation of RefreshLayout.
        LanzouFolderActivity.refresh((LanzouFolderActivity)this.target, (SmartRefreshLayout) smartRefreshLayout);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10: {
                // Kind 10 goes to RandomBeautiesActivity; the boolean returned tells the
                // navigation view whether to show the item as selected.
                return RandomBeautiesActivity.handleNavigationItem((RandomBeautiesActivity)target, menuItem);
            }
            default: {
                // Every other kind goes to CgwActivity, with the same return meaning.
                return CgwActivity.handleNavigationItem((CgwActivity)target, menuItem);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7: {
                // Kinds 7, 8 and 11 each pick a screen; every handler receives the view, the
                // incoming insets and the relative padding, and returns the insets to pass on.
                return DiskSearchActivity.dispatchApplyInsets((DiskSearchActivity)target, view, windowInsetsCompat, relativePadding);
            }
            case 8: {
                return ExpressActivity.applyInsets((ExpressActivity)target, view, windowInsetsCompat, relativePadding);
            }
            case 11: {
                return ShortVideoActivity.applyInsets((ShortVideoActivity)target, view, windowInsetsCompat, relativePadding);
            }
            default: {
                // Any other kind goes to WordBoardActivity.
                return WordBoardActivity.applyInsets((WordBoardActivity)target, view, windowInsetsCompat, relativePadding);
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshCallback) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 12: {
                // Kind 12 goes to WallpaperTwoActivity and any other kind to
                // XjFourFragment.loadData; both receive the RefreshLayout that fired.
                WallpaperTwoActivity.handleLoadMore((WallpaperTwoActivity)target, refreshCallback);
                return;
            }
            default: {
                XjFourFragment.loadData((XjFourFragment)target, refreshCallback);
                return;
            }
        }
    }
}
