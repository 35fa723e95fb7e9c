/*
 * Captures the generic type ArrayList<String> so Gson can deserialize JSON string arrays.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
