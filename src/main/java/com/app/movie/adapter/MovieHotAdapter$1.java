package com.app.movie.adapter;

/** A callback of MovieHotAdapter that the shared dispatchers take as their target. */
public class MovieHotAdapter$1 {
    public final MovieHotAdapter this$0;

    public MovieHotAdapter$1(MovieHotAdapter this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String stringDecrypt(String str) {
        return str;
    }
}
