/*
 * Gson type token that parses a load-more batch into a list of maps.
 */
package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicOneListMapToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
