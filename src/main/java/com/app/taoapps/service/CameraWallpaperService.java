/*
 * Camera-backed live wallpaper: each engine opens the camera when it becomes visible and releases
 * it when hidden or when its surface goes away, so the camera is held only while shown.
 */
package com.app.taoapps.service;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** Live wallpaper that shows what the back camera sees while the home screen is visible. */
public class CameraWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new CameraEngine();
    }

    private class CameraEngine extends Engine {
        /**
         * Null while no preview runs; start and stop use it as the guard against opening or
         * releasing twice.
         */
        private Camera camera;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                start(getSurfaceHolder());
            } else {
                stop();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            stop();
            super.onSurfaceDestroyed(holder);
        }

        private void start(SurfaceHolder holder) {
            if (camera != null) {
                return;
            }
            try {
                camera = Camera.open();
                // Rotates the preview by 90 degrees.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure releases the camera if it was opened, so the next visible call can
                // try again.
                stop();
            }
        }

        private void stop() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
