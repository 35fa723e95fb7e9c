/*
 * Accepts a host only when the hostname and the session are both non-null and the default
 * HttpsURLConnection verifier also accepts them; a null gives false.
 */
package com.app.taoapps.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
  @Override
  public boolean verify(String path, SSLSession sess) {
    // Delegates to the platform's standard hostname check.
    return path != null
        && sess != null
        && HttpsURLConnection.getDefaultHostnameVerifier().verify(path, sess);
  }
}
