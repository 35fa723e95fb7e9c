package com.app.taoapps;

/** The splash's unlock watcher: after the PIN matches, its skip button leads on from this screen. */
public final class FirstActivity$1 {
    public final FirstActivity outer;

    public FirstActivity$1(FirstActivity outer) {
        this.outer = outer;
    }
}
