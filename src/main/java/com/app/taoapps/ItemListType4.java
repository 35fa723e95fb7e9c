/*
 * Gson type token for a list of string-keyed maps, used to fill FirstActivity.app_top.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListType4 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    ItemListType4() {
    }
}
