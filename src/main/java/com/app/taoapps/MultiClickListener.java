/*
 * One click listener is shared by several screens: the integer given at construction picks the
 * action, and the two Object slots carry that action's owner and payload, cast inside each case.
 * Case 0 forwards to the app details dialog handler, 1 copies text to the clipboard and shows a
 * toast, 2 queues an Aria download and shows a snackbar with an action, 3 starts an activity for a
 * media URL, and every other value opens a tag named by a Chip's text.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.ExpressCallback;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.activity.ShortVideoActivity$1;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.activity.VideoParseBrowserActivity$1;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.utils.ContextHelper;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

import parser.ShareTextProvider;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 takes the default branch.
     */
    public final int classId;
    /**
     * The runtime types of first and second must match what the chosen branch casts them to; a
     * mismatch only shows up as a ClassCastException when the view is clicked, not at
     * construction.
     */
    public final Object first;
    public final Object second;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AppDetailsActivity.handleDialogClick((AppDetailsActivity) this.first, (AlertDialog) this.second, view);
                return;
            case 1: {
                ExpressCallback expressCallback = (ExpressCallback) this.first;
                String text = (String) this.second;
                // A failure in the clipboard or toast calls is caught and only logged, so a failed
                // copy gives the user no feedback.
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ExpressCallback.decodeXorHex(""))).setPrimaryClip(ClipData.newPlainText(ExpressCallback.decodeXorHex(""), BindingInflater.toUrl(ExpressCallback.decodeXorHex("") + text)));
                    Toast.makeText(expressCallback.owner.activity.context, ExpressCallback.decodeXorHex(""), 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ShortVideoCallback shortVideoCallback = (ShortVideoCallback) this.first;
                String link = (String) this.second;
                ShortVideoActivity$1 owner = shortVideoCallback.owner;
                // The link is cleaned with a replace, prefixed and normalised by
                // BindingInflater.toUrl before Aria loads it; the permission check and the
                // file-path occupancy check are both skipped.
                HttpBuilderTarget target = Aria.download(owner.outer.context).load(BindingInflater.toUrl(ShortVideoCallback.decodeXorHex("") + link.replace(ShortVideoCallback.decodeXorHex(""), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoCallback.decodeXorHex(""));
                String storagePath = FileUtils.getExternalStoragePath();
                String separator = ShortVideoCallback.decodeXorHex("");
                ShortVideoActivity activity = owner.outer;
                // The file name joins the external storage path, the app name and the current time
                // formatted by SimpleDateFormat, so two downloads get distinct names only if the
                // format's resolution separates them. create() is called last, after the path is
                // set.
                target.setFilePath(storagePath + separator + activity.getString(R.string.app_name) + ShortVideoCallback.decodeXorHex("") + new SimpleDateFormat(ShortVideoCallback.decodeXorHex("")).format(new Date()) + ShortVideoCallback.decodeXorHex("")).create();
                Snackbar snackbar = Snackbar.make(((ActivityShortVideo1Binding) activity.binding).getRoot(), ShortVideoCallback.decodeXorHex(""), 0);
                // The snackbar action is handled by a ClickDispatcher2 with tag 29 and the same
                // ShortVideoCallback.
                snackbar.setAction(ShortVideoCallback.decodeXorHex(""), new ClickDispatcher2(29, shortVideoCallback));
                snackbar.show();
                return;
            }
            case 3: {
                VideoParseBrowserActivity$1 browserCallback = (VideoParseBrowserActivity$1) this.first;
                ShareTextProvider mediaItem = (ShareTextProvider) this.second;
                // A URL that cannot be parsed or an intent with no matching activity is caught and
                // logged instead of crashing the click.
                try {
                    Intent intent = new Intent();
                    intent.setAction(VideoParseBrowserActivity$1.decodeString(""));
                    intent.setDataAndType(Uri.parse(mediaItem.getUrl()), VideoParseBrowserActivity$1.decodeString(""));
                    browserCallback.outer.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Chip text is a CharSequence; String.valueOf turns it into the tag name passed
                // with the adapter's context.
                ContextHelper.openTag(((HomeTwoAdapter) this.first).context, String.valueOf(((Chip) this.second).getText()));
                return;
        }
    }
}
