/*
 * Gson type token for the nested object inside a refresh response.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class CgwOneList1Fragment$1$2 extends TypeToken<HashMap<String, Object>> {
    public CgwOneList1Fragment$1$2() {
    }
}
