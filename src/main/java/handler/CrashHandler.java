package handler;

import android.util.Log;

import com.app.taoapps.application.Application;

/**
 * Logs an uncaught exception and hands it on to the handler that the Application saved before
 * installing this one.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Application application;

    public CrashHandler(Application application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        Thread.UncaughtExceptionHandler saved = application.getDefaultExceptionHandler();
        if (saved != null) {
            saved.uncaughtException(thread, throwable);
        }
    }
}
