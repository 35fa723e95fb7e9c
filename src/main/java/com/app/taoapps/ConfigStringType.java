/*
 * Gson type token for String, used to strip one layer of JSON quoting from the cached body.
 */
package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

class ConfigStringType extends TypeToken<String> {
    ConfigStringType() {
    }
}
