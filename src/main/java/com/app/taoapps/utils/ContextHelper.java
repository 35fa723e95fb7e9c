package com.app.taoapps.utils;

import android.content.Context;
import android.content.Intent;
import android.icu.text.CompactDecimalFormat;
import android.webkit.URLUtil;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.FirstActivity;

import java.util.Locale;

/** Helpers shared by the screens that open tools and links and show counts. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** Opens the tool of that name (a favourite, a home chip); a web link opens in the app's browser. */
    public static void openLink(Context context, String name) {
        openTag(context, name);
    }

    /** Opens the tool of that name from the A-Z list. */
    public static void openDetail(Context context, String name) {
        openTag(context, name);
    }

    /** Opens the tool of that name: its registered action (FirstActivity.itemContext) gets the context. */
    @SuppressWarnings("unchecked")
    public static void openTag(Context context, String name) {
        java.util.function.Consumer action = FirstActivity.itemContext.get(name);
        if (action != null) {
            action.accept(context);
        } else if (URLUtil.isNetworkUrl(name)) {
            openBrowser(context, name);
        }
    }

    /** Shows the page in the app's browser. */
    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(BrowserActivity.stringDecrypt("", 47), url));
    }

    /** A count in the compact form of the device's language (e.g. 12K); longForm spells the unit out. */
    public static String formatCount(int count, boolean longForm) {
        return CompactDecimalFormat.getInstance(Locale.getDefault(),
                longForm ? CompactDecimalFormat.CompactStyle.LONG : CompactDecimalFormat.CompactStyle.SHORT).format(count);
    }
}
