/*
 * Carries the ArrayList<HashMap<String, Object>> type so Gson can parse a JSON array into a list
 * of maps.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ShixinVideoListActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ShixinVideoListActivity$1$2 () {
    }
}
