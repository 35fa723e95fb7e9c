/*
 * Gson type token for HashMap<String, Object>; the horizontal load-more path parses the inner data
 * object with it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HorizontalLoadMoreDataToken extends TypeToken<HashMap<String, Object>> {
  
  public HorizontalLoadMoreDataToken() {}
}
