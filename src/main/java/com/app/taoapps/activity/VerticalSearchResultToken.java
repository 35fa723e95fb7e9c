/*
 * Gson type token for HashMap<String, Object>; vertical first-page search parses the whole
 * response body into it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class VerticalSearchResultToken extends TypeToken<HashMap<String, Object>> {
  
  public VerticalSearchResultToken() {}
}
