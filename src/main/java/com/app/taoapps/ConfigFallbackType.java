/*
 * Gson type token for HashMap<String, Object>, used when a response body is plain ciphertext.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigFallbackType extends TypeToken<HashMap<String, Object>> {
    ConfigFallbackType() {
    }
}
