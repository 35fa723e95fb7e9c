/*
 * Stands in for many small listeners, each instance pairing a type code with a target whose class
 * depends on the method called. onItemClick, onConfigureTab and onActivityResult switch on type
 * and cast target to the activity, fragment or listener that branch needs, then forward the event
 * to it. onCommitContent, getFormattedValue, onLoadMore, invoke and apply ignore type and use
 * target directly, or use only their argument in the case of apply. Calling a method whose cast
 * does not fit the target throws ClassCastException, so each instance only works for the callbacks
 * its creator registered it for.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.adapter.MovieHotAdapter;
import com.app.movie.adapter.MovieHotAdapter$1;
import com.app.music.adapter.MusicBangListAdapter;
import com.app.taoapps.SearchActivity;
import com.app.taoapps.SniffActivity;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.AppManagerActivity$2;
import com.app.taoapps.activity.AvatarMakeActivity$3;
import com.app.taoapps.activity.DialogShowListener;
import com.app.taoapps.activity.HotSearchActivity;
import com.app.taoapps.activity.LanzouActivity;
import com.app.taoapps.activity.MusicSearchActivity;
import com.app.taoapps.activity.PictureGreyActivity;
import com.app.taoapps.activity.PictureSketchActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.activity.WallpaperSearchActivity$1;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAvatarMakeBinding;
import com.app.taoapps.fragment.HotSearchFragment$1;
import com.app.taoapps.hide.chiguawang.CgwSearchActivity;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.app.taoapps.hide.xiangjiao.XjFourFragment;
import com.app.taoapps.hide.xiangjiao.XjFourFragment$2;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.utils.FileUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.slider.LabelFormatter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java.util.function.Function;

import model.AppInfo;

public final class SharedHandler implements InputConnectionCompat.OnCommitContentListener, BaseAdapter.ItemClickCallback, MusicBangListAdapter.OnMoreClickListener, TabLayoutMediator.TabConfigurationStrategy, Function, ActivityResultCallback, ListenerSet.Event, LabelFormatter, OnLoadMoreListener {
    /**
     * Chooses the branch in onItemClick, onConfigureTab and onActivityResult; the other methods
     * ignore it.
     */
    public final int type;
    /**
     * Its required class depends on the method and type, for example a PictureGreyActivity for
     * results with type 11.
     */
    public final Object target;

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The type is ignored here, but the target must be a View, which receives the content
        // (the listener InputConnectionCompat makes for a view).
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        // performReceiveContent returns whatever the view did not consume, so true means all
        // content was taken and any leftover gives false.
        return ViewCompat.performReceiveContent((View)this.target, new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build()) == null;
    }

    @Override
    public void onActivityResult(Object object) {
        // Type 11 hands the picked Uri to PictureGreyActivity and returns; every other type falls
        // through to PictureSketchActivity.
        switch (this.type) {
            case 11: {
                ((PictureGreyActivity)this.target).onImagePicked((Uri)object);
                return;
            }
        }
        PictureSketchActivity.onImagePicked((PictureSketchActivity)this.target, (Uri)object);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Any type not listed below, including 0, reaches the default branch, which needs an
        // XjFourFragment$2 target. Every listed branch expects its item as a HashMap, except types
        // 5 and 6, which take an AppInfo.
        Object target = this.target;
        switch (this.type) {
            case 17: {
                WwsqActivity$1 listener = (WwsqActivity$1)target;
                HashMap map = (HashMap)item;
                Intent intent = new Intent();
                // Copies two values from the item map, turned to strings with String.valueOf,
                // under keys from decryptString, plus a false flag, into an explicit intent for
                // the player screen.
                intent.putExtra(WwsqActivity$1.decryptString("287861"), String.valueOf(map.get(WwsqActivity$1.decryptString("2b60727e75455861"))));
                intent.putExtra(WwsqActivity$1.decryptString("2962626776"), String.valueOf(map.get(WwsqActivity$1.decryptString("2b60727e755e507377"))));
                intent.putExtra(WwsqActivity$1.decryptString("3465607a606c"), false);
                WwsqActivity activity = listener.outer;
                intent.setClass(activity.context, WwPlayerActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 15: {
                HotSearchFragment$1 listener = (HotSearchFragment$1)target;
                HashMap map = (HashMap)item;
                // Any failure in parsing or starting the activity, such as no app handling the
                // intent, is printed and swallowed, so the click does nothing.
                try {
                    Uri uri = Uri.parse(String.valueOf(map.get(HotSearchFragment$1.decryptString("452a2733"))));
                    Intent intent = new Intent();
                    intent.setAction(HotSearchFragment$1.decryptString("4c3f3a262d363d7a77372a213b2a6a7f32272d363170482f3c22"));
                    intent.setData(uri);
                    listener.fragment.context.startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 14: {
                WallpaperSearchActivity$1 listener = (WallpaperSearchActivity$1)target;
                HashMap map = (HashMap)item;
                // The three buttons are created with null listeners; the DialogShowListener
                // attached below runs once the dialog is shown and receives the dialog and the
                // item map.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(listener.this$0.context).setNeutralButton(WallpaperSearchActivity$1.decryptString("b9462e6f6a39"), null).setNegativeButton(WallpaperSearchActivity$1.decryptString("b85b34645207"), null).setPositiveButton(WallpaperSearchActivity$1.decryptString("ba681d715e3b"), null).create();
                alertDialog.setTitle(WallpaperSearchActivity$1.decryptString("ba72196e5e267d77285b5e34"));
                alertDialog.setMessage(String.valueOf(map.get(WallpaperSearchActivity$1.decryptString("2b00"))));
                alertDialog.setOnShowListener(new DialogShowListener(listener, alertDialog, map, 3));
                alertDialog.show();
                return;
            }
            case 13: {
                // The item map is passed before the position.
                VideoParseActivity.onItemClick((VideoParseActivity)target, view, (HashMap)item, position);
                return;
            }
            case 7: {
                AvatarMakeActivity$3 listener = (AvatarMakeActivity$3)target;
                HashMap map = (HashMap)item;
                ((ActivityAvatarMakeBinding)listener.this$0.binding).image2.setImageBitmap(FileUtils.decodeSampledBitmap(String.valueOf(map.get(AvatarMakeActivity$3.decryptString("374a494d")))));
                return;
            }
            case 6: {
                AppManagerActivity$2 listener = (AppManagerActivity$2)target;
                AppInfo appItem = (AppInfo)item;
                // Passes the outer activity, not this listener, along with the app entry.
                AppManagerActivity.handleItemSelect(listener.this$0, appItem, position);
                return;
            }
            case 5: {
                AppManagerActivity.handleItemClick((AppManagerActivity)target, view, (AppInfo)item, position);
                return;
            }
            case 1: {
                MovieHotAdapter$1 listener = (MovieHotAdapter$1)target;
                HashMap map = (HashMap)item;
                MovieHotAdapter movieHotAdapter = listener.this$0;
                // Opens the movie search screen with one value from the map as its extra.
                movieHotAdapter.context.startActivity(new Intent(movieHotAdapter.context, MovieSearchActivity.class).putExtra(MovieHotAdapter$1.stringDecrypt("7e545753"), String.valueOf(map.get(MovieHotAdapter$1.stringDecrypt("6446464352")))));
                return;
            }
            default: {
                // Same steps as type 17, but for the fragment's player screen and using decodeKey.
                XjFourFragment$2 listener = (XjFourFragment$2)target;
                HashMap map = (HashMap)item;
                Intent intent = new Intent();
                intent.putExtra(XjFourFragment$2.decodeKey("574158"), String.valueOf(map.get(XjFourFragment$2.decodeKey("525a4b5e606c4158"))));
                intent.putExtra(XjFourFragment$2.decodeKey("565b5b5e4f"), String.valueOf(map.get(XjFourFragment$2.decodeKey("565b5b5e4f"))));
                intent.putExtra(XjFourFragment$2.decodeKey("4b5c59435955"), false);
                XjFourFragment fragment = listener.owner;
                intent.setClass(fragment.context, XjPlayerActivity.class);
                fragment.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public String getFormattedValue(float f) {
        // Type is ignored; target must be a MusicSearchActivity.
        return MusicSearchActivity.formatProgress((MusicSearchActivity)this.target, f);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshCallback) {
        // Type is ignored; the refresh layout is passed on so the activity can load the next page.
        CgwSearchActivity.handleResult((CgwSearchActivity)this.target, refreshCallback);
    }

    // Splits the bitmap into a 3x3 grid of tiles separated by small gaps.
    @Override
    public Object apply(Object object) {
        int row = 0;
        object = (Bitmap)object;
        int width = ((Bitmap)object).getWidth();
        int height = ((Bitmap)object).getHeight();
        // With integer division the three tiles and two gaps never exceed the width, since
        // 3*667+2*24 is 2049; a 1000-pixel width gives tiles of 325 and gaps of 11 at x 0, 336 and
        // 672, ending at 997.
        int tileWidth = width * 667 / 2049;
        int tileHeight = height * 667 / 2049;
        int gapWidth = width * 24 / 2049;
        int gapHeight = height * 24 / 2049;
        ArrayList<Bitmap> arrayList = new ArrayList<Bitmap>();
        // Tiles are added row by row, so tile (row, column) sits at index row*3+column; a side
        // under 4 pixels yields a zero tile size, which createBitmap rejects.
        while (row < 3) {
            for (int i = 0; i < 3; ++i) {
                arrayList.add(Bitmap.createBitmap((Bitmap)object, (tileWidth + gapWidth) * i, (tileHeight + gapHeight) * row, tileWidth, tileHeight));
            }
            ++row;
        }
        return arrayList;
    }

    public SharedHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object object) {
        ((Player.Listener)object).onMediaMetadataChanged((MediaMetadata)this.target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int type = this.type;
        Object object = this.target;
        // Types 3 and 4 and the default branch cast target to an activity, while type 8 expects a
        // List of titles.
        switch (type) {
            case 3: {
                ((SearchActivity)object).applyTabTitle1(tab, position);
                return;
            }
            case 4: {
                SniffActivity.callSetTabTitle((SniffActivity)object, tab, position);
                return;
            }
            case 8: {
                HotSearchActivity.bindTabTitle((List)object, tab, position);
                return;
            }
            default: {
                ((LanzouActivity)object).bindTabTitle(tab, position);
                return;
            }
        }
    }
}
