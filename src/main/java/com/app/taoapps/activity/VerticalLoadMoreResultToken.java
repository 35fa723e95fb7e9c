/*
 * Gson type token for HashMap<String, Object>; vertical load-more parses the whole response body
 * into it first.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class VerticalLoadMoreResultToken extends TypeToken<HashMap<String, Object>> {
  
  public VerticalLoadMoreResultToken() {}
}
