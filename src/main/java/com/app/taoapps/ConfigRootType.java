/*
 * Gson type token for HashMap<String, Object>, used for the outermost object of an envelope
 * response.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigRootType extends TypeToken<HashMap<String, Object>> {
    ConfigRootType() {
    }
}
