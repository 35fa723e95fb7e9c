package com.app.taoapps.activity;

/** The video-parse screen's result listener: its copy button copies the parsed text. */
public final class VideoParseActivity$1 {
    public final VideoParseActivity outer;

    public VideoParseActivity$1(VideoParseActivity outer) {
        this.outer = outer;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
