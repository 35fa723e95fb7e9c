/*
 * Routes the callbacks of eight interfaces through one object that holds an int kind and an
 * untyped target. Item clicks, activity results, window insets and refreshes switch on kind, while
 * accept, getInterpolation, invoke and navigation selection ignore it and cast target at once. The
 * casts run at callback time, so a kind paired with the wrong target fails with ClassCastException
 * only when that callback first runs. Item-click branches either open a dialog wired by a show
 * listener, start a player activity with intent extras, fill the shared media queue and start
 * playback, or post a signed request.
 */
package androidx.activity.result;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.util.Consumer;
import androidx.core.view.WindowInsetsCompat;

import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicListFragment$1;
import com.app.music.notification.MediaControllerHolder;
import com.app.music.notification.MediaQueueHolder;
import com.app.taoapps.DialogShowListener2;
import com.app.taoapps.MainActivity;
import com.app.taoapps.activity.AtlasParseActivity$1;
import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.activity.DialogButtonsShowListener;
import com.app.taoapps.activity.HistoryActivity;
import com.app.taoapps.activity.HistoryActivity$1;
import com.app.taoapps.activity.HomeActivity;
import com.app.taoapps.activity.LuckyWheelActivity;
import com.app.taoapps.activity.PictureHideActivity;
import com.app.taoapps.activity.PictureNineActivity;
import com.app.taoapps.activity.PictureTextActivity;
import com.app.taoapps.activity.SearchPictureActivity;
import com.app.taoapps.activity.SgameImageActivity$1;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.activity.WallpaperTwoActivity$3;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HomeOneFragment;
import com.app.taoapps.hide.chiguawang.CgwOneListFragment;
import com.app.taoapps.hide.chiguawang.CgwOneListFragment$3;
import com.app.taoapps.hide.chiguawang.CgwResponseCallback;
import com.app.taoapps.hide.wowoshequ.WwListFragment;
import com.app.taoapps.hide.wowoshequ.WwListFragment$2;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.app.taoapps.hide.xiangjiao.XjFourFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import http.HttpRequest;

import kotlin.jvm.functions.Function1;

import network.ApiUrlFactory;

/** Shared listener that forwards each callback to the handler selected by {@code kind}. */
public final class SharedListener implements ActivityResultCallback, ViewUtils.OnApplyWindowInsetsListener, Interpolator, NavigationView.OnNavigationItemSelectedListener, OnRefreshListener, ListenerSet.Event, Consumer, BaseAdapter.OnItemClickListener {
    /**
     * Chooses the branch inside the switching methods. A code that a switch does not list goes to
     * that switch's default branch, including codes meant for the other interfaces.
     */
    private final int kind;
    /**
     * Its required type depends on both the kind and the method called. It is used without a null
     * check, so a null target throws on first use.
     */
    private final Object target;

