/*
 * Gson type token for reading a JSON array of row maps as an ArrayList.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class XjFourFragment$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
