/*
 * Routes a dialog button press to one of several handlers picked by an integer selector fixed at
 * construction. The single target object is cast to whatever type that selector expects, so a
 * selector paired with the wrong target throws ClassCastException when the button is pressed.
 */
package com.app.taoapps;

import android.content.DialogInterface;

import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.VideoParseActivity;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int selector;

    public DialogClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Selectors 0 to 2 pass the dialog and the button index on to static handlers. Every other
        // value, including negatives, goes to the colour picker branch.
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
                // The colour picker library's own button (it hands the colour on itself and keeps that
                // step private); from here the picker is closed.
                ((ColorPickerDialog) this.target).dismiss();
                return;
        }
    }
}
