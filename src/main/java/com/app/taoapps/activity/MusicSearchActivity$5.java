package com.app.taoapps.activity;

import androidx.fragment.app.SharedListeners;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$5 extends BodyReader {

    /**
     * Extends {@link BodyReader} to handle a response whose result list is shown in the activity's list.
     *
     * It contains overridden methods for handling successful responses and errors:
     * - onResponse: Handles a successful response.
     * - onError: Handles an error during the request.
     */

    // Outer reference to the enclosing MusicSearchActivity class
    public final MusicSearchActivity outer;

    public MusicSearchActivity$5(MusicSearchActivity activity) {
        super(2);
        this.outer = activity;
    }

    /**
     * Decodes an obfuscated string into its original form based on the XOR logic
     * and a specified character set for hex values.
     *
     * @param hex The hexadecimal-encoded string that needs decoding.
     * @return The original string, or an empty string if decoding fails.
     */
    public static String decodeHexString(String hex) {
        // Empty or one-character input throws on the first-byte XOR and falls through to the
        // empty-string return.
        try {
            // Calculate the length of the decoded byte array (half the size of the hex string)
            int byteLength = hex.length() / 2;
            byte[] decodedBytes = new byte[byteLength];
            String hexChars = "0123456789abcdef"; // Predefined hex character set for lookup

            // Iterate over the hex string and decode every two hex characters into one byte
            for (int i = 0; i < byteLength; i++) {
                int firstChar = i * 2;
                int secondChar = firstChar + 1;

                // Get the byte value from the first and second hex characters
                decodedBytes[i] = (byte) ((hexChars.indexOf(hex.charAt(firstChar)) << 4)
                        | hexChars.indexOf(hex.charAt(secondChar)));
            }

            // Define the XOR keys for the decryption process
            byte xorKey1 = 17; // Key applied to every following byte
            // These keys differ from the ones in the other readers' decoders, so an encoded string
            // decodes correctly only in the class it was written for.
            byte xorKey2 = 0x8; // Key applied to the first byte

            // Apply XOR decryption to the first byte
            decodedBytes[0] = (byte) (decodedBytes[0] ^ xorKey2);

            // Apply XOR decryption to the rest of the bytes using the previous byte and the first XOR key
            for (int i = 1; i < decodedBytes.length; i++) {
                // Chained on the previous decoded byte. With keys 8 and 17, hex bytes 10 20 give
                // 18, then 20^18^11=29.
                decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ xorKey1);
            }

            // Convert the decoded bytes into a string using UTF-8 encoding
            return new String(decodedBytes, "UTF-8");

        } catch (Exception e) {
            // Print stack trace in case of an error and return an empty string
            e.printStackTrace();
        }

        return "";
    }


    // Handles errors during the request
    @Override
    public final void onError(Exception exception) {
        // Dismiss the progress dialog in case of an error
        Utils.dialog.dismiss();
    }

    // Handles the response of the request
    @Override
    public final void onResponse(Object response) {

        // The transition is started before setAdapter so the list swap is animated from the old
        // layout.
        MusicSearchActivity activity = outer; // Reference to the outer activity

        // Dismiss the progress dialog as soon as the response is received
        Utils.dialog.dismiss();

        // Dismissal comes before parsing so a malformed response still closes the progress dialog.
        // A missing result key serializes to JSON null, so results can reach the adapter as null.
        // A null root map throws here and is caught, leaving the list unchanged.
        try {
            Gson gson = new Gson();

            // Deserialize the response string into a HashMap
            HashMap hashMap = gson.fromJson((String) response, new MusicSearchActivity$6$1().getType());

            // Extract the result list from the JSON response
            ArrayList results = gson.fromJson(gson.toJson(hashMap.get(decodeHexString("6912000e140b16"))), new MusicSearchActivity$6$2().getType());

            // Begin a delayed transition for smooth UI update
            TransitionManager.beginDelayedTransition(((ActivityMusicSearchBinding) activity.binding).rv, new AutoTransition());

            // Create an adapter for displaying the parsed data in a RecyclerView
            MusicAdapter musicAdapter = new MusicAdapter(results);

            // Set click listeners for each item in the adapter
            musicAdapter.setOnItemClickListener(new androidx.navigation.ui.SharedItemClickListener(4, this, musicAdapter)); // Handle item click

            // Set a listener for more options on each item
            musicAdapter.setOnMoreClickListener(new SharedListeners(10, this)); // Handle more button click

            // Set the adapter to the RecyclerView to display results
            ((ActivityMusicSearchBinding) activity.binding).rv.setAdapter(musicAdapter);

        } catch (JsonSyntaxException | NullPointerException e) {
            // Print stack trace in case of parsing errors
            e.printStackTrace();
        }
    }

}
