package com.app.taoapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.app.music.notification.MediaService;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared test set-up: the state a loaded config leaves, and waiting for the app's HTTP callbacks. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A map with one entry under the key every emptied name decodes to (""). */
    public static HashMap<String, Object> item(Object value) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("", value);
        return item;
    }

    /**
     * Grants what a device would (the manifest's permissions and the one the home screen asks for,
     * whose name is emptied), binds the music service, and fills FirstActivity's config lists with one
     * entry each, as a loaded config would.
     */
    public static void seedConfig(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo("com.app.taoapps", PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        shadowOf(app).grantPermissions("");
        FirstActivity.config.put("", "1");
        FirstActivity.config1.put("", "1");
        for (ArrayList<HashMap<String, Object>> list : List.of(FirstActivity.inform, FirstActivity.fourItem,
                FirstActivity.shortvideo_api, FirstActivity.atlas_api, FirstActivity.lanzou, FirstActivity.task,
                FirstActivity.app_top, FirstActivity.banner, FirstActivity.homeTools, FirstActivity.movies1,
                FirstActivity.shixinVideo1, FirstActivity.movies_api1, FirstActivity.shortvideo_api1,
                FirstActivity.atlas_api1, FirstActivity.hotTools1, FirstActivity.hideTools1)) {
            list.clear();
            list.add(item("1"));
        }
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
    }

    /** Runs the main looper until the condition holds (HTTP callbacks arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
