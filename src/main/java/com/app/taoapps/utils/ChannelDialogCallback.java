/*
 * Turns a JSON reply into a choice dialog. On success it closes the shared progress dialog in
 * Utils, unwraps three nested objects into maps and scans one text field for four markers,
 * building parallel lists of labels and codes. The confirm button hands those lists and maps to
 * DownloadClickListener. Every literal passes through decryptString at run time.
 */
package com.app.taoapps.utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChannelDialogCallback extends BodyReader {

    public final Context context;
    public final View view;

    public ChannelDialogCallback(Context context, CoordinatorLayout coordinatorLayout) {
        super(2);
        this.context = context;
        this.view = coordinatorLayout;
    }

    @Override
    public final void onSuccess(Object result) {
        String json = (String) result;
        Context context = this.context;
        // Dismissed first, so the progress dialog closes even when parsing below fails.
        Utils.dialog.dismiss();
        try {
            HashMap response = (HashMap) new Gson().fromJson(json, new Utils$2$1().getType());
            // Each level is serialized back to JSON and parsed again into a map. A missing level
            // comes back null, so the next get throws the NullPointerException caught below.
            HashMap body = (HashMap) new Gson().fromJson(new Gson().toJson(response.get(decryptString("291b0b0b"))), new Utils$2$2().getType());
            HashMap data = (HashMap) new Gson().fromJson(new Gson().toJson(body.get(decryptString("3e021f1710191617"))), new Utils$2$3().getType());
            String channel = String.valueOf(data.get(decryptString("2b170301120b19")));
            ArrayList choices = new ArrayList();
            ArrayList hrefs = new ArrayList();
            String channelKey = decryptString("0c131414131c");
            // Each match adds a label and a code at the same index, which keeps choices and hrefs
            // aligned. Several markers may match, and when none matches the dialog lists nothing.
            if (channel.contains(channelKey)) {
                choices.add(decryptString("ab6f2958750cac5514131c"));
                hrefs.add(decryptString("7f1c1e1e"));
            }
            if (channel.contains(decryptString("00037d65"))) {
                choices.add(decryptString("a45c2d63680cb25e035d"));
                hrefs.add(decryptString("7e1f1c4518035d"));
            }
            if (channel.contains(decryptString("00037d1c1d14"))) {
                choices.add(decryptString("ab58397c7c1fb55e035d"));
                hrefs.add(decryptString("7c1d14"));
            }
            if (channel.contains(decryptString("0c1e1c6912"))) {
                choices.add(decryptString("ab4d2a786c0eb6521e1c"));
                hrefs.add(decryptString("7912"));
            }
            String[] finalChoices = (String[]) choices.toArray(new String[0]);
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(decryptString("a9422d7d4b1e"), new DownloadClickListener(this, this.context, hrefs, data, body, this.view)).setNegativeButton(decryptString("a874076e4e20"), null).setSingleChoiceItems(finalChoices, 0, null).create();
            dialog.setTitle(decryptString("a468324542025f771771733c"));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Integer division comes first: a 1080 pixel screen gives 108 times 9, so 972, and a
            // 1085 pixel screen also gives 972.
            params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            dialog.getWindow().setAttributes(params);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String hex) {
        try {
            // Two lowercase hex digits make one byte, and a lone last digit of an odd-length
            // string is dropped.
            int byteLen = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] buf = new byte[byteLen];
            
            for (int i = 0; i < byteLen; i++) {
                buf[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            
            byte key = (byte) (30 & 0xFF);
            
            // Each later byte is XORed with the key and the previous, already decoded byte, so
            // decoding must run front to back: byte 1 becomes b1 ^ 30 ^ (b0 ^ 0x4d).
            buf[0] = (byte) (0x4d ^ buf[0]);
            for (int i = 1; i < buf.length; i++) {
                buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
            }
            
            return new String(buf, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Utils.dialog.dismiss();
    }
}
