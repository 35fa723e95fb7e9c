package com.app.taoapps.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles the response for the captured query. It fills resultBuilder from the entry list and
 * offers a choice dialog built from keywords found in the query.
 */
public final class MusicSearchActivity$1 extends BodyReader {
    /**
     * Created only when the entry list is non-empty. Otherwise it stays null or keeps the text
     * from an earlier response.
     */
    public StringBuilder resultBuilder;

    // Enclosing activity.
    public final MusicSearchActivity this$0;

    // The query string captured from the enclosing scope.
    public final String query;

    public MusicSearchActivity$1(MusicSearchActivity activity, String query) {
        super(2);
        this.this$0 = activity;
        this.query = query;
    }

    /**
     * Decode a simple hex-encoded obfuscated string using a small XOR-based routine.
     * Steps:
     * - Convert hex pairs to bytes using a simple hex alphabet lookup.
     * - Apply XOR operations on bytes with fixed keys to restore original UTF-8 characters.
     */
    public static String decodeHexString(String hexString) {
        // Input shorter than two characters gives an empty array, so the first-byte XOR throws and
        // the method returns an empty string.
        try {
            // map string like hex to byte array using simple hex alphabet
            int length = hexString.length() / 2;
            // A trailing odd character is ignored: a length of 5 decodes two bytes.
            byte[] byteArray = new byte[length];
            String alphabet = "0123456789abcdef";

            // Convert each pair of hex characters to a byte
            for (int i = 0; i < length; i++) {
                int index1 = i * 2;
                int index2 = index1 + 1;
                // high nibble shifts to byte
                int high = alphabet.indexOf(hexString.charAt(index1)) << 4;
                int low = alphabet.indexOf(hexString.charAt(index2));
                byteArray[i] = (byte) (high | low);
            }

            // XOR the first byte with 0xB, each following byte with the previous decoded byte and 0x4
            byteArray[0] = (byte) (byteArray[0] ^ 0xB);
            // Each byte is XORed with the already-decoded byte before it, so this loop must run
            // left to right. For example, hex bytes 10 20 give 10^0B=1B, then 20^1B^04=3F.
            for (int i = 1; i < byteArray.length; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ 0x4);
            }

            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override // com.app.taoapps.utils.BodyReader
    public final void onError(Exception exception) {
        // Dismiss the progress dialog on error.
        Utils.dialog.dismiss();
    }

    @Override // com.app.taoapps.utils.BodyReader
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        String queryLocal = this.query;

        // Always dismiss any progress dialog when response arrives.
        Utils.dialog.dismiss();

        // The progress dialog is dismissed before parsing, so it closes even when parsing throws.
        try {
            // Use Gson to deserialize response into HashMap for lightweight inspection.
            Gson gson = new Gson();
            java.lang.reflect.Type rootType = new MusicSearchActivity$2$1().getType();
            HashMap root = gson.fromJson(responseBody, rootType);

            java.lang.reflect.Type dataType = new MusicSearchActivity$2$2().getType();
            // Nested values come back as untyped objects, so each level is written back to JSON
            // and re-read with its own type. A missing key becomes JSON null and then a null map,
            // which fails on the next get.
            HashMap data = gson.fromJson(gson.toJson(root.get(decodeHexString("6f011111"))), dataType);

            java.lang.reflect.Type detailType = new MusicSearchActivity$2$3().getType();
            HashMap detailMap = gson.fromJson(gson.toJson(data.get(decodeHexString("7818050d0a030c0d"))), detailType);

            // Compare the value as a string against a sentinel; otherwise parse the entry list.
            if (!String.valueOf(data.get(decodeHexString("671a150b011e03"))).equals(decodeHexString("651f1d04"))) {
                // String.valueOf turns a missing value into "null", so an absent list also reaches
                // here. It parses to null, entries.size() throws, and the catch skips the dialog.
                java.lang.reflect.Type entriesType = new MusicSearchActivity$2$4().getType();
                ArrayList entries = gson.fromJson(gson.toJson(data.get(decodeHexString("671a150b011e03"))), entriesType);

                if (entries.size() != 0) {
                    int index = 0;
                    resultBuilder = new StringBuilder();
                    while (index < entries.size()) {

                        // Format duration values and append separators.
                        StringBuilder lineBuilder = resultBuilder;
                        // Gson reads JSON numbers as Double. The int cast drops the fraction
                        // before scaling by 1000, so 12.7 becomes 12000.
                        lineBuilder.append(decodeHexString("50")).append(Utils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(((HashMap) entries.get(index)).get(decodeHexString("7f19000c")))) * 1000)))).append(decodeHexString("251a0469")).append(((HashMap) entries.get(index)).get(decodeHexString("6701030f2d310f1f0e"))).append(decodeHexString("01"));

                        index++;
                    }
                }
            }

            // Collect the options offered for the query string
            ArrayList options = new ArrayList();
            // options and linkList are filled in step, so a choice's position in the dialog is
            // also its position in linkList.
            final ArrayList linkList = new ArrayList();

            // The following blocks search the local string 'query' for keywords.
            // These behaviors (contains checks) drive which choices we present to the user.
            if (queryLocal.contains(decodeHexString("39060404"))) {
                options.add(decodeHexString("ed7533426f16b64f0e0906885730") + Utils.extractBetween(queryLocal, decodeHexString("690f19021711155b0c060404184e0d191b08114a580e09064b5b1e171b5b"), decodeHexString("69")) + decodeHexString("69895731"));
                linkList.add(decodeHexString("390604045f090e0906"));
            }
            if (queryLocal.contains(decodeHexString("380506"))) {
                options.add(decodeHexString("e35a37647216a8441947d85730") + Utils.extractBetween(queryLocal, decodeHexString("690f19021711155b0d0506184e0d191b08114a5319471b5b1e171b5b"), decodeHexString("69")) + decodeHexString("69895731"));
                linkList.add(decodeHexString("3805065f021947"));
            }
            if (queryLocal.contains(decodeHexString("3a070e"))) {
                options.add(decodeHexString("e24637797216a8441947d85730") + Utils.extractBetween(queryLocal, decodeHexString("690f19021711155b0f070e104e0d191b08114a5319471b5b1e171b5b"), decodeHexString("69")) + decodeHexString("69895731"));
                linkList.add(decodeHexString("3a070e57021947"));
            }
            if (queryLocal.contains(decodeHexString("6a0406"))) {
                options.add(decodeHexString("ed5730627614ac480406885730") + Utils.extractBetween(queryLocal, decodeHexString("690f19021711155b0a08104e0d191b08114a5f04064b5b1e171b5b"), decodeHexString("69")) + decodeHexString("69895731"));
                linkList.add(decodeHexString("3f08570e0406"));
            }

            // Build single-choice dialog with the collected options.
            String[] items = (String[]) options.toArray(new String[0]);
            // Item 0 is preselected. When no keyword matched, items is empty and the dialog offers
            // no choices.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this$0.context).setPositiveButton(decodeHexString("ef5837675104"), new MusicSearchClickListener(this, linkList, detailMap, items)).setNegativeButton(decodeHexString("ee6e1d74543a"), null).setSingleChoiceItems(items, 0, null);

            AlertDialog songSearchDialog = builder.create();
            songSearchDialog.setTitle(decodeHexString("e272285f5818456d0d6b6926"));
            songSearchDialog.show();
        } catch (JsonSyntaxException | NullPointerException | NumberFormatException e) {
            // Only parse, null and number format failures are caught. A ClassCastException
            // propagates to the caller.
            e.printStackTrace();
        }
    }
}
