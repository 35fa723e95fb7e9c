/*
 * Gson type token for HashMap<String, Object>, used for the envelope's second nested object.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigLevel2Type extends TypeToken<HashMap<String, Object>> {
    ConfigLevel2Type() {
    }
}
