package com.app.taoapps.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the answer of a video parse service and finds the address of the video in it. */
public class ParseLoadingHelper {
    private static final Pattern MEDIA = Pattern.compile(
            "https?://[^\\s\"'<>\\\\]+?\\.(?:m3u8|mp4|flv)(?:\\?[^\\s\"'<>\\\\]*)?", Pattern.CASE_INSENSITIVE);

    /** The first address of a video (m3u8, mp4 or flv) in the answer, or null when it holds none. */
    public String parse(String answer) {
        Matcher matcher = MEDIA.matcher(answer.replace("\\/", "/"));
        return matcher.find() ? matcher.group() : null;
    }
}
