package com.app.movie.fragment;

/** A callback of MovieSearchFragment that the shared dispatchers take as their target. */
public class MovieSearchFragment$2 {
    public final MovieSearchFragment this$0;

    public MovieSearchFragment$2(MovieSearchFragment this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
