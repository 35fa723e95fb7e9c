/*
 * Gson type token for HashMap<String, Object>; the vertical load-more path parses the inner data
 * object with it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class VerticalLoadMoreDataToken extends TypeToken<HashMap<String, Object>> {
  
  public VerticalLoadMoreDataToken() {}
}
