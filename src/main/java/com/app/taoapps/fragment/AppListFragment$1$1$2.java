/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson TypeToken, so a list of string-keyed maps
 * keeps its type at runtime.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppListFragment$1$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AppListFragment$1$1$2() {
    }
}
