/*
 * Gson type token for ArrayList<HashMap<String, Object>>, letting fromJson rebuild the item page
 * that vertical load-more appends.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class VerticalLoadMoreListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  
  public VerticalLoadMoreListToken() {}
}
