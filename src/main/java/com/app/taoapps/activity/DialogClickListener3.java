/*
 * Handles a click for one of nine callers, chosen by type, using three untyped slots (owner,
 * dialog, data) that each branch casts to its own types. Most branches dismiss the dialog first
 * and then act on an item map: they open BrowserActivity or PlayerActivity with extras, copy a
 * value to the clipboard and toast, or hand off to a static helper. The default branch checks that
 * an edit field is non-empty and that the network is available, then starts an Intent built from
 * the typed text. Keys and messages come from decode calls on their owning classes.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.databinding.ActivityVideoParseBrowserBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.fragment.PanFourFragment;
import com.app.taoapps.fragment.PanFourFragment$2;
import com.app.taoapps.strategy.StringDecoder;
import com.google.android.material.chip.Chip;

import java.util.HashMap;

import network.NetworkChecker;
import parser.ShareTextProvider;

public final class DialogClickListener3 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      HashMap item;
      Intent intent;
      // owner, dialog and data must match the casts of the chosen branch, otherwise a
      // ClassCastException is thrown. Case 2 reuses the dialog slot for a second HashMap.
      switch(this.type) {
      case 0:
         AvatarTwoActivity$3 avatarCallback = (AvatarTwoActivity$3)this.owner;
         item = (HashMap)this.data;
         ((AlertDialog)this.dialog).dismiss();
         AvatarTwoActivity avatarActivity = avatarCallback.this$0;
         Context avatarContext = avatarActivity.context;
         // The item value goes through String.valueOf, so a missing key yields the text "null"
         // rather than an exception.
         intent = (new Intent(avatarContext, BrowserActivity.class)).putExtra(AvatarTwoActivity$3.decode("326a73"), String.valueOf(item.get(AvatarTwoActivity$3.decode("3371707562"))));
         avatarActivity.startActivity(intent);
         break;
      case 1:
         MovieDetailsActivity.copyToClipboard((MovieDetailsActivity)this.owner, (AlertDialog)this.dialog, (HashMap)this.data, view);
         break;
      case 2:
         MusicSearchActivity$2 musicCallback = (MusicSearchActivity$2)this.owner;
         HashMap clickedItem = (HashMap)this.data;
         HashMap extraItem = (HashMap)this.dialog;
         // No dialog is involved here; both maps come from the three-argument constructor.
         MusicSearchActivity.handleSongClick(musicCallback.this$0, clickedItem, extraItem);
         break;
      case 3:
         PictureBingActivity$1 bingCallback = (PictureBingActivity$1)this.owner;
         item = (HashMap)this.data;
         ((AlertDialog)this.dialog).dismiss();
         PictureBingActivity bingActivity = bingCallback.this$0;
         ((ClipboardManager)bingActivity.context.getSystemService(PictureBingActivity$1.decode("4b08021e150a091411"))).setPrimaryClip(ClipData.newPlainText(PictureBingActivity$1.decode("4b08021e150a091411"), String.valueOf(item.get(PictureBingActivity$1.decode("5d0019")))));
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(bingActivity.context, PictureBingActivity$1.decode("cd462e6f6a3957691f726812"), 0).show();
         break;
      case 4:
         VideoParseBrowserActivity$1 parseCallback = (VideoParseBrowserActivity$1)this.owner;
         ShareTextProvider provider = (ShareTextProvider)this.data;
         ((AlertDialog)this.dialog).dismiss();
         // This Intent starts empty and gets its target class from setClass only after the three
         // extras are added.
         intent = new Intent();
         intent.putExtra(VideoParseBrowserActivity$1.decode("596d74"), provider.getText());
         String extraKey = VideoParseBrowserActivity$1.decode("5877777263");
         VideoParseBrowserActivity parseActivity = parseCallback.outer;
         // The toolbar title currently shown in the parse activity is forwarded as an extra.
         intent.putExtra(extraKey, ((ActivityVideoParseBrowserBinding)parseActivity.binding).toolbar.getTitle());
         intent.putExtra(VideoParseBrowserActivity$1.decode("4570756f7579"), false);
         intent.setClass(parseActivity.context, PlayerActivity.class);
         parseActivity.startActivity(intent);
         break;
      case 5:
         WallpaperSearchActivity$3 wallpaperCallback = (WallpaperSearchActivity$3)this.owner;
         item = (HashMap)this.data;
         ((AlertDialog)this.dialog).dismiss();
         WallpaperSearchActivity wallpaperActivity = wallpaperCallback.this$0;
         ((ClipboardManager)wallpaperActivity.context.getSystemService(WallpaperSearchActivity$3.decode("2e09031f140b081510"))).setPrimaryClip(ClipData.newPlainText(WallpaperSearchActivity$3.decode("2e09031f140b081510"), String.valueOf(item.get(WallpaperSearchActivity$3.decode("24020c")))));
         Toast.makeText(wallpaperActivity.context, WallpaperSearchActivity$3.decode("a8472f6e6b3856681e736913"), 0).show();
         break;
      case 6:
         ((HomeTwoAdapter)this.owner).saveBottomTag((AlertDialog)this.dialog, (Chip)this.data);
         break;
      case 7:
         PanFourFragment$2 panCallback = (PanFourFragment$2)this.owner;
         item = (HashMap)this.data;
         ((AlertDialog)this.dialog).dismiss();
         PanFourFragment fragment = panCallback.outer;
         FragmentActivity fragmentActivity = fragment.context;
         intent = new Intent(fragmentActivity, BrowserActivity.class);
         String panKey = PanFourFragment$2.decode("3a7b62");
         StringBuilder builder = new StringBuilder(PanFourFragment$2.decode("27607c787f35697c247c7c253374656d7361603d31707e"));
         String value = String.valueOf(item.get(PanFourFragment$2.decode("3a7b62")));
         // The URL is a decoded prefix plus the item value, with every occurrence of one decoded
         // substring replaced by another. The same key reads the value and names the extra.
         builder.append(value.replace(PanFourFragment$2.decode("602020"), PanFourFragment$2.decode("60306925")));
         fragment.startActivity(intent.putExtra(panKey, builder.toString()));
         break;
      default:
         DialogEditBinding binding = (DialogEditBinding)this.owner;
         Context context = (Context)this.data;
         // An empty field leaves the dialog open and shows an error on the input layout so the
         // user can correct it. Nothing further runs.
         if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(StringDecoder.decode("bc7f20676e154e5818cc388c65104d5200"));
            binding.textInputLayout.setErrorEnabled(true);
            return;
         }

         ((AlertDialog)this.dialog).dismiss();
         // The dialog is already dismissed at this point, so with no network the user only sees a
         // toast and the typed text is dropped.
         if (!NetworkChecker.isAvailable(context)) {
            Toast.makeText(context, StringDecoder.decode("b2420e747d1b5e6b06565500d938"), 0).show();
         } else {
            String action = StringDecoder.decode("3537322e253e35727f3f2229332262773a2f253e39784027342a");
            // The typed text is concatenated as entered between a decoded prefix and a decoded
            // suffix to form the URI.
            Uri uri = Uri.parse(StringDecoder.decode("3924382829216b2d38743a2b2e7364233f2010173b27373a2b2e63743929041335312d606c3f22292f24373572682b2f39223e396b342f6b243f6b") + binding.textInputEditText.getText() + StringDecoder.decode("727d3a2b2e031335312d60752d2f392439706d24223f293e60743b29343339"));
            context.startActivity(new Intent(action, uri));
         }
      }

   }

   // selects which caller's action runs on click
   public final int type;
   public final Object dialog;
   public final Object owner;

   /**
    * General constructor. The dialog slot is typed Object so that case 2 can hold a HashMap there
    * instead.
    */
   public DialogClickListener3(Object owner, AlertDialog dialog, Object data, int type) {
      this.type = type;
      this.owner = owner;
      this.dialog = dialog;
      this.data = data;
   }

   /**
    * Fixes type to 2 and puts the second map in the dialog slot, which onClick reads back as
    * extraItem.
    */
   public DialogClickListener3(MusicSearchActivity$2 owner, HashMap clickedItem, HashMap extraItem) {
      this.type = 2;
      this.owner = owner;
      this.data = clickedItem;
      this.dialog = extraItem;
   }

   /**
    * Per-branch payload: an item map, a ShareTextProvider, a Chip or a Context.
    */
   public final Object data;
}
