/*
 * A Gson type token that captures ArrayList<String> for reading the tab titles from JSON.
 */
package com.app.taoapps.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

	class StringListToken extends TypeToken<ArrayList<String>> {}
