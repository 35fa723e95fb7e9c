/*
 * Gson type token for parsing the first-page response into a map.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class XjListFragment$1$1 extends TypeToken<HashMap<String, Object>> {}
