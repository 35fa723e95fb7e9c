/*
 * MusicSearchActivity$1 parses a nested object inside the data map with this type.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$2$3 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$2$3() {
    }
}
