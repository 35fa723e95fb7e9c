/*
 * Gson type token for a JSON array read as an ArrayList of such HashMaps.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SearchAppActivity$1$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public SearchAppActivity$1$1$2() {}
}
