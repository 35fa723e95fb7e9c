/*
 * A WebView client that, after each page finishes loading, calls super and then loads two strings
 * from decryptText into the same view. decryptText turns hex-pair text into bytes and undoes a
 * chained XOR over them.
 */
package com.app.taoapps.fragment;

import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class PageViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(decryptText(
                ""));
        view.loadUrl(decryptText(
                ""));
    }
    // Decodes an obfuscated string literal with a chained XOR.
    public static String decryptText(String s) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored. Each
            // character's index in the lookup string gives its 4-bit value.
            byte[] data = new byte[s.length() / 2];
            char[] charA = s.toCharArray();

            for (int i = 0; i != data.length; i++) {
                data[i] = (byte) ("".indexOf(charA[2 * i]) << 4 | "".indexOf(charA[(2 * i + 1)]));
            }
            byte key = (byte) 5;
            data[0] = (byte) ((data[0]) ^ (0x52));
            // Each byte is XORed with the already-decoded byte before it and key 5, so the loop
            // must run in order from index 1.
            for (int i = 1; i != data.length; i++) {
                data[i] = (byte) (data[i] ^ data[(i - 1)] ^ key);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
