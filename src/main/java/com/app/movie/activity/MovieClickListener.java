/*
 * Routes a view click to one of many screens. Each instance stores an integer kind and a target
 * object fixed at construction. onClick switches on kind, casts target to the type that case
 * expects and calls that screen's static handler with the clicked view. Kinds 0 to 28 each have
 * their own case, and every other value, including negatives, falls to the WordBoardActivity
 * handler. Kinds 1 and 8 do their work inline instead of delegating. Nothing checks that kind and
 * target type match, so a wrong pairing shows up only as a ClassCastException when the view is
 * clicked.
 */
package com.app.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.music.activity.MusicActivityCallback;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.LanzouFolderActivity;
import com.app.taoapps.SearchActivity;
import com.app.taoapps.activity.AppSearchActivity;
import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AvatarDetailsActivity;
import com.app.taoapps.activity.AvatarTwoActivity;
import com.app.taoapps.activity.AvatarTwoActivity$2;
import com.app.taoapps.activity.BilibiliCoverActivity;
import com.app.taoapps.activity.BuyerWelfareActivity;
import com.app.taoapps.activity.DiskSearchActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.DrawActivity;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.FolderCleanActivity;
import com.app.taoapps.activity.IdCardActivity;
import com.app.taoapps.activity.JsonFormatActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.MiniEnglishActivity;
import com.app.taoapps.activity.NewsActivity;
import com.app.taoapps.activity.PictureCompressActivity;
import com.app.taoapps.activity.QqBindActivity;
import com.app.taoapps.activity.RandomBeautiesActivity;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.SpecialTextActivity;
import com.app.taoapps.activity.TaskActivity;
import com.app.taoapps.activity.TranslationActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.activity.WordBoardActivity;

/**
 * Shared click listener: {@code kind} selects which screen's handler runs on {@code target}.
 */
public final class MovieClickListener
implements View.OnClickListener {
    /**
     * Selects the case in onClick; being final, one instance always dispatches to the same handler
     * for its whole life.
     */
    public final int kind;
    /**
     * Object the chosen case casts and acts on; its runtime type must match the kind, e.g. kind 2
     * needs a FirstActivity, or the click throws ClassCastException.
     */
    public final Object target;

    public MovieClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns right after its work, so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Like most cases, the handler is a static method taking the target and the
                // clicked view, so the handler can tell which control fired from the view.
                MovieSearchActivity.handleNavigationClick((MovieSearchActivity)target, view);
                return;
            }
            case 1: {
                // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) using the context held by
                // the callback's activity; the text is whatever
                // MusicActivityCallback.decryptString returns for its fixed argument, and the
                // clicked view is not used.
                Toast.makeText(((MusicActivityCallback)target).activity.context,
                        MusicActivityCallback.decryptString("8f47214d511860771e4346137f721b"), 0).show();
                return;
            }
            case 2: {
                FirstActivity.skipToMain((FirstActivity)target, view);
                return;
            }
            case 3: {
                LanzouFolderActivity.showContentDialog((LanzouFolderActivity)target, view);
                return;
            }
            case 4: {
                SearchActivity.performSearch((SearchActivity)target, view);
                return;
            }
            case 5: {
                AppSearchActivity.dispatchSearchClick((AppSearchActivity)target, view);
                return;
            }
            case 6: {
                AtlasParseActivity.onViewClicked((AtlasParseActivity)target, view);
                return;
            }
            case 7: {
                AvatarDetailsActivity.onNavigationClick((AvatarDetailsActivity)target, view);
                return;
            }
            case 8: {
                // Takes the activity from the listener's this$0 field and opens DownloadActivity
                // with an explicit Intent built from that activity's context; the clicked view is
                // ignored.
                AvatarTwoActivity$2 listener = (AvatarTwoActivity$2)target;
                AvatarTwoActivity activity = listener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                return;
            }
            case 9: {
                BilibiliCoverActivity.dispatchFetchClick((BilibiliCoverActivity)target, view);
                return;
            }
            case 10: {
                BuyerWelfareActivity.onBackClick((BuyerWelfareActivity)target, view);
                return;
            }
            case 11: {
                DiskSearchActivity.dispatchBackClick((DiskSearchActivity)target, view);
                return;
            }
            case 12: {
                DrawActivity.onUndoClick((DrawActivity)target, view);
                return;
            }
            case 13: {
                ExpressActivity.onNavigationClick((ExpressActivity)target, view);
                return;
            }
            case 14: {
                FolderCleanActivity.dispatchCleanClick((FolderCleanActivity)target, view);
                return;
            }
            case 15: {
                IdCardActivity.handleBackClick((IdCardActivity)target, view);
                return;
            }
            case 16: {
                JsonFormatActivity.navigateBack((JsonFormatActivity)target, view);
                return;
            }
            case 17: {
                LedActivity.onClick((LedActivity)target, view);
                return;
            }
            case 18: {
                MiniEnglishActivity.handleClick((MiniEnglishActivity)target, view);
                return;
            }
            case 19: {
                NewsActivity.dispatchStartDownload((NewsActivity)target, view);
                return;
            }
            case 20: {
                PictureCompressActivity.onCompressClick((PictureCompressActivity)target, view);
                return;
            }
            case 21: {
                QqBindActivity.onFabClick((QqBindActivity)target, view);
                return;
            }
            case 22: {
                RandomBeautiesActivity.closeActivity((RandomBeautiesActivity)target, view);
                return;
            }
            case 23: {
                ShortVideoActivity.onNavigationClick((ShortVideoActivity)target, view);
                return;
            }
            case 24: {
                ShortVideoTestActivity.onDownloadClick((ShortVideoTestActivity)target, view);
                return;
            }
            case 25: {
                SpecialTextActivity.onConvertClick((SpecialTextActivity)target, view);
                return;
            }
            case 26: {
                TaskActivity.dispatchOpenTaskLink((TaskActivity)target, view);
                return;
            }
            case 27: {
                TranslationActivity.onTranslateClick((TranslationActivity)target, view);
                return;
            }
            case 28: {
                VideoParseActivity.onScaleClick((VideoParseActivity)target, view);
                return;
            }
            // Catch-all: any kind outside 0 to 28, e.g. 29 or -1, lands here and casts target to
            // WordBoardActivity, so a stray kind fails with ClassCastException unless the target
            // happens to be that activity.
            default: {
                WordBoardActivity.handleClick((WordBoardActivity)target, view);
                return;
            }
        }
    }
}