    public SharedListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 passes the result to a Function1 target. Kind 10 and the default branch both cast the
     * result to a Uri.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((Function1) obj2).invoke(obj);
                return;
            // A null result passes the Uri cast and reaches the handler as null.
            case 10:
                PictureTextActivity.onImagePicked((PictureTextActivity) obj2, (Uri) obj);
                return;
            // Every kind other than 0 and 10 lands here, so the target must then be a
            // SearchPictureActivity.
            default:
                ((SearchPictureActivity) obj2).onImagePicked((Uri) obj);
                return;
        }
    }

    /**
     * Ignores kind, so an instance used as a Consumer needs a PictureNineActivity target, and the
     * accepted value must be a Throwable.
     */
    @Override
    public final void accept(Object obj) {
        PictureNineActivity.onError((PictureNineActivity) this.target, (Throwable) obj);
    }

    /**
     * The target must be an easing description string. A new Easing is built from it on every
     * call, and its double result is narrowed to float.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    /**
     * ListenerSet calls this once per registered Player.Listener, so every listener receives the
     * same DeviceInfo held in target.
     */
    @Override
    public final void invoke(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) this.target;
        ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
    }

    /**
     * Ignores kind. Returning true lets the navigation view mark the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return ((HomeActivity) this.target).handleBottomNavItem(menuItem);
    }

    @Override // com.app.taoapps.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // These become the last argument of the dialog show listeners: 1 for kinds 3 and 14, 0 for
        // kind 12.
        int i2 = 0;
        int i3 = 1;
        switch (this.kind) {
            // Builds the queue from the fragment's whole list, not only the clicked row. Position
            // i is then reused as the queue index, which is right only while the adapter shows
            // this same list in the same order.
            case 2:
                MusicListFragment$1 this$1 = (MusicListFragment$1) this.target;
                HashMap hashMap = (HashMap) obj;
                ArrayList queue = new ArrayList();
                MusicListFragment musicListFragment = this$1.this$0;
                Iterator it = MusicListFragment.getListmap(musicListFragment).iterator();
                while (it.hasNext()) {
                    HashMap hashMap2 = (HashMap) it.next();
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    // Each row supplies three metadata strings. String.valueOf turns a missing
                    // value into "null" instead of leaving the field unset.
                    builder.putString(MusicListFragment$1.decryptString("750e0b171c070c4b4209000c094e42091014040414144e6b0c1b021d0c19070a1c1c1908"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("7a0e0d09"))));
                    builder.putString(MusicListFragment$1.decryptString("750e0b171c070c4b4209000c094e42091014040414144e6b0c1b021d0c19070d0716171c1c1908"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("7512071c1b06"))));
                    builder.putString(MusicListFragment$1.decryptString("750e0b171c070c4b4209000c094e42091014040414144e6209000c091f170c"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("661a0c"))));
                    // Flag 2 is MediaItem.FLAG_PLAYABLE.
                    queue.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
                }
                // The queue, the play list and the start position are all stored before play() is
                // requested.
                MediaQueueHolder mediaQueueHolder = MediaQueueHolder.getInstance();
                mediaQueueHolder.queue = queue;
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaQueueHolder.getInstance().position = i;
                // The controller must already be set, or this field access throws
                // NullPointerException.
                MediaControllerHolder.getInstance().controller.getTransportControls().play();
                return;
            // The three buttons get no listener here. The dialog, the entry and 1 are handed to
            // DialogShowListener2, which is attached before show() so it runs for this showing.
            case 3:
                AtlasParseActivity$1 this$12 = (AtlasParseActivity$1) this.target;
                HashMap entry = (HashMap) obj;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this$12.this$0.context);
                materialAlertDialogBuilder.setNeutralButton(AtlasParseActivity$1.decryptString("88234b0a0f5c"), null);
                materialAlertDialogBuilder.setNegativeButton(AtlasParseActivity$1.decryptString("893e51013762"), null);
                materialAlertDialogBuilder.setPositiveButton(AtlasParseActivity$1.decryptString("8b0d78143b5e"), null);
                AlertDialog create = materialAlertDialogBuilder.create();
                create.setTitle(AtlasParseActivity$1.decryptString("8b177c0b3b4318124d3e3b51"));
                // The message is the entry's value under the same key that EditConfirmListener
                // reads as its download URL.
                create.setMessage(String.valueOf(entry.get(AtlasParseActivity$1.decryptString("046668"))));
                create.setOnShowListener(new DialogShowListener2(this$12, create, entry, i3));
                create.show();
                return;
            // The text comes from the activity's own list at position i, not from the click data.
            // So i must lie inside that list, or get throws IndexOutOfBoundsException.
            case 5:
                HistoryActivity$1 this$13 = (HistoryActivity$1) this.target;
                HashMap map = (HashMap) obj;
                String decryptText = HistoryActivity$1.decryptText("e91b742a1a48150561222676");
                HistoryActivity historyActivity = this$13.outer;
                // The value is trimmed before it reaches the confirm dialog, and a missing entry
                // shows as "null".
                Utils.showConfirmDialog(historyActivity, decryptText, String.valueOf(((HashMap) HistoryActivity.getListmap(historyActivity).get(i)).get(HistoryActivity$1.decryptText("6a49"))).trim());
                return;
            // The same three-button dialog as kind 3, but with DialogButtonsShowListener and 0.
            // Kind 14 uses the same listener class with 1 and a different target type.
            case 12:
                SgameImageActivity$1 this$14 = (SgameImageActivity$1) this.target;
                HashMap entry2 = (HashMap) obj;
                MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(this$14.outer.context);
                materialAlertDialogBuilder2.setNeutralButton(SgameImageActivity$1.decodeString("e3224a0b0e5d"), null);
                materialAlertDialogBuilder2.setNegativeButton(SgameImageActivity$1.decodeString("e23f50003663"), null);
                materialAlertDialogBuilder2.setPositiveButton(SgameImageActivity$1.decodeString("e00c79153a5f"), null);
                AlertDialog create2 = materialAlertDialogBuilder2.create();
                create2.setTitle(SgameImageActivity$1.decodeString("e0167d0a3a4219134c3f3a50"));
                create2.setMessage(String.valueOf(entry2.get(SgameImageActivity$1.decodeString("6f6769"))));
                create2.setOnShowListener(new DialogButtonsShowListener(this$14, create2, entry2, i2));
                create2.show();
                return;
            case 14:
                WallpaperTwoActivity$3 this$15 = (WallpaperTwoActivity$3) this.target;
                HashMap entry3 = (HashMap) obj;
                MaterialAlertDialogBuilder materialAlertDialogBuilder3 = new MaterialAlertDialogBuilder(this$15.outer.context);
                materialAlertDialogBuilder3.setNeutralButton(WallpaperTwoActivity$3.decrypt("e11d75343162"), null);
                materialAlertDialogBuilder3.setNegativeButton(WallpaperTwoActivity$3.decrypt("e0006f3f095c"), null);
                materialAlertDialogBuilder3.setPositiveButton(WallpaperTwoActivity$3.decrypt("e233462a0560"), null);
                AlertDialog create3 = materialAlertDialogBuilder3.create();
                create3.setTitle(WallpaperTwoActivity$3.decrypt("e2294235057d262c7300056f"));
                create3.setMessage(String.valueOf(entry3.get(WallpaperTwoActivity$3.decrypt("735b"))));
                create3.setOnShowListener(new DialogButtonsShowListener(this$15, create3, entry3, i3));
                create3.show();
                return;
            case 15:
                HomeOneFragment.callDispatchItemClick((HomeOneFragment) this.target, view, (HashMap) obj, i);
                return;
            case 16:
                CgwOneListFragment$3 this$16 = (CgwOneListFragment$3) this.target;
                HashMap entry4 = (HashMap) obj;
                CgwOneListFragment cgwOneListFragment = this$16.this$0;
                // The loading dialog is shown before the request is built, and nothing in this
                // branch dismisses it.
                Utils.showLoadingDialog(cgwOneListFragment.context);
                HashMap hashMap3 = new HashMap();
                // The JSON body takes one value from the clicked row, one from the first row of
                // the fragment's items, and the integer 1. An empty items list makes get(0) throw
                // IndexOutOfBoundsException.
                hashMap3.put(CgwOneListFragment$3.decodeBase("5f727b77725257"), String.valueOf(entry4.get(CgwOneListFragment$3.decodeBase("5f727b77725257"))));
                hashMap3.put(CgwOneListFragment$3.decodeBase("5f727b77724f57736f"), ((HashMap) CgwOneListFragment.getItems(cgwOneListFragment).get(0)).get(CgwOneListFragment$3.decodeBase("5f727b77724f57736f")));
                hashMap3.put(CgwOneListFragment$3.decodeBase("427f6d747f6061415d6f6f7b7c"), 1);
                HttpRequest apiRequest = new HttpRequest();
                apiRequest.url = CgwOneListFragment$3.decodeBase("5a667a7e79336f7a673c7b6778672337767838336e677b602138727b77723432786b43527b777259414a57");
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("44696d"), CgwOneListFragment$3.decodeBase("00797878"));
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("5d66"), CgwOneListFragment$3.decodeBase("03"));
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("44696d7b607c7b7776717b"), CgwOneListFragment$3.decodeBase("0b"));
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("44696d7b607c7b7a757672"), CgwOneListFragment$3.decodeBase("443d6564646d"));
                // The token is read from a static MainActivity field at click time, so it must
                // already be filled in before the click.
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("46617e7471"), MainActivity.cgw_token);
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("5f76787a6d"), CgwOneListFragment$3.decodeBase("416f2c7d"));
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("5e777573686e7c78"), CgwOneListFragment$3.decodeBase("4868"));
                apiRequest.addParam(CgwOneListFragment$3.decodeBase("567b6965707c6c607d7273"), CgwOneListFragment$3.decodeBase("492335767561697d786d7b7d6d6d2a62622b6876647c61733f74742b6d7547496d7b607c7b5756717b3d62727a647431605b477a616b7b3c62267d77656c33743578717b733462620b641a190d757c0c1e74743975706c677c7757771c62626a2b7b7c267071762e7d7d7a2c7876746f25"));
                // Gson serialises the map only after all three entries are in, and the integer
                // stays a JSON number.
                apiRequest.body = new Gson().toJson(hashMap3);
                String decodeBase = CgwOneListFragment$3.decodeBase("536b7a667f70786f677c7b3b3f63667b2f61397173697b6c6b33327b68316f");
                // The sign comes from ApiUrlFactory.StringDecoder applied to a second constant
                // before the request is built and queued. The reply goes to CgwResponseCallback
                // together with the outer listener.
                apiRequest.sign = ApiUrlFactory.StringDecoder.decodeString(decodeBase);
                apiRequest.build().enqueue(new CgwResponseCallback(this$16));
                return;
            // Kinds 17 and 18 build the same player intent for different hosts: two row values
            // plus a false flag. The class is set afterwards, from the host's context.
            case 17:
                WwListFragment$2 this$17 = (WwListFragment$2) this.target;
                HashMap hashMap4 = (HashMap) obj;
                Intent intent = new Intent();
                intent.putExtra(WwListFragment$2.decryptText("54544d"), String.valueOf(hashMap4.get(WwListFragment$2.decryptText("574c5e525969744d"))));
                intent.putExtra(WwListFragment$2.decryptText("554e4e4b5a"), String.valueOf(hashMap4.get(WwListFragment$2.decryptText("574c5e5259727c5f5b"))));
                intent.putExtra(WwListFragment$2.decryptText("48494c564c40"), false);
                WwListFragment wwListFragment = this$17.this$0;
                // The fragment must still be attached, or startActivity throws
                // IllegalStateException.
                intent.setClass(wwListFragment.context, WwPlayerActivity.class);
                wwListFragment.startActivity(intent);
                return;
            case 18:
                WwsqActivity$1 this$18 = (WwsqActivity$1) this.target;
                HashMap hashMap5 = (HashMap) obj;
                Intent intent2 = new Intent();
                intent2.putExtra(WwsqActivity$1.decryptHeader("287861"), String.valueOf(hashMap5.get(WwsqActivity$1.decryptHeader("2b60727e75455861"))));
                intent2.putExtra(WwsqActivity$1.decryptHeader("2962626776"), String.valueOf(hashMap5.get(WwsqActivity$1.decryptHeader("2b60727e755e507377"))));
                intent2.putExtra(WwsqActivity$1.decryptHeader("3465607a606c"), false);
                WwsqActivity wwsqActivity = this$18.outer;
                intent2.setClass(wwsqActivity.context, WwPlayerActivity.class);
                wwsqActivity.startActivity(intent2);
                return;
            // Every unlisted kind, including the activity-result codes 0 and 10, opens
            // XjPlayerActivity through an XjOneFragment$1 target.
            default:
                XjOneFragment$1 this$19 = (XjOneFragment$1) this.target;
                HashMap hashMap6 = (HashMap) obj;
                Intent intent3 = new Intent();
                intent3.putExtra(XjOneFragment$1.decryptString("250b12"), String.valueOf(hashMap6.get(XjOneFragment$1.decryptString("201001142a260b12"))));
                intent3.putExtra(XjOneFragment$1.decryptString("2411111405"), String.valueOf(hashMap6.get(XjOneFragment$1.decryptString("2411111405"))));
                intent3.putExtra(XjOneFragment$1.decryptString("39161309131f"), false);
                XjOneFragment xjOneFragment = this$19.fragment;
                intent3.setClass(xjOneFragment.context, XjPlayerActivity.class);
                xjOneFragment.startActivity(intent3);
                return;
        }
    }

    /**
     * Kinds 4 and 7 go to their activities' static handlers, and every other kind treats target as
     * a PictureHideActivity. Whatever insets the chosen handler returns are passed back unchanged.
     */
    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        int id = this.kind;
        Object obj = this.target;
        switch (id) {
            case 4:
                return DebugActivity.applyInsets((DebugActivity) obj, view, windowInsetsCompat, relativePadding);
            case 7:
                return LuckyWheelActivity.invokeApplyInsets((LuckyWheelActivity) obj, view, windowInsetsCompat, relativePadding);
            default:
                return PictureHideActivity.applyInsets((PictureHideActivity) obj, view, windowInsetsCompat, relativePadding);
        }
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cast runs before the switch, so a RefreshLayout that is not a SmartRefreshLayout
        // fails whatever the kind.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 13:
                WallpaperTwoActivity.handleRefresh((WallpaperTwoActivity) obj, smartRefreshLayout);
                return;
            // Every kind but 13 resets and reloads an XjFourFragment target.
            default:
                ((XjFourFragment) obj).resetAndLoad(smartRefreshLayout);
                return;
        }
    }
}
