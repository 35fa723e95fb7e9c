/*
 * Captures the generic list-of-maps type so Gson can parse refresh responses.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RefreshResultType extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
