/*
 * A Gson type token subclass fixing the generic type HashMap<String, Object>.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryMapToken4 extends TypeToken<HashMap<String, Object>> {
    public SgameQueryMapToken4() {}
}
