/*
 * Turns an HTML response body into plain text and shows it. On success it dismisses Utils.dialog
 * and converts the body with HtmlCompat. Two decoded literal replacements follow: the first swaps
 * one substring for another and the second deletes a long substring. The result appears under a
 * title decoded by decode6. On error it dismisses the dialog and shows the exception text with an
 * empty title.
 */
package com.app.taoapps.strategy;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

public final class HtmlTextCallback extends BodyReader {
    public final Context context;

    public HtmlTextCallback(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        Utils.dialog.dismiss();
        String title = decode6("b2651c5c59225c660e");
        // Flag 63 is the OR of HtmlCompat's six FROM_HTML_SEPARATOR_LINE_BREAK flags, so block
        // elements are separated by single line breaks. String.valueOf keeps only the text of the
        // Spanned. The replace calls are literal, not regex, and run in order, so the second one
        // searches the output of the first.
        String getDataByKeyValue = String.valueOf(HtmlCompat.fromHtml(body, 63)).replace(decode6("6979376b"), decode6("5f27")).replace(decode6("7d69343c2a303a21266126757c7130347565242f2a36723a3a632c2b313f2f2c3d7d6a3630233236070e2e2f2f2c3d7b2d7637363c3e23712c353c65242f2a367c7a2636643a3a252a2761603f67673f7e3f3a3e637e7e376d3b2a7e292c272e242c3c3e3c71303475642a33277d3a3a632c2b313f2f2c3d7d6e2536160e2e2f2f2c3d20161c0a12210e082b2f6a2d7637363c3e23712c554c4a413c642a332773793634302c3d1d062c266c60203a3130211100242e3a306a6d242f2a367e2b642a3327743515270e7a732626353c"), "");
        Utils.showConfirmDialog(context, title, getDataByKeyValue);
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decode6(String encryptedHex) {
        try {
            int charCount = encryptedHex.length();
            byte[] bytes = new byte[charCount / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Only lowercase hex digits are recognised, two characters per byte. Any odd
                // trailing digit is dropped.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 39;
            // The first byte takes mask 85 and each later byte chains on the decoded previous byte
            // XOR 39. Empty input throws at bytes[0] and returns "".
            bytes[0] ^= 85;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= (bytes[i - 1] ^ k);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onError(Exception e) {
        Utils.dialog.dismiss();
        // Unlike the sibling callbacks, a failure is shown to the user as the exception's
        // toString.
        Utils.showConfirmDialog(context, "", e.toString());
    }
}
