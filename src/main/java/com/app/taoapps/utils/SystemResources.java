/*
 * Keeps the system Resources object, fetched once at class initialization; it holds only framework
 * resources, not this app's.
 */
package com.app.taoapps.utils;

import android.content.res.Resources;

public final class SystemResources {
    public static final Resources resources = Resources.getSystem();
}
