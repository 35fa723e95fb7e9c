/*
 * Gson type token used by loadMore to rebuild a page as HashMaps.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MoreListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
