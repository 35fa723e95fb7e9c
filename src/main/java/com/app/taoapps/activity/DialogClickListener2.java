/*
 * Routes a dialog or list-item click to one of several actions, chosen by the kind code fixed at
 * construction. The host, payload and dialog fields are typed Object, and each branch casts them
 * to the types it expects. Most branches dismiss the dialog first and then queue an Aria download,
 * open BrowserActivity with a URL extra, copy a value to the clipboard or run a search. Kinds 2,
 * 4, 7 and 9 hand the work to a method on the host. Any unlisted kind falls to the default branch;
 * DialogShowHandler passes 10. Because the casts run only at click time, a kind that doesn't match
 * the objects supplied fails with ClassCastException when the button is pressed.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.ItemHomeTwoBinding;
import com.app.taoapps.fragment.PanThreeFragment;
import com.app.taoapps.fragment.PanThreeFragment$2;
import com.app.taoapps.hide.chiguawang.Cgw1Activity;
import com.app.taoapps.strategy.StringDecoder;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 对话框点击监听类
 */
public final class DialogClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int kind;
    /**
     * The meaning of host, payload and dialog depends on kind. For kind 7, dialog holds an
     * ItemHomeTwoBinding rather than a dialog. In the default branch, host is the
     * DialogEditBinding and payload is the Context.
     */
    public final Object host;
    public final Object payload;
    public final Object dialog;

    /**
     * Typed constructor matching the casts in kinds 2 and 9: the activity becomes host and the
     * binding becomes payload.
     */
    public DialogClickListener2(BaseActivity activity, DialogEditBinding binding, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.host = activity;
        this.payload = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0 -> {
                AtlasParseActivity$4 fateInfo = (com.app.taoapps.activity.AtlasParseActivity$4) this.host;
                AlertDialog dialog = (AlertDialog) this.dialog;
                HashMap hashMap = (HashMap) this.payload;
                dialog.dismiss();
                AtlasParseActivity atlasParseActivity = fateInfo.this$0;
                // The download URL is read from the map and becomes the extend field after a
                // suffix is added. The target path is external storage, then a folder named after
                // app_name, then a name built from the current time by SimpleDateFormat.
                // Permission checks and an already-occupied path are both ignored.
                Aria.download(atlasParseActivity.context)
                        .load(String.valueOf(hashMap.get(AtlasParseActivity$4.decode("2a0c02"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(hashMap.get(AtlasParseActivity$4.decode("2a0c02")) + AtlasParseActivity$4.decode("65470c040e0a3b37041a4d1514144f4f140d0e"))
                        .setFilePath(FileUtils.getExternalStoragePath() + AtlasParseActivity$4.decode("6c") + atlasParseActivity.getString(R.string.app_name) + AtlasParseActivity$4.decode("6cc2762d516606a06e2c040e0a40") + new SimpleDateFormat(AtlasParseActivity$4.decode("0b086d4808485608")).format(new Date()) + AtlasParseActivity$4.decode("6d561601"))
                        .create();
                // The Snackbar is anchored to the activity's binding root. Its action is a
                // SnackbarActionListener of kind 6 that holds the same owner.
                Snackbar snackbar = Snackbar.make(((com.app.taoapps.databinding.ActivityAtlasParseBinding) atlasParseActivity.binding).getRoot(), AtlasParseActivity$4.decode("a65a0d5c59045667224d65305c543b6b5d08506517774101"), Snackbar.LENGTH_LONG);
                snackbar.setAction(AtlasParseActivity$4.decode("a6640c605336"), new handlers.SnackbarActionListener(6, fateInfo));
                snackbar.show();
            }
            case 1 -> {
                AvatarTwoActivity$2 owner = (AvatarTwoActivity$2) this.host;
                androidx.appcompat.app.AlertDialog dialog1 = (AlertDialog) this.dialog;
                HashMap hashMap1 = (HashMap) this.payload;
                dialog1.dismiss();
                AvatarTwoActivity avatarTwoActivity = owner.this$0;
                // String.valueOf turns a missing map key into the text "null" instead of throwing,
                // so BrowserActivity still starts in that case.
                avatarTwoActivity.startActivity(new android.content.Intent(avatarTwoActivity.context, com.app.taoapps.BrowserActivity.class).putExtra(AvatarTwoActivity$2.decode("79233a"), String.valueOf(hashMap1.get(AvatarTwoActivity$2.decode("7838393c2b")))));
            }
            case 2 -> com.app.taoapps.activity.MusicSearchActivity.handleSearchDialogClick((com.app.taoapps.activity.MusicSearchActivity) this.host, (com.app.taoapps.databinding.DialogEditBinding) this.payload, (androidx.appcompat.app.AlertDialog) this.dialog, v);
            case 3 -> {
                MusicSearchActivity$10 owner1 = (MusicSearchActivity$10) this.host;
                androidx.appcompat.app.AlertDialog dialog2 = (AlertDialog) this.dialog;
                Chip chip = (Chip) this.payload;
                dialog2.dismiss();
                // String.valueOf also protects against a null chip text, passing "null" instead.
                String string = String.valueOf(chip.getText());
                MusicSearchActivity musicSearchActivity = owner1.owner;
                MusicSearchActivity.performSearch(musicSearchActivity, string);
            }
            // Passes the clicked view along so the activity can use it in its own handling.
            case 4 -> ((com.app.taoapps.activity.ShortVideoTestActivity) this.host).downloadSelected((androidx.appcompat.app.AlertDialog) this.dialog, (HashMap) this.payload, v);
            case 5 -> {
                WallpaperSearchActivity$1 owner2 = (WallpaperSearchActivity$1) this.host;
                androidx.appcompat.app.AlertDialog dialog3 = (AlertDialog) this.dialog;
                HashMap hashMap2 = (HashMap) this.payload;
                dialog3.dismiss();
                // The owning activity's context is used to look up the clipboard service. The
                // copied text is the map value as a string, which becomes "null" if the key is
                // absent.
                WallpaperSearchActivity wallpaperSearchActivity = owner2.this$0;
                ((android.content.ClipboardManager) wallpaperSearchActivity.context.getSystemService(WallpaperSearchActivity$1.decode("3f08021e150a091411"))).setPrimaryClip(android.content.ClipData.newPlainText(WallpaperSearchActivity$1.decode("3f08021e150a091411"), String.valueOf(hashMap2.get(WallpaperSearchActivity$1.decode("35030d")))));
                android.widget.Toast.makeText(wallpaperSearchActivity.context, WallpaperSearchActivity$1.decode("b9462e6f6a3957691f726812"), android.widget.Toast.LENGTH_SHORT).show();
            }
            case 6 -> {
                WallpaperTwoActivity$5 owner3 = (WallpaperTwoActivity$5) this.host;
                AlertDialog dialog4 = (AlertDialog) this.dialog;
                HashMap hashMap3 = (HashMap) this.payload;
                dialog4.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = owner3.this$0;
                // Same download pattern as kind 0. Here the extend field is a second map value
                // instead of the URL plus a suffix.
                Aria.download(wallpaperTwoActivity.context)
                        .load(String.valueOf(hashMap3.get(WallpaperTwoActivity$5.decode("0c0d"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(hashMap3.get(WallpaperTwoActivity$5.decode("0f16171205"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + WallpaperTwoActivity$5.decode("54") + wallpaperTwoActivity.getString(R.string.app_name) + WallpaperTwoActivity$5.decode("54c0742f536404a26c2e060c0842") + new SimpleDateFormat(WallpaperTwoActivity$5.decode("330a6f4a0a4a540a")).format(new Date()) + WallpaperTwoActivity$5.decode("55541403"))
                        .create();
                Snackbar snackbar1 = Snackbar.make(((com.app.taoapps.databinding.ActivityWallpaperTwoBinding) wallpaperTwoActivity.binding).getRoot(), WallpaperTwoActivity$5.decode("9e580f5e5b065465204f67325e5639695f0a526715754303"), Snackbar.LENGTH_LONG);
                // The Snackbar action goes to ViewClickListener kind 3 with the same owner.
                snackbar1.setAction(WallpaperTwoActivity$5.decode("9e660e625134"), new ViewClickListener(3, owner3));
                snackbar1.show();
            }
            case 7 -> {
                HomeTwoAdapter adapter = (HomeTwoAdapter) this.host;
                com.app.taoapps.databinding.ItemHomeTwoBinding binding = (ItemHomeTwoBinding) this.dialog;
                HashMap item = (HashMap) this.payload;
                // No dialog is involved here; the adapter toggles the card shown by this list
                // item's binding.
                adapter.toggleItemCard(binding, item, v);
            }
            case 8 -> {
                com.app.taoapps.fragment.PanThreeFragment$2 owner4 = (PanThreeFragment$2) this.host;
                androidx.appcompat.app.AlertDialog dialog5 = (AlertDialog) this.dialog;
                HashMap hashMap4 = (HashMap) this.payload;
                dialog5.dismiss();
                PanThreeFragment panThreeFragment = owner4.this$0;
                // The browser URL is a fixed decoded prefix followed by the map value read under
                // the same key that names the extra.
                panThreeFragment.startActivity(new android.content.Intent(panThreeFragment.context, com.app.taoapps.BrowserActivity.class).putExtra(PanThreeFragment$2.decode("75160f"), PanThreeFragment$2.decode("680d111512580411491111484700171018121c08001e515c1d13").concat(String.valueOf(hashMap4.get(PanThreeFragment$2.decode("75160f"))))));
            }
            case 9 -> Cgw1Activity.onSearchConfirmClick((Cgw1Activity) this.host, (DialogEditBinding) this.payload, (androidx.appcompat.app.AlertDialog) this.dialog, v);
            default -> {
                com.app.taoapps.databinding.DialogEditBinding binding = (com.app.taoapps.databinding.DialogEditBinding) this.host;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                Context context = (Context) this.payload;
                // TextUtils.isEmpty is true for both null and zero-length text. Empty input leaves
                // the dialog open and shows an error on the layout instead.
                if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    alertDialog.dismiss();
                    // The network check runs only after the dialog is dismissed. When it fails, a
                    // toast appears and no intent is started.
                    if (!network.NetworkChecker.isAvailable(context)) {
                        android.widget.Toast.makeText(context, StringDecoder.decode("b2420e747d1b5e6b06565500d938"), android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        // The URI is the typed text placed between a decoded prefix and suffix,
                        // opened with a decoded intent action.
                        context.startActivity(new android.content.Intent(StringDecoder.decode("3537322e253e35727f3f2229332262773a2f253e39784027342a"), android.net.Uri.parse(StringDecoder.decode("3924383e3f29632d387e3c7a7433312d736433312d131335312d60723f297f6b243f6b") + binding.textInputEditText.getText() + StringDecoder.decode("72682b2f39223e396b34"))));
                    }
                } else {
                    // Sets the error message and then enables error display, so the message shows
                    // under the input field.
                    binding.textInputLayout.setError(StringDecoder.decode("bc7f20676e154e5818cc388c65104d5200"));
                    binding.textInputLayout.setErrorEnabled(true);
                }
            }
        }
    }

    /**
     * Generic constructor. Its argument order is (host, dialog, payload, kind), which differs from
     * the typed constructor above.
     */
    public DialogClickListener2(Object host, Object dialog, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.payload = payload;
    }
}
