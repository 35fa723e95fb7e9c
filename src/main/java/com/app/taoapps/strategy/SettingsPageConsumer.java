/*
 * Used as a Consumer action: accept casts its argument to a Context and starts one settings screen
 * from it.
 */
package com.app.taoapps.strategy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.function.Consumer;

/** Mode 0 opens the system settings; any other mode opens this app's page in them. */
public final class SettingsPageConsumer implements Consumer {
    public final int mode;

    public SettingsPageConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        Context context = (Context) obj;
        if (mode == 0) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            // A package URI holding this app's name selects its own details page, with its
            // permissions and storage.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
    }
}
