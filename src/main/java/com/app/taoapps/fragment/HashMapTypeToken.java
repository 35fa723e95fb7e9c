/*
 * Captures the generic type HashMap<String, Object> so Gson can deserialize JSON objects into it.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
