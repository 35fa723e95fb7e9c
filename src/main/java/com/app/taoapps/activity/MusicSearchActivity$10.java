/*
 * Handles the answer to the hot-keyword request. It closes the shared loading dialog, parses the
 * body as a JSON list of maps, and fills a chip group inside a new dialog with one chip per entry.
 * Each chip gets a listener that holds this callback, the dialog and the chip. A body that fails
 * to parse, or a null along the way, is logged and no dialog appears.
 */
package com.app.taoapps.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

/** Shows the hot keywords as chips in a dialog; a chip searches its keyword. */
public final class MusicSearchActivity$10 extends BodyReader {
    public final MusicSearchActivity owner;

    public MusicSearchActivity$10(MusicSearchActivity owner) {
        super(2);
        this.owner = owner;
    }

    public static String decodeString(String s) {
        return s;
    }

    @Override
    public final void onSuccess(Object body) {
        // The loading dialog is closed first on both the success and the failure path, so it never
        // stays up after the request ends.
        Utils.dialog.dismiss();
        try {
            // The body is cast to String. The type token from MusicSearchActivity$3 supplies the
            // generic list-of-maps type that Gson needs. An empty body makes Gson return null, and
            // the loop's NullPointerException is then caught below.
            ArrayList<HashMap<String, Object>> words = new Gson().fromJson((String) body, new MusicSearchActivity$3().getType());
            ChipGroup group = new ChipGroup(owner.context);
            AlertDialog dialog = new MaterialAlertDialogBuilder(owner.context).setTitle(R.string.music_hot).setView(group).create();
            for (HashMap<String, Object> word : words) {
                Chip chip = new Chip(owner.context);
                // String.valueOf turns a missing field into the text "null" on the chip instead of
                // throwing.
                chip.setText(String.valueOf(word.get(decodeString(""))));
                chip.setOnClickListener(new DialogClickListener2(this, dialog, chip, 3));
                group.addView(chip);
            }
            // The dialog is shown only after every chip has been added.
            dialog.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Utils.dialog.dismiss();
    }
}
