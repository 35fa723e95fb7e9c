// Stand-in for the barcode-scanner-style flashlight helper (outside code that no registry serves): the
// hardware service and its flashlight method, looked up by reflection; both are null where the platform
// has no such service.
package camera;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class CameraServiceInvoker {
    public static final Object service;
    public static final Method method;

    static {
        Object s = null;
        Method m = null;
        try {
            Class<?> manager = Class.forName("android.os.ServiceManager");
            IBinder binder = (IBinder) manager.getMethod("getService", String.class).invoke(null, "hardware");
            Class<?> stub = Class.forName("android.os.IHardwareService$Stub");
            s = stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
            m = s.getClass().getMethod("setFlashlightEnabled", boolean.class);
        } catch (Exception | LinkageError e) {
            s = null;
            m = null;
        }
        service = s;
        method = m;
    }

    private CameraServiceInvoker() {
    }

    public static Object invoke(Object target, Method method, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
