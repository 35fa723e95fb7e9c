/*
 * Turns activity resume and pause events into StatManager work, with the listener's type choosing
 * the behaviour. Type 1 prepares the manager with the application context and posts resume or
 * pause tasks, stamped with the current time, onto the manager's handler. Type 2 runs a session
 * timeout: pause schedules a delayed timeout task, and the next resume cancels it. Any other type
 * does nothing, and the remaining lifecycle callbacks are empty.
 */
package analytics.send;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class ActivityLifecycleListener implements LifecycleRegistry.ActivityCallbacks {
    /**
     * 1 selects page resume/pause reporting and 2 selects session-timeout handling; other values
     * turn the callbacks into no-ops.
     */
    public final int mType;

    public ActivityLifecycleListener(int i) {
        this.mType = i;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void onActivityStarted() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Context context = activity.getApplicationContext();
        if (this.mType == 1) {
            StatManager manager = StatManager.getInstance();
            if (context != null) {
                manager.prepare(context);
                // The time is read here, when the callback fires, not later when the handler runs
                // the task, so queueing delay does not shift it.
                long currentTimeMillis = System.currentTimeMillis();
                manager.handler.post(new OnResumeTask(manager, context, currentTimeMillis));
            }
        } else if (this.mType == 2) {
            StatManager manager = StatManager.getInstance();
            // Resuming any activity before the timeout fires removes the pending task and clears
            // the field, so a quick pause/resume pair does not end the session.
            SessionTimeoutTask timeoutTask = manager.sessionTimeoutTask;
            if (timeoutTask != null) {
                manager.handler.removeCallbacks(timeoutTask);
            }
            manager.sessionTimeoutTask = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Context context = activity.getApplicationContext();
        if (this.mType == 1) {
            // Only pause reporting checks the disabled flag; the type 1 resume branch above posts
            // its task either way.
            if (!StatSettings.getInstance().statDisabled) {
                StatManager manager = StatManager.getInstance();
                if (context != null) {
                    manager.prepare(context);
                    long currentTimeMillis = System.currentTimeMillis();
                    manager.handler.post(new OnPauseTask(manager, context, currentTimeMillis));
                }
            }
        } else if (this.mType == 2) {
            try {
                // While stats are disabled, a type 2 pause clears every registered listener and
                // detaches the registry's platform callbacks, so no later lifecycle event reaches
                // any listener.
                if (StatSettings.getInstance().statDisabled) {
                    LifecycleRegistry registry = LifecycleRegistry.instance;
                    synchronized (registry.listeners) {
                        registry.listeners.clear();
                    }
                    // This assumes the application context is an Application; a failed cast or
                    // unregister is caught and printed here.
                    try {
                        ((Application) activity.getApplicationContext())
                                .unregisterActivityLifecycleCallbacks(registry.lifecycleCallbacks);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    StatManager manager = StatManager.getInstance();
                    if (context != null) {
                        StatConfig config = manager.config;
                        // A zero or negative timeout is replaced with 30000 ms and written back
                        // into the config, so later pauses use the default as well.
                        if (config.sessionTimeout <= 0) {
                            config.sessionTimeout = 30000;
                        }
                        int sessionTimeout = config.sessionTimeout;
                        // The task is stored on the manager before it is posted, so a later type 2
                        // resume can find it and remove it from the handler.
                        SessionTimeoutTask timeoutTask = manager.sessionTimeoutTask = new SessionTimeoutTask(manager, context);
                        // Example: with the default 30000, the task runs 30 seconds after the
                        // pause unless a resume removes it first.
                        manager.handler.postDelayed(timeoutTask, sessionTimeout);
                    }
                }
            } catch (Exception e) {
                // Every exception in type 2 pause handling is printed and swallowed, so this
                // callback does not throw.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityStopped() {
    }

    @Override
    public void onActivitySaveInstanceState() {
    }

    @Override
    public void onActivityDestroyed() {
    }
}
