/*
 * MusicSearchActivity$5 turns the response's result array into a list of maps for MusicAdapter.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicSearchActivity$6$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$6$2() {
    }
}
