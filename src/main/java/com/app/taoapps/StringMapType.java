/*
 * Gson type token for HashMap<String, String>, used to read the two values passed to StatControl.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapType extends TypeToken<HashMap<String, String>> {
    StringMapType() {
    }
}
