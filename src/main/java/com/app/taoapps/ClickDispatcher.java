/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an integer
 * id with the object the click acts on. onClick switches on that id, casts the object to the type
 * that case expects, and then either calls a static handler on that screen or does the work
 * inline. Ids 0 to 28 each have their own case, and any other id, negative ones included, falls to
 * the default and is treated as a HomeTwoFragment click. Both fields are fixed at construction, so
 * a mismatched id and target only fails, with a ClassCastException, when the view is clicked.
 */
package com.app.taoapps;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AtlasParseActivity$1;
import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.Base64Activity;
import com.app.taoapps.activity.BilibiliCoverActivity;
import com.app.taoapps.activity.BuyerWelfareActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.DrawActivity;
import com.app.taoapps.activity.IdCardActivity;
import com.app.taoapps.activity.JsonFormatActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.MorseActivity;
import com.app.taoapps.activity.PhoneAttributionActivity;
import com.app.taoapps.activity.PlayerActivity;
import com.app.taoapps.activity.QqBindActivity;
import com.app.taoapps.activity.ScreenActivity;
import com.app.taoapps.activity.ShixinActivity;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.SpecialTextActivity;
import com.app.taoapps.activity.StickerSearchActivity$2;
import com.app.taoapps.activity.TextReplaceActivity;
import com.app.taoapps.activity.TranslationActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.activity.WallpaperOneActivity;
import com.app.taoapps.activity.WallpaperTwoActivity$1;
import com.app.taoapps.databinding.DialogUnlockBinding;
import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.fragment.AppListFragment;
import com.app.taoapps.fragment.FiveFragment;
import com.app.taoapps.fragment.HomeTwoFragment;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the switch case and so decides what type target must have: for example, 3 needs an
    * AtlasParseActivity, while 27 needs a FragmentAppListBinding rather than a fragment.
    */
   public final int clickId;
   /**
    * The receiver of the click, stored untyped and cast only inside the matching case.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      int clickId = this.clickId;
      Object target = this.target;
      // Loop counter, used only by case 4.
      int index = 0;
      switch(clickId) {
      case 0:
         FirstActivity.appendPinKey3((DialogUnlockBinding)target, view);
         return;
      case 1:
         // Stops the outer screen's timer first, then opens MainActivity from that screen's
         // context.
         FirstActivity$1 firstListener = (FirstActivity$1)target;
         FirstActivity.getTimer(firstListener.outer).cancel();
         firstListener.outer.startActivity(new Intent(firstListener.outer.context, MainActivity.class));
         return;
      case 2:
         MyCollectionActivity.onViewClicked((MyCollectionActivity)target, view);
         return;
      case 3:
         AtlasParseActivity.onViewClicked((AtlasParseActivity)target, view);
         return;
      case 4:
         AtlasParseActivity$1 atlasListener = (AtlasParseActivity$1)target;
         // Queue a download for every parsed entry
         for(index = 0; index < AtlasParseActivity.getListmap(atlasListener.outer).size(); ++index) {
            // Each entry is a HashMap whose value under one key serves as both the download source
            // and the extend field. The target path joins the external storage root, the app name,
            // a timestamp, the loop index and a suffix, so entries queued under the same timestamp
            // still get separate files. The list is re-read and its size re-checked on every pass,
            // and an empty list queues nothing but still shows the snackbar.
            Aria.download(atlasListener.outer.context).load(String.valueOf(((HashMap)AtlasParseActivity.getListmap(atlasListener.outer).get(index)).get(AtlasParseActivity$1.decryptString("046668")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap)AtlasParseActivity.getListmap(atlasListener.outer).get(index)).get(AtlasParseActivity$1.decryptString("046668")))).setFilePath(com.app.taoapps.utils.FileUtils.getExternalStoragePath() + AtlasParseActivity$1.decryptString("42") + atlasListener.outer.getString(R.string.app_name) + AtlasParseActivity$1.decryptString("42a81c473b0c6cca04466e64602a") + (new SimpleDateFormat(AtlasParseActivity$1.decryptString("2562072262223c62"))).format(new Date()) + index + AtlasParseActivity$1.decryptString("433c7c6b")).create();
         }

         // Duration 0 is Snackbar.LENGTH_LONG, and anchoring to the fab places the bar above that
         // button instead of over it.
         Snackbar snackbar = Snackbar.make(atlasListener.outer.binding.getRoot(), AtlasParseActivity$1.decryptString("88306736336e3c0d48270f5a363e510137623a0f7d1d2b6b"), 0);
         snackbar.setAnchorView(atlasListener.outer.binding.fab);
         // The action hands the same listener to ClickDispatcher2 with id 9, following the same
         // id-plus-target pattern as this class.
         snackbar.setAction(AtlasParseActivity$1.decryptString("880e660a395c"), new ClickDispatcher2(9, atlasListener));
         snackbar.show();
         return;
      case 5:
         AvatarMakeActivity.onViewClicked((AvatarMakeActivity)target, view);
         return;
      case 6:
         Base64Activity.onBackClicked((Base64Activity)target, view);
         return;
      case 7:
         BilibiliCoverActivity.onRefreshClick((BilibiliCoverActivity)target, view);
         return;
      case 8:
         BuyerWelfareActivity.onSaveClick((BuyerWelfareActivity)target, view);
         return;
      case 9:
         DrawActivity.onRedoClick((DrawActivity)target, view);
         return;
      case 10:
         IdCardActivity.clearInput((IdCardActivity)target, view);
         return;
      case 11:
         JsonFormatActivity.onFormatClick((JsonFormatActivity)target, view);
         return;
      case 12:
         LedActivity.onTextColorButtonClick((LedActivity)target, view);
         return;
      case 13:
         MorseActivity.navigateBack((MorseActivity)target, view);
         return;
      case 14:
         PhoneAttributionActivity.handleBackClick((PhoneAttributionActivity)target, view);
         return;
      case 15:
         PlayerActivity.onSpeedClick((PlayerActivity)target, view);
         return;
      case 16:
         QqBindActivity.onViewClicked((QqBindActivity)target, view);
         return;
      case 17:
         ScreenActivity.onScreenClick((ScreenActivity)target, view);
         return;
      case 18:
         ShixinActivity.onViewClicked((ShixinActivity)target, view);
         return;
      case 19:
         ShortVideoTestActivity.openDownloads((ShortVideoTestActivity)target, view);
         return;
      case 20:
         SpecialTextActivity.copyTextToClipboard((SpecialTextActivity)target, view);
         return;
      case 21:
         // Cases 21 and 26 both open DownloadActivity from their outer screen's context and differ
         // only in the listener type being cast.
         StickerSearchActivity$2 stickerListener = (StickerSearchActivity$2)target;
         stickerListener.outer.startActivity(new Intent(stickerListener.outer.context, DownloadActivity.class));
         return;
      case 22:
         TextReplaceActivity.onViewClicked((TextReplaceActivity)target, view);
         return;
      case 23:
         TranslationActivity.onViewClicked((TranslationActivity)target, view);
         return;
      case 24:
         VideoParseActivity.onSearchClick((VideoParseActivity)target, view);
         return;
      case 25:
         WallpaperOneActivity.onViewClicked((WallpaperOneActivity)target, view);
         return;
      case 26:
         WallpaperTwoActivity$1 wallpaperListener = (WallpaperTwoActivity$1)target;
         wallpaperListener.outer.startActivity(new Intent(wallpaperListener.outer.context, DownloadActivity.class));
         return;
      case 27:
         // Unlike the other fragment cases, this one receives the fragment's view binding rather
         // than the fragment itself.
         AppListFragment.hideLayoutAndRefresh((FragmentAppListBinding)target, view);
         return;
      case 28:
         FiveFragment.handleIconClick((FiveFragment)target, view);
         return;
      // Catches every id not listed above, so an unknown id is treated as a HomeTwoFragment click
      // instead of being ignored.
      default:
         HomeTwoFragment.onIconCardClick((HomeTwoFragment)target, view);
      }
   }

   public ClickDispatcher(int clickId, Object target) {
      this.clickId = clickId;
      this.target = target;
   }
}
