/*
 * A reusable Gson type token describing a HashMap with String keys and Object values.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryMapToken3 extends TypeToken<HashMap<String, Object>> {
    public SgameQueryMapToken3() {}
}
