package com.app.taoapps;

import android.content.DialogInterface;

import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.app.taoapps.widget.ColorPickerDialog;

/**
 * Forwards a dialog button click to one of four handlers picked by selector, passing the dialog
 * and the which value unchanged. Selectors other than 0, 1 and 2 go to ColorPickerDialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int selector;

    public DialogClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                SearchAppActivity.onDialogClick((SearchAppActivity) this.target, dialogInterface, i);
                return;
            case 1:
                ExpressActivity.onDialogClick((ExpressActivity) this.target, dialogInterface, i);
                return;
            case 2:
                VideoParseActivity.onParseDialogClick((VideoParseActivity) this.target, dialogInterface, i);
                return;
            default:
                ColorPickerDialog.onDialogClick((ColorPickerDialog) this.target, dialogInterface, i);
                return;
        }
    }
}
