/*
 * Carries the HashMap<String, Object> type so Gson can parse a JSON object into it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShixinVideoListActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public ShixinVideoListActivity$1$1 () {
    }
}
