/*
 * MusicSearchActivity$6 parses the whole response body into a string-keyed map with this type.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$1$1() {
    }
}
