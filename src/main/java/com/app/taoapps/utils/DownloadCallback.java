/*
 * Handles the body string returned for a download request. It hides the loading dialog, builds a
 * file name from two request parameters and a marked piece of the body, starts an Aria download of
 * a URL cut from the same body, and shows a Snackbar with an action. Parameter keys, separators
 * and messages are all hex constants read through decode7.
 */
package com.app.taoapps.utils;

import android.content.Context;
import android.view.View;

import com.app.taoapps.R;
import com.app.taoapps.hide.chiguawang.ViewClickDispatcher;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class DownloadCallback extends BodyReader {

    /**
     * Same hex and chained XOR scheme as BodyReader.decode, with 31 for the first byte and 68 as
     * the chaining key.
     */
    public static String decode7(String s) {
        try {
            byte b = (byte) 68;
            int num = s.length() / 2;
            /*
             * 切割字符串 每两个分一组 变成字节（方便异或）
             */
            char[] byteArray = s.toCharArray();
            byte[] asciiBytes = new byte[num];
            for (int i = 0; i < num; i++) {
                asciiBytes[i] = (byte) ((HEX_BYTES.indexOf(byteArray[(i * 2)]) << 4)
                        | HEX_BYTES.indexOf(byteArray[(i * 2) + 1]));
            }
            /*
             * 异或解密还原
             */
            byte multiByteXORKey = b;
            byte xorName = (byte) 31;
            byte multiByteXOR = (byte) (asciiBytes[0] ^ xorName);
            asciiBytes[0] = multiByteXOR;
            for (int i = 1; i < num; i++) {
                asciiBytes[i] = ((byte) ((asciiBytes[i] ^ asciiBytes[i - 1]) ^ multiByteXORKey));
            }
            return new String(asciiBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public DownloadCallback(HashMap<String, Object> params, Context context, HashMap<String, String> extras, View coordinatorLayout) {
        // Type 2 makes readBodyString take its default branch, so the body charset comes from the
        // Content-Type, a byte order mark, or UTF-8.
        super(2);
        this.params = params;
        this.context = context;
        this.extras = extras;
        this.coordinatorLayout = coordinatorLayout;
    }

    public final View coordinatorLayout;
    public final Context context;
    public final HashMap<String, String> extras;

    public final HashMap<String, Object> params;

    @Override
    public final void onResult(Object s) {
        String raw = (String) s;
        Utils.dialog.dismiss();
        // The parameter value is turned into text, then four characters or sequences are replaced
        // or removed before it joins the file name. A missing key yields the text null.
        String roomName = String.valueOf(params.get(decode7("7e5742595e43"))).replace(decode7("25"), decode7("f01763"))
                .replace(decode7("20"), decode7("f01767"))
                .replace(decode7("30"), "").replace(decode7("63"), "");
        String roomId = decode7("32");
        String roomType = String.valueOf(params.get(decode7("6c58454d6d6b484c"))).replace(decode7("25"), decode7("f01763"))
                .replace(decode7("20"), decode7("f01767")).replace(decode7("30"), "").replace(decode7("63"), "");
        String subRoomId = decode7("31");
        String startFlag = decode7("794d595b48510d");
        String endFlag = decode7("1243");
        // The name is the first value, a separator, the second value, a separator, and then the
        // marked body part with slashes turned into underscores.
        String name = roomName + roomId + roomType + subRoomId + toFileNamePart(Utils.extractBetween(raw, startFlag, endFlag));
        try {
            Aria.download(context).load(Utils.extractBetween(raw, decode7("6a435a15"), decode7("15"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(new Gson().toJson(extras)).setFilePath(FileUtils.getExternalStoragePath() + decode7("30") + context.getString(R.string.app_name) + decode7("308232681e0f77fa") + name).create();
            Snackbar.make(coordinatorLayout, decode7("fa16411015481a2b6e01297c1018772711441c295b3b0d4d"), Snackbar.LENGTH_LONG).setAction(decode7("fa28402c1f7a"), new ViewClickDispatcher(3, context)).show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        Utils.dialog.dismiss();
    }

    private static String toFileNamePart(String s) {
        if (s == null) {
            return null;
        }
        // Both kinds of slash become underscores so the part cannot add directory levels to the
        // path. Null passes through unchanged.
        return s.replace('/', '_').replace('\\', '_');
    }
}
