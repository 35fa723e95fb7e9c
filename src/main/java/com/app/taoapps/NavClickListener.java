/*
 * Routes a click to one of many screen-specific handlers, chosen by the integer given at
 * construction. Each instance holds that integer and one untyped target. onClick casts the target
 * to the type its branch expects and passes it, with the clicked view, to a static method on that
 * screen. The creator must therefore pair each id with a matching target type, or the cast throws
 * ClassCastException. Two branches start DownloadActivity directly instead of delegating.
 */
package com.app.taoapps;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.app.taoapps.activity.AvatarActivity;
import com.app.taoapps.activity.DayReadActivity;
import com.app.taoapps.activity.DictionaryActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.ExtractAudioActivity;
import com.app.taoapps.activity.HistoryActivity;
import com.app.taoapps.activity.LrcSearchActivity;
import com.app.taoapps.activity.MiniEnglishActivity;
import com.app.taoapps.activity.NewsActivity;
import com.app.taoapps.activity.PictureClarityActivity;
import com.app.taoapps.activity.PictureColorActivity;
import com.app.taoapps.activity.PictureUrlActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.activity.PlacardActivity;
import com.app.taoapps.activity.QqBindActivity;
import com.app.taoapps.activity.RandomBeautiesActivity;
import com.app.taoapps.activity.SgameImageActivity;
import com.app.taoapps.activity.SgameQueryActivity;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.activity.ShortVideoActivity$4;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.activity.UiStringArrayCallback;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.SpecialTextActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.activity.VideoParseBrowserActivity;
import com.app.taoapps.activity.WallpaperSearchActivity;
import com.app.taoapps.activity.WallpaperSearchActivity$1;
import com.app.taoapps.activity.WechatCoverActivity;
import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.WebFragment;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int classId;
    /**
     * The target is untyped so one listener class can serve every screen. Its real type is fixed
     * by classId, for example an ActivityResultLauncher for 11 and a WallpaperSearchActivity$1 for
     * 25.
     */
    public final Object target;

    public NavClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        Object target = this.target;
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (i) {
            case 0:
                AppDetailsActivity.onMainButtonClick((AppDetailsActivity) target, view);
                return;
            case 1:
                SearchActivity.onLayoutClick((SearchActivity) target, view);
                return;
            case 2:
                TaskActivity.callHandleBack((TaskActivity) target, view);
                return;
            case 3:
                AvatarActivity.onBackClick((AvatarActivity) target, view);
                return;
            case 4:
                DayReadActivity.onButtonClick((DayReadActivity) target, view);
                return;
            case 5:
                DictionaryActivity.onButtonClick((DictionaryActivity) target, view);
                return;
            case 6:
                ExtractAudioActivity.startExtract((ExtractAudioActivity) target, view);
                return;
            case 7:
                HistoryActivity.showDatePicker((HistoryActivity) target, view);
                return;
            case 8:
                LrcSearchActivity.invokeCopyResult((LrcSearchActivity) target, view);
                return;
            case 9:
                MiniEnglishActivity.clearInput((MiniEnglishActivity) target, view);
                return;
            case 10:
                NewsActivity.handleBackClick((NewsActivity) target, view);
                return;
            case 11:
                // Unlike most cases, the target here is the launcher itself rather than an
                // activity.
                PictureClarityActivity.launchPicker((ActivityResultLauncher) target, view);
                return;
            case 12:
                PictureColorActivity.onButtonClick((PictureColorActivity) target, view);
                return;
            case 13:
                PictureUrlActivity.onUploadClick((PictureUrlActivity) target, view);
                return;
            case 14:
                PictureWaterActivity.onSaveClicked((PictureWaterActivity) target, view);
                return;
            case 15:
                PlacardActivity.onSaveButtonClicked((PlacardActivity) target, view);
                return;
            case 16:
                QqBindActivity.onButtonClick((QqBindActivity) target, view);
                return;
            case 17:
                RandomBeautiesActivity.closeActivity((RandomBeautiesActivity) target, view);
                return;
            case 18:
                SgameImageActivity.onNavigateBack((SgameImageActivity) target, view);
                return;
            case 19:
                SgameQueryActivity.onNavigationClick((SgameQueryActivity) target, view);
                return;
            case 20: {
                // target is a UiStringArrayCallback, and the owning activity is reached through
                // outer.this$0 rather than being passed in.
                ShortVideoActivity$4 callback = ((UiStringArrayCallback) target).outer;
                // The clicked view becomes the shared element, and callback.outer.context must be
                // an Activity or the cast throws. The transition only animates if DownloadActivity
                // gives a view the same transitionName.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) callback.outer.context, view,
                        UiStringArrayCallback.decodeHexXor("6e5b4e52404740405b5c"));
                ShortVideoActivity shortVideoActivity = callback.outer;
                Context context = shortVideoActivity.context;
                // Passing options.toBundle() is what applies the scene transition; without it
                // DownloadActivity opens with the default animation.
                shortVideoActivity.startActivity(new Intent(context, DownloadActivity.class), options.toBundle());
                return;
            }
            case 21:
                ShortVideoTestActivity.onPasteClick((ShortVideoTestActivity) target, view);
                return;
            case 22:
                SpecialTextActivity.onBackClick((SpecialTextActivity) target, view);
                return;
            case 23:
                VideoParseActivity.onNavigationClick((VideoParseActivity) target, view);
                return;
            case 24:
                VideoParseBrowserActivity.onButtonClick((VideoParseBrowserActivity) target, view);
                return;
            case 25: {
                // Here the target is the callback object, and the activity is read from its this$0
                // field.
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) target;
                WallpaperSearchActivity wallpaperSearchActivity = callback.this$0;
                Context context = wallpaperSearchActivity.context;
                // Starts DownloadActivity with no options bundle, so no shared-element transition
                // runs, unlike case 20.
                wallpaperSearchActivity.startActivity(new Intent(context, DownloadActivity.class));
                return;
            }
            case 26:
                WechatCoverActivity.clearCache((WechatCoverActivity) target, view);
                return;
            case 27:
                FourFragment.onThirdItemClick((FourFragment) target, view);
                return;
            case 28:
                WebFragment.onBackClick((WebFragment) target, view);
                return;
            default:
                // Any id outside 0 to 28 lands here, and the target must then be a WwsqActivity.
                WwsqActivity.onCategory6Click((WwsqActivity) target, view);
                return;
        }
    }
}
