/*
 * Gson type token for a JSON object read as a HashMap of String to Object.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SearchAppActivity$1$1$1 extends TypeToken<HashMap<String, Object>> {
    public SearchAppActivity$1$1$1() {}
}
