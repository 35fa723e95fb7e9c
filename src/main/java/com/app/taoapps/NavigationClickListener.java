/*
 * Maps a selector (0 to 28, with any other value taking the last case) to a click action across
 * many screens. Most branches forward the click to a static handler on the activity or fragment
 * held as target. A few do the work inline: queuing downloads for every atlas entry, opening a
 * download screen, launching a view intent, or opening the app search screen. Because target is
 * cast separately in each branch, pairing a selector with the wrong object fails only at click
 * time with ClassCastException.
 */
package com.app.taoapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.taoapps.utils.BannerItem;
import com.app.taoapps.activity.AppDetailsActivity;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.AvatarDetailsActivity;
import com.app.taoapps.activity.AvatarDetailsActivity$1;
import com.app.taoapps.activity.AvatarTwoActivity;
import com.app.taoapps.activity.CameraWallActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.FloatTimeActivity;
import com.app.taoapps.activity.FontSizeActivity;
import com.app.taoapps.activity.HistoryActivity;
import com.app.taoapps.activity.IptvActivity;
import com.app.taoapps.activity.LanzouActivity;
import com.app.taoapps.activity.LanzouUrlActivity;
import com.app.taoapps.activity.LengthActivity;
import com.app.taoapps.activity.LrcSearchActivity;
import com.app.taoapps.activity.MovieSearchActivity;
import com.app.taoapps.activity.PictureClarityActivity;
import com.app.taoapps.activity.PlacardActivity;
import com.app.taoapps.activity.RandomActivity;
import com.app.taoapps.activity.RelationActivity;
import com.app.taoapps.activity.SearchPictureActivity;
import com.app.taoapps.activity.SgameInfoActivity;
import com.app.taoapps.activity.TimeActivity;
import com.app.taoapps.activity.WechatCoverActivity;
import com.app.taoapps.adapter.BannerAdapter;
import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.TwoFragment;
import com.app.taoapps.hide.chiguawang.Cgw1Activity;
import com.app.taoapps.hide.wowoshequ.WwCategoryActivity;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast only inside onClick, so the constructor cannot catch a mismatch
     * with the selector.
     */
    public final Object target;
    public final int selector;

    public NavigationClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AtlasActivity$4 outer = (AtlasActivity$4) this.target;
                // Case 0 walks the atlas list by index and queues one Aria download per entry.
                // When the index reaches the list size it opens DownActivity. An empty list opens
                // that screen at once with nothing queued.
                int i = 0;
                while (true) {
                    AtlasActivity atlasActivity = outer.activity;
                    // The list is fetched again on every pass, so if it changes size during the
                    // loop, the number of queued downloads changes too.
                    if (i < AtlasActivity.getListmap(atlasActivity).size()) {
                        // Each entry's value under one decoded key serves as both the download
                        // source and the extend field. The file name puts the loop index after the
                        // formatted time, so entries queued within the same time unit still
                        // differ, e.g. index 0 and index 1 give two paths.
                        Aria.download(outer.activity.context).load(String.valueOf(((HashMap) AtlasActivity.getListmap(outer.activity).get(i)).get(AtlasActivity$4.decryptString("3b2a33")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.getListmap(outer.activity).get(i)).get(AtlasActivity$4.decryptString("3b2a33")))).setFilePath(FileUtils.getExternalStoragePath() + AtlasActivity$4.decryptString("61") + outer.activity.getString(R.string.cacheFolder) + AtlasActivity$4.decryptString("61e75308744323854b09212b2f65") + new SimpleDateFormat(AtlasActivity$4.decryptString("062d486d2d6d732d")).format(new Date()) + i + AtlasActivity$4.decryptString("60733324")).create();
                        i++;
                    } else {
                        // Leaving the loop this way is the only exit from case 0, and it happens
                        // once every entry has been handed to Aria.
                        outer.activity.startActivity(new Intent(outer.activity.context, DownActivity.class));
                        return;
                    }
                }
            case 1:
                BrowserActivity.hideSwitchPanel((BrowserActivity) this.target, view);
                return;
            case 2:
                ShortVideoActivity.onBackClick((ShortVideoActivity) this.target, view);
                return;
            case 3:
                AppDetailsActivity.dispatchOpenDownloads((AppDetailsActivity) this.target, view);
                return;
            case 4:
                AppManagerActivity.onButtonClick((AppManagerActivity) this.target, view);
                return;
            case 5:
                // Case 5 reaches the activity through the wrapper's activity field and opens
                // DownloadActivity inline rather than through a static handler.
                AvatarDetailsActivity avatarDetailsActivity = ((AvatarDetailsActivity$1) this.target).activity;
                avatarDetailsActivity.startActivity(new Intent(avatarDetailsActivity.context, DownloadActivity.class));
                return;
            case 6:
                AvatarTwoActivity.onBackClicked((AvatarTwoActivity) this.target, view);
                return;
            case 7:
                CameraWallActivity.onSelectImagesClick((CameraWallActivity) this.target, view);
                return;
            case 8:
                FloatTimeActivity.stopFloatService((FloatTimeActivity) this.target, view);
                return;
            case 9:
                FontSizeActivity.onResetScaleClick((FontSizeActivity) this.target, view);
                return;
            case 10:
                HistoryActivity.onNavigationClick((HistoryActivity) this.target, view);
                return;
            case 11:
                IptvActivity.navigateBack((IptvActivity) this.target, view);
                return;
            case 12:
                // the add-folder dialog's link button
                try {
                    ((LanzouActivity) this.target).startActivity(new Intent(LanzouActivity.stringDecrypt("", 20), Uri.parse(LanzouActivity.stringDecrypt("", 20))));
                } catch (Exception e) {
                    // If no activity can handle the intent, startActivity throws
                    // ActivityNotFoundException. It is printed here and otherwise ignored.
                    e.printStackTrace();
                }
                return;
            case 13:
                LanzouUrlActivity.onBackClick((LanzouUrlActivity) this.target, view);
                return;
            case 14:
                LengthActivity.onButtonClick((LengthActivity) this.target, view);
                return;
            case 15:
                LrcSearchActivity.invokeClearInput((LrcSearchActivity) this.target, view);
                return;
            case 16:
                MovieSearchActivity.startSearch((MovieSearchActivity) this.target, view);
                return;
            case 17:
                PictureClarityActivity.handleBackClick((PictureClarityActivity) this.target, view);
                return;
            case 18:
                PlacardActivity.onBackClicked((PlacardActivity) this.target, view);
                return;
            case 19:
                RandomActivity.calculate((RandomActivity) this.target, view);
                return;
            case 20:
                RelationActivity.onButtonClick((RelationActivity) this.target, view);
                return;
            case 21:
                SearchPictureActivity.finishActivity((SearchPictureActivity) this.target, view);
                return;
            case 22:
                SgameInfoActivity.onNavigateBack((SgameInfoActivity) this.target, view);
                return;
            case 23:
                TimeActivity.decreaseTextSize((TimeActivity) this.target, view);
                return;
            case 24:
                WechatCoverActivity.goBack((WechatCoverActivity) this.target, view);
                return;
            case 25:
                // Case 25 targets a BannerItem rather than a screen, so this listener also serves
                // adapter items.
                BannerAdapter.onBannerClick((BannerItem) this.target, view);
                return;
            case 26:
                FourFragment.onFirstItemClick((FourFragment) this.target, view);
                return;
            case 27:
                // the app store tab's search card
                ((TwoFragment) this.target).startActivity(new Intent(view.getContext(), SearchAppActivity.class));
                return;
            case 28:
                Cgw1Activity.onToolbarBackClick((Cgw1Activity) this.target, view);
                return;
            default:
                // Any selector from 29 upward, or a negative one, lands here and casts target to
                // WwCategoryActivity.
                WwCategoryActivity.handleBackClick((WwCategoryActivity) this.target, view);
                return;
        }
    }
}
