/*
 * Gson type token for turning a response body into a string-keyed map.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicOneHashMapToken2 extends TypeToken<HashMap<String, Object>> {
}
