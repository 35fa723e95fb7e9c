/*
 * Receives the body of a query request and closes the shared Utils.dialog on both error and
 * response. On a response, it parses the JSON body into a map and takes one nested object from it.
 * The title and text of a confirm dialog are built from that object's fields. Every key and fixed
 * text piece is stored as hex and passed through decodeHexXor first.
 */
package com.app.taoapps.activity;

import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class QueryResponseCallback extends BodyReader {
    public final SgameQueryActivity$1 owner;

    public QueryResponseCallback(SgameQueryActivity$1 owner) {
        super(2);
        this.owner = owner;
    }

    // Turns the hex text into bytes and undoes the chained XOR applied to them
    public static String decodeHexXor(String hexText) {
        try {
            // Two hex characters make one byte, so an odd final character is dropped; indexOf
            // finds lowercase digits only.
            int length = hexText.length() / 2;
            char[] hexChars = hexText.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1])) & 255);
            }
            int key = 35;
            // The first byte is XORed with 95, and each later byte with the previous decoded byte
            // and with 35, so decoding has to run left to right.
            byte v = (byte) ((bytes[0] & 255) ^ 95);
            bytes[0] = v;
            for (int j = 1; j < length; j++) {
                v = (byte) (((bytes[j] & 255) ^ v) ^ key);
                bytes[j] = v;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception e) {
        Utils.dialog.dismiss();
    }

    @Override
    public final void onResponse(Object obj) {
        String result = (String) obj;
        Utils.dialog.dismiss();
        try {
            Gson gson = new Gson();
            HashMap body = (HashMap) gson.fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            Gson gson2 = new Gson();
            // The nested value is serialised and parsed again so that it becomes a HashMap,
            // whatever Gson built for it in the first pass.
            HashMap data = (HashMap) gson2.fromJson(new Gson().toJson(body.get(decodeHexXor("3b263636"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            Utils.showConfirmDialog(this.owner.this$0.context, String.valueOf(data.get(decodeHexXor("3e2e262b31"))), decodeHexXor("b95e0c7153057552027c5d00787005") + data.get(decodeHexXor("2a2637263632323e272b")) + decodeHexXor("5523cc4a157f65044b7005") + data.get(decodeHexXor("3e303427")) + decodeHexXor("7f2b") + data.get(decodeHexXor("3e303427121c3b3134")) + decodeHexXor("760023cc7e194765044b7005") + data.get(decodeHexXor("3c293e2e")) + decodeHexXor("7f2b") + data.get(decodeHexXor("3c293e2e0a1c3b3134")) + decodeHexXor("760023ce583e4465044b7005") + data.get(decodeHexXor("2f213e3a3c242e25")) + decodeHexXor("7f2b") + data.get(decodeHexXor("2f213e3a3c242e25161c3b3134")) + decodeHexXor("76"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
