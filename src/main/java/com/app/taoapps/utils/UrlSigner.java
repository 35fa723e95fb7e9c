/*
 * Appends two query parameters to an address: the current Unix time in seconds, and the MD5 of the
 * address followed by that time, as lowercase hex.
 */
package com.app.taoapps.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Signs a config address: the time in seconds and the MD5 of address + time, under the two given names. */
public final class UrlSigner {
    private UrlSigner() {
    }

    public static String signUrl(String url, String timeName, String signName) throws UnsupportedEncodingException {
        // The time is computed once, so the hashed value and the query value always match.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((url + time).getBytes("UTF-8"));
            // %032x keeps leading zeros, so the signature is always 32 hex digits.
            sign = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // An address that already has a query gets & instead of ?, e.g. "h/c?a=1&t=…&s=…".
        return url + (url.contains("?") ? "&" : "?") + URLEncoder.encode(timeName, "UTF-8") + "=" + time
                + "&" + URLEncoder.encode(signName, "UTF-8") + "=" + sign;
    }
}
