package com.app.taoapps.activity;

import android.annotation.SuppressLint;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.music.fragment.CallbackDispatcher;
import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Works like the reader in MusicSearchActivity$5, but it swaps the adapter without a transition
 * and uses its own decode keys.
 */
public final class MusicSearchActivity$6 extends BodyReader {

    // Reference to the outer class 'MusicSearchActivity'
    public final MusicSearchActivity outer;

    public MusicSearchActivity$6(MusicSearchActivity activity) {
        super(2); // Calling the superclass constructor
        this.outer = activity; // Initialize the outer reference
    }

    // Method to handle string decryption based on obfuscated logic
    public static String decodeHexString(String hex) {
        // Empty input throws on the first-byte XOR and returns an empty string.
        try {
            int length = hex.length() / 2;
            byte[] byteArray = new byte[length];
            String hexChars = "0123456789abcdef";

            for (int i = 0; i < length; i++) {
                int index1 = i * 2;
                int index2 = index1 + 1;
                byteArray[i] = (byte) ((hexChars.indexOf(hex.charAt(index1)) << 4) | hexChars.indexOf(hex.charAt(index2)));
            }

            // XOR operations for decryption
            byte xorKey1 = 104;
            byte xorKey2 = 71;

            // The first byte uses key 47 hex and later bytes use 68 hex, chained on the previous
            // decoded byte. Hex bytes 10 20 give 57, then 20^57^68=1F.
            byteArray[0] = (byte) (byteArray[0] ^ xorKey2);

            for (int i = 1; i < byteArray.length; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ xorKey1);
            }

            return new String(byteArray, "UTF-8");

        } catch (Exception e) {
            // Log the exception
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Handles the error cases by dismissing the progress dialog.
     *
     * @param exception The exception that occurred during the request.
     */
    @Override
    public final void onError(Exception exception) {
        Utils.dialog.dismiss(); // Dismiss dialog on error
    }

    /**
     * Parses the response JSON data and updates the UI with the parsed song data.
     *
     * @param response The response body as a string in JSON format.
     */
    @SuppressLint({"SimpleDateFormat"}) // Suppress warning about using SimpleDateFormat
    @Override
    public final void onResponse(Object response) {
        // Dismissed first so the dialog closes even if parsing throws.
        Utils.dialog.dismiss(); // Dismiss the dialog upon receiving a response

        // Only parse and null failures are caught. A non-String response throws
        // ClassCastException, which propagates.
        try {
            Gson gson = new Gson();

            // Parsing the JSON response into HashMap and ArrayList using Gson
            HashMap hashMap = gson.fromJson((String) response, new MusicSearchActivity$1$1().getType());
            // A missing key yields JSON null, so a null list is handed to the adapter.
            ArrayList results = gson.fromJson(gson.toJson(hashMap.get(decodeHexString("2a706e7262676d726f"))), new MusicSearchActivity$1$2().getType());

            // Setting up the adapter and assigning it to the RecyclerView
            MusicAdapter musicAdapter = new MusicAdapter(results);
            musicAdapter.setOnItemClickListener(new CallbackDispatcher(1, this, musicAdapter)); // Handle item click
            musicAdapter.setOnMoreClickListener(new ActivityCallbackRouter(7, this)); // Handle click for more options
            ((ActivityMusicSearchBinding) outer.binding).rv.setAdapter(musicAdapter); // Set the adapter for the RecyclerView

        } catch (JsonSyntaxException | NullPointerException e) {
            // Handle exceptions related to JSON parsing or null pointer issues
            e.printStackTrace();
        }
    }
}
