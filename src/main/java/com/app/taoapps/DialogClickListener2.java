/*
 * Dispatches clicks for dialog buttons, list items and chips that need two objects: an owner that
 * does the work, and an argument such as the dialog to close or the chip that was clicked. onClick
 * picks the branch by caseIndex, casts both objects to that branch's types, and then either
 * forwards to a handler or acts inline, as the clipboard copy in case 3 does.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.activity.DecibelActivity;
import com.app.taoapps.activity.HomeActivity;
import com.app.taoapps.activity.VideoParseActivity$1;
import com.app.taoapps.adapter.DownAdapter$1$1;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.utils.ContextHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import parser.ShareTextProvider;

// Routes click events to the handler selected by caseIndex, passing owner and argument.
public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * 0 to 4 select their own branch; any other value hands a chip's text to openTag.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object arg;

    public DialogClickListener2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.owner = obj;
        this.arg = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object arg = this.arg;
        // Read once from the final fields. Each branch casts them, so a mismatched pair only fails
        // with ClassCastException on click.
        Object owner = this.owner;
        switch (i) {
            case 0:
                LanzouFolderActivity.copyContent(
                        (LanzouFolderActivity) owner, (BottomSheetDialog) arg, view);
                return;
            case 1:
                DecibelActivity.onDecibelDialogClick(
                        (DecibelActivity) owner, (AlertDialog) arg, view);
                return;
            case 2:
                ((HomeActivity) owner).openConfigLinkAlt((AlertDialog) arg, view);
                return;
            case 3:
                VideoParseActivity$1 parseListener =
                        (VideoParseActivity$1) owner;
                ShareTextProvider textSource = (ShareTextProvider) arg;
                // The clipboard is looked up by the service name that decryptString returns, and
                // the same string serves as the clip label. Any exception, a failed cast included,
                // is printed and the toast is skipped, because the toast comes after
                // setPrimaryClip.
                try {
                    ((ClipboardManager)
                                    view.getContext()
                                            .getSystemService(
                                                    VideoParseActivity$1.decryptString(
                                                            "0a3b312d26393a2722")))
                            .setPrimaryClip(
                                    ClipData.newPlainText(
                                            VideoParseActivity$1.decryptString("0a3b312d26393a2722"),
                                            textSource.getText()));
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                                    parseListener.outer.context,
                                    VideoParseActivity$1.decryptString("8c751d5c590a645a2c415b21"),
                                    0)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                DownAdapter$1$1 downListener = (DownAdapter$1$1) owner;
                AppCompatDialog dialog = (AlertDialog) arg;
                dialog.dismiss();
                // this$1.outer reaches the enclosing adapter. The whole list is redrawn, not one
                // item.
                downListener.this$1.outer.notifyDataSetChanged();
                return;
            default:
                // String.valueOf turns a null chip text into the string "null" instead of
                // throwing. The text is passed to openTag with the adapter's context.
                ContextHelper.openTag(((HomeTwoAdapter) owner).context, String.valueOf(((Chip) arg).getText()));
                return;
        }
    }
}
