/*
 * Captures HashMap<String, String> so Gson can parse request headers JSON.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AtlasHeadersTypeToken extends TypeToken<HashMap<String, String>>
{
}
