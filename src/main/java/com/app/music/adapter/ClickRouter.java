/*
 * A single View.OnClickListener that stands in for many separate click handlers. Each instance
 * carries an integer action code and one parameter object, and onClick switches on the code to
 * call the matching static handler with that parameter and the clicked view. Codes 0 to 28 each
 * have their own branch, and any other code falls to the default branch. Branches 6, 24 and
 * default do not delegate: they open DownloadActivity from the outer activity of the inner object
 * they receive. Code and parameter are fixed at construction, so the caller must pair each code
 * with the parameter type its branch casts to.
 */
package com.app.music.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.app.taoapps.AppDetailsActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.TaskActivity;
import com.app.taoapps.activity.AppSearchActivity;
import com.app.taoapps.activity.AppSearchActivity$1;
import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.CameraWallActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.ExtractAudioActivity;
import com.app.taoapps.activity.FloatTimeActivity;
import com.app.taoapps.activity.IdiomActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.LrcSearchActivity;
import com.app.taoapps.activity.MovieDetailsActivity;
import com.app.taoapps.activity.PictureBingActivity;
import com.app.taoapps.activity.PictureGreyActivity;
import com.app.taoapps.activity.PictureHideActivity;
import com.app.taoapps.activity.PictureSketchActivity;
import com.app.taoapps.activity.PictureUrlActivity;
import com.app.taoapps.activity.RandomActivity;
import com.app.taoapps.activity.Rc4Activity;
import com.app.taoapps.activity.SearchPictureActivity;
import com.app.taoapps.activity.SearchToolActivity;
import com.app.taoapps.activity.SgameImageActivity;
import com.app.taoapps.activity.SgameImageActivity$1;
import com.app.taoapps.activity.ShixinVideoActivity;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.TimeActivity;
import com.app.taoapps.activity.TranslationActivity;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.activity.WallpaperTwoActivity$3;
import com.app.taoapps.databinding.DialogUnlockBinding;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Stores both values as given; nothing checks that param matches the type expected for action,
     * so a mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public ClickRouter(int action,Object param){this.action=action;this.param=param;}
    /**
     * Selects the branch in onClick; for example 0 routes to
     * MusicPlayListAdapter.dispatchBindClick and 27 to TimeActivity.increaseTextSize.
     */
    public final int action;
    /**
     * Cast per branch: usually an activity or adapter, but for 3 a DialogUnlockBinding, for 7 an
     * ActivityResultLauncher, and for 6, 24 and default an inner object whose outer field is read.
     */
    public final Object param;
    @Override
    public final void onClick(View v){
        // Every case casts param before acting, so the cast, not the code value, decides what can
        // fail at click time.
        switch(action){
            case 0:
                MusicPlayListAdapter.dispatchBindClick((MusicPlayListAdapter)param,v);break;
            case 1:
                AppDetailsActivity.goBack((AppDetailsActivity)param,v);break;
            case 2:
                FirstActivity.openImageLink((FirstActivity)param,v);break;
            case 3:
                // The parameter here is the dialog binding rather than an activity, so
                // FirstActivity handlers are reached with a different argument type than in case
                // 2.
                FirstActivity.appendPinKey7((DialogUnlockBinding)param,v);break;
            case 4:
                TaskActivity.callHandleOpenConfig((TaskActivity)param,v);break;
            case 5:
                com.app.taoapps.activity.AppDetailsActivity.dispatchShowConfirmDialog((com.app.taoapps.activity.AppDetailsActivity)param,v);break;
            case 6: {
                // The inner object exposes its enclosing activity through outer; the activity's
                // context field builds the explicit Intent and the activity itself starts it.
                AppSearchActivity activity=((AppSearchActivity$1)param).outer;
                Context context=activity.context;
                activity.startActivity(new Intent(context,DownloadActivity.class));
                break;
            }
            case 7:
                // The launcher is passed through as a raw ActivityResultLauncher, with no type
                // argument.
                AvatarMakeActivity.onLaunchClick((ActivityResultLauncher)param,v);break;
            case 8:
                CameraWallActivity.onNavigateUpClick((CameraWallActivity)param,v);break;
            case 9:
                ExtractAudioActivity.onBackClick((ExtractAudioActivity)param,v);break;
            case 10:
                FloatTimeActivity.startFloatService((FloatTimeActivity)param,v);break;
            case 11:
                IdiomActivity.submitQuery((IdiomActivity)param,v);break;
            case 12:
                LedActivity.onSubmitClick((LedActivity)param,v);break;
            case 13:
                LrcSearchActivity.invokeGoBack((LrcSearchActivity)param,v);break;
            case 14:
                MovieDetailsActivity.onBackClicked((MovieDetailsActivity)param,v);break;
            case 15:
                PictureBingActivity.handleNavigationClick((PictureBingActivity)param,v);break;
            case 16:
                PictureGreyActivity.onViewClick((PictureGreyActivity)param,v);break;
            case 17:
                PictureHideActivity.onViewClick((PictureHideActivity)param,v);break;
            case 18:
                PictureSketchActivity.onSaveClick((PictureSketchActivity)param,v);break;
            case 19:
                PictureUrlActivity.onBackClick((PictureUrlActivity)param,v);break;
            case 20:
                RandomActivity.clearInputs((RandomActivity)param,v);break;
            case 21:
                Rc4Activity.dispatchCopyClick((Rc4Activity)param,v);break;
            case 22:
                SearchPictureActivity.startDownloadActivity((SearchPictureActivity)param,v);break;
            case 23:
                SearchToolActivity.onNavigationClick((SearchToolActivity)param,v);break;
            case 24: {
                // Same inline launch as case 6, reached through a different inner class.
                SgameImageActivity activity=((SgameImageActivity$1)param).outer;
                Context context=activity.context;
                activity.startActivity(new Intent(context,DownloadActivity.class));
                break;
            }
            case 25:
                ShixinVideoActivity.onNavigationClick((ShixinVideoActivity)param,v);break;
            case 26:
                ShortVideoTestActivity.onNavigateUp((ShortVideoTestActivity)param,v);break;
            case 27:
                TimeActivity.increaseTextSize((TimeActivity)param,v);break;
            case 28:
                TranslationActivity.onViewClick((TranslationActivity)param,v);break;
            // Catches every code outside 0 to 28, including negative values, so any unexpected
            // code casts param to WallpaperTwoActivity$3.
            default: {
                WallpaperTwoActivity activity=((WallpaperTwoActivity$3)param).outer;
                Context context=activity.context;
                activity.startActivity(new Intent(context,DownloadActivity.class));
                break;
            }
        }
    }
}
