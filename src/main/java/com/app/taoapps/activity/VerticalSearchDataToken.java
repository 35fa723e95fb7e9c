/*
 * Gson type token for HashMap<String, Object>; the vertical first-page search parses the inner
 * data object with it.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class VerticalSearchDataToken extends TypeToken<HashMap<String, Object>> {
  
  public VerticalSearchDataToken() {}
}
