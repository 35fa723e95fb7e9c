/*
 * Gson type token that reads a JSON array into a list of String-keyed HashMaps.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SearchMoreListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
