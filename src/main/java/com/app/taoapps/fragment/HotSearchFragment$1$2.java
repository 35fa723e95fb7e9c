package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HotSearchFragment$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public HotSearchFragment$1$2() {
    }
}
