/*
 * Captures HashMap<String, String> so Gson can parse request params JSON.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AtlasParamsTypeToken extends TypeToken<HashMap<String, String>>
{
}
