/*
 * Gson type token for ArrayList<HashMap<String, Object>>, rebuilding the item list that a
 * horizontal first-page search shows.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HorizontalSearchListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  
  public HorizontalSearchListToken() {}
}
