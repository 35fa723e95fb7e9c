/*
 * Handles a button press on the music search result dialog. It reads which list entry is checked,
 * shows a loading dialog and requests a URL built from that entry's id and a value from the result
 * map. The reply goes to a DownloadCallback that gets the same callback, map, name array and
 * checked position. Because ids is read at the checked position and that position is later used
 * with names, both lists must follow the dialog list's order.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import http.Call;

public final class MusicSearchClickListener implements DialogInterface.OnClickListener {
    public final MusicSearchActivity$1 searchCallback;
    public final ArrayList ids;
    public final HashMap data;
    public final String[] names;

    public MusicSearchClickListener(MusicSearchActivity$1 searchCallback, ArrayList ids, HashMap data, String[] names) {
        this.searchCallback = searchCallback;
        this.ids = ids;
        this.data = data;
        this.names = names;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MusicSearchActivity$1 callback = searchCallback;
        // The dialog must be an AlertDialog with a single-choice list. The `which` argument is
        // ignored and the list's checked position is used instead.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // Nothing is requested while no list entry is checked
        if (checkedItemPosition != -1) {
            Utils.showLoadingDialog(callback.this$0.context);
            HttpRequest request = new HttpRequest();
            String firstPart = MusicSearchActivity$1.decodeHexString("631804004e11044606090f43411a061c454909454606090f4359485d5f521a061c4d5348");
            Object encoderInstance = com.app.taoapps.utils.BindingInflater.class;
            String secondPart = MusicSearchActivity$1.decodeHexString("7e0212134b0912430b0e121902093f32095d09125206190f5d52180318091c18131e083f3a17296f1e19191a1a121a4108190649521a061c4d541b1d0217134b0d1e19191a1a121a51181e0315025c52180318091c18131e083f3a17296f1e19191a1a12632f190c0b08070a340f61741a2a1c1f0318434b151f495246464908134c051f021706025c091256090d115c5a08051c1713022f2e031a5a1040144b");
            // ids must have an entry at every position the list can check, or get throws
            // IndexOutOfBoundsException.
            String item = (String) ids.get(checkedItemPosition);
            String thirdPart = MusicSearchActivity$1.decodeHexString("2d440d191b08114d5f0e09061b1519474b19040641501f095d");
            // This key's value from `data` goes into the encoded part. If the map lacks the key,
            // the string "null" is concatenated instead.
            String mapKey = MusicSearchActivity$1.decodeHexString("6209");
            HashMap map = data;
            // Only the middle part, which holds the id and the `data` value, goes through
            // BindingInflater.encode. `firstPart` is prepended unencoded.
            request.url = firstPart + com.app.taoapps.utils.BindingInflater.encode(secondPart + item + thirdPart
                    + map.get(mapKey)
                    + MusicSearchActivity$1.decodeHexString("2d52061f02191f1909405b0f1902171115474e070c0a033f38095d09124c0f15071c191d526e1a0b0b6b4e070c0a03393e095d09124f060f055c5d0f1c1d"));
            // The call runs asynchronously, and this method does not dismiss the loading dialog
            // shown above.
            Call call = request.newCall();
            String[] options = names;
            call.enqueue(new DownloadCallback(callback, map, options, checkedItemPosition));
        }
    }
}
