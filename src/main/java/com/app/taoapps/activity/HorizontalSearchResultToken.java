/*
 * Gson type token for HashMap<String, Object>; horizontal first-page search parses the whole
 * response body into it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HorizontalSearchResultToken extends TypeToken<HashMap<String, Object>> {
  
  public HorizontalSearchResultToken() {}
}
