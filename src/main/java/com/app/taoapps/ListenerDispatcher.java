/*
 * A single click listener that dispatches by kind to one of 30 actions on many screens. Most kinds
 * cast target to an activity and call that class's static handler with the clicked view. A few act
 * directly: kind 11 calls onBackPressed, and kinds 16 and 26 start DownloadActivity from the
 * activity held in a callback's this$0. These two serve as Snackbar actions built by
 * DialogActionListener. Kind 2 takes an unlock dialog binding instead of an activity. Any kind
 * above 28 reaches the FourFragment handler.
 */
package com.app.taoapps;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.activity.Base64Activity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.DrawActivity;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.GameSearchActivity;
import com.app.taoapps.activity.HotSearchActivity;
import com.app.taoapps.activity.IdCardActivity;
import com.app.taoapps.activity.JsonFormatActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.LuckyWheelActivity;
import com.app.taoapps.activity.MorseActivity;
import com.app.taoapps.activity.PhoneAttributionActivity;
import com.app.taoapps.activity.PictureBingActivity$1;
import com.app.taoapps.activity.PictureGreyActivity;
import com.app.taoapps.activity.PictureSketchActivity;
import com.app.taoapps.activity.PictureTextActivity;
import com.app.taoapps.activity.PlayerActivity;
import com.app.taoapps.activity.Rc4Activity;
import com.app.taoapps.activity.StickerSearchActivity;
import com.app.taoapps.activity.TranslationActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.activity.WallpaperSearchActivity$3;
import com.app.taoapps.activity.WebCodeActivity;
import com.app.taoapps.activity.WordBoardActivity;
import com.app.taoapps.databinding.DialogUnlockBinding;
import com.app.taoapps.fragment.FourFragment;

public final class ListenerDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch. It must agree with the runtime type of target, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The object handed to the chosen handler: an activity, a callback, a fragment or, for kind 2,
     * a DialogUnlockBinding.
     */
    public final Object target;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Handlers take the target first and the clicked view second, so the view is
                // passed on even where the action may ignore it.
                AaaActivity.onBackClick((AaaActivity) target, view);
                return;
            case 1:
                DownActivity.hideSwitchPanel((DownActivity) target, view);
                return;
            case 2:
                // The target here is a dialog binding, so the handler acts on the unlock dialog's
                // views, not on an activity.
                FirstActivity.appendPinKey4((DialogUnlockBinding) target, view);
                return;
            case 3:
                SniffActivity.callNavigateBack((SniffActivity) target, view);
                return;
            case 4:
                Base64Activity.onDecodeClicked((Base64Activity) target, view);
                return;
            case 5:
                DrawActivity.onPenCardClick((DrawActivity) target, view);
                return;
            case 6:
                ExpressActivity.onDownloadClick((ExpressActivity) target, view);
                return;
            case 7:
                GameSearchActivity.onNavigateBack((GameSearchActivity) target, view);
                return;
            case 8:
                HotSearchActivity.handleBackClick((HotSearchActivity) target, view);
                return;
            case 9:
                IdCardActivity.submitQuery((IdCardActivity) target, view);
                return;
            case 10:
                JsonFormatActivity.onCopyClick((JsonFormatActivity) target, view);
                return;
            // Calls onBackPressed directly instead of going through a static handler, so it
            // behaves like the system Back key.
            case 11:
                ((com.app.taoapps.activity.LanzouActivity) target).onBackPressed();
                return;
            case 12:
                LedActivity.onBackColorButtonClick((LedActivity) target, view);
                return;
            case 13:
                LuckyWheelActivity.showEditDialog((LuckyWheelActivity) target, view);
                return;
            case 14:
                MorseActivity.convertText((MorseActivity) target, view);
                return;
            case 15:
                PhoneAttributionActivity.handleClearClick((PhoneAttributionActivity) target, view);
                return;
            case 16:
                PictureBingActivity$1 bingCallback = (PictureBingActivity$1) target;
                // Builds an explicit Intent from the context of the PictureBingActivity in this$0
                // and starts DownloadActivity with it. DialogActionListener kind 3 attaches this
                // branch to its Snackbar.
                Intent intent = new Intent(bingCallback.this$0.context, DownloadActivity.class);
                bingCallback.this$0.startActivity(intent);
                return;
            case 17:
                PictureGreyActivity.onBackClick((PictureGreyActivity) target, view);
                return;
            case 18:
                PictureSketchActivity.onBackClick((PictureSketchActivity) target, view);
                return;
            case 19:
                PictureTextActivity.onActionClick((PictureTextActivity) target, view);
                return;
            case 20:
                PlayerActivity.onProportionClick((PlayerActivity) target, view);
                return;
            case 21:
                Rc4Activity.onBackClick((Rc4Activity) target, view);
                return;
            case 22:
                com.app.taoapps.activity.ShortVideoActivity.onSearchClick((com.app.taoapps.activity.ShortVideoActivity) target, view);
                return;
            case 23:
                StickerSearchActivity.onNavigationClick((StickerSearchActivity) target, view);
                return;
            case 24:
                TranslationActivity.onTranslateClick((TranslationActivity) target, view);
                return;
            case 25:
                VideoParseActivity.onClearClick((VideoParseActivity) target, view);
                return;
            case 26:
                WallpaperSearchActivity$3 wallpaperCallback = (WallpaperSearchActivity$3) target;
                // Same as kind 16, for the wallpaper search screen. DialogActionListener kind 5
                // wires it up.
                Intent intent2 = new Intent(wallpaperCallback.this$0.context, DownloadActivity.class);
                wallpaperCallback.this$0.startActivity(intent2);
                return;
            case 27:
                WebCodeActivity.onCodeClick((WebCodeActivity) target, view);
                return;
            case 28:
                WordBoardActivity.onSelectTextColor((WordBoardActivity) target, view);
                return;
            // Every value other than 0 to 28 ends here, so target must be a FourFragment for such
            // kinds.
            default:
                FourFragment.onShareConfigClick((FourFragment) target, view);
        }
    }
}
