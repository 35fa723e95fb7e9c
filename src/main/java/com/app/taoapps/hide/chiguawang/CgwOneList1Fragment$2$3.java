/*
 * Gson type token for the list of item objects inside a load-more response.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CgwOneList1Fragment$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public CgwOneList1Fragment$2$3() {
    }
}
