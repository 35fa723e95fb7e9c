/*
 * Gson type token for a JSON array of String-keyed HashMaps.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CgwSearchActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
