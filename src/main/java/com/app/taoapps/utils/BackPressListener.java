/*
 * Single-method callback interface whose implementers answer a back-press event with a boolean.
 */
package com.app.taoapps.utils;

public interface BackPressListener {
    boolean onBackPressed();
}
