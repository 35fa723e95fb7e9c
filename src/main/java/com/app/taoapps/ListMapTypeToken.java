/*
 * Gson type token for an ArrayList of HashMap<String, Object> rows.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
