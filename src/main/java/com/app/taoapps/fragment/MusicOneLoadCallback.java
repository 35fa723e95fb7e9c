/*
 * Handles the reply to a MusicOneFragment track request. The body is parsed as JSON, two nested
 * objects are picked out by decoded keys, and the inner one goes to MusicOneFragment.startPlayback
 * along with the fragment held in outer.
 */
package com.app.taoapps.fragment;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MusicOneLoadCallback extends BodyReader {
    public final MusicOneFragment$4 outer;

    public MusicOneLoadCallback(MusicOneFragment$4 musicOneFragment$4) {
        super(2);
        this.outer = musicOneFragment$4;
    }

    @Override
    public final void onSuccess(Object body) {
        String str = (String) body;
        try {
            HashMap<String, Object> info = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Each level is serialized and parsed again to become a typed HashMap; a missing key
            // yields null, so the next get throws a NullPointerException.
            HashMap map = new Gson().fromJson(new Gson().toJson(info.get(decodeHexXor("00382828"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap map1 = new Gson().fromJson(new Gson().toJson(map.get(decodeHexXor("17213c34333a3534"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            MusicOneFragment.startPlayback(outer.this$0, map1);
        } catch (JsonSyntaxException | NullPointerException ignored) {
            ignored.printStackTrace();
            onFailure(ignored);
        }
    }

    /**
     * Hex-pair then XOR chain decoder using 100 for the first byte and 61 for each later byte;
     * returns an empty string on any exception.
     */
    public static String decodeHexXor(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            bArr[0] = (byte) (bArr[0] ^ 100);
            for (int i2 = 1; i2 < length; i2++) {
                bArr[i2] = (byte) (bArr[i2] ^ bArr[i2 - 1] ^ 61);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Utils.dialog.dismiss();
    }
}
