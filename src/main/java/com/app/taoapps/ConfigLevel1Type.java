/*
 * Gson type token for HashMap<String, Object>, used for the envelope's first nested object.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigLevel1Type extends TypeToken<HashMap<String, Object>> {
    ConfigLevel1Type() {
    }
}
