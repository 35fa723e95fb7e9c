// Stand-in for the barcode-scanner-style camera manager (outside code that no registry serves): it opens
// the back camera and shows its preview on a surface.
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    public static CameraManager instance;
    public final Context context;
    public Camera camera;

    public CameraManager(Context context) {
        this.context = context;
    }

    /** Opens the camera when needed and starts its preview on the holder's surface. */
    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** Stops the preview; the camera stays open until it is released. */
    public void close() {
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
