/*
 * Gson type token for a list of string-keyed maps, used to fill FirstActivity.task.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListType2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    ItemListType2() {
    }
}
