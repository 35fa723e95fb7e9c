/*
 * Converts text to and from a dot/dash form through two static lookup tables that the static
 * initializer fills once, when the class loads, before any instance method can read them. toMorse
 * upper-cases the input and writes one symbol per code point, each followed by '/'. fromMorse
 * splits on '/', turns dots and dashes back into binary digits and looks each symbol up, falling
 * back to base-2 parsing. Lookups go through the shared tables in digit form, so a registered code
 * only round-trips if it is written in '0'/'1' digits.
 */
package com.app.taoapps.utils;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Morse code support.
 *
 * Characters found in the code table are written as their registered code. Any other character
 * falls back to the binary form of its code point, with '.' for 0 and '-' for 1.
 */
public final class MorseCode {
    /**
     * Keys are Integer code points, boxed from the char in registerCode and from the int in
     * toMorse, so both sides use equal keys. Values are code strings, hence the cast when reading.
     */
    public static final HashMap charToMorse = new HashMap();
    /**
     * Reverse table from a code string to its Integer code point; fromMorse queries it with tokens
     * already converted to '0'/'1' digits.
     */
    public static final HashMap morseToChar = new HashMap();
    /**
     * The '.' and '-' symbols stand for binary digits 0 and 1; toMorse maps digits to symbols and
     * fromMorse maps symbols back.
     */
    private static final String SEPARATOR_MORSE = ".";
    private static final String SEPARATOR_1_MORSE = "-";
    /**
     * Symbol separator: toMorse appends it after every symbol, and fromMorse uses it as the
     * tokenizer delimiter.
     */
    private static final String SEPARATOR = String.valueOf('/');
    private static final String SEPARATOR_0 = String.valueOf('0');
    private static final String SEPARATOR_1 = String.valueOf('1');

    static {
        // Fills the code table; the helper returns the character to register next.
        Character character = androidx.exifinterface.media.TableHelpers.registerMorse("78262627272627",
                androidx.exifinterface.media.TableHelpers.registerMorse("782727262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("782627262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("792726262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("7827272727",
                androidx.exifinterface.media.TableHelpers.registerMorse("7927262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("792727272727",
                androidx.exifinterface.media.TableHelpers.registerMorse("792626272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7827272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("792727262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("7927272627",
                androidx.exifinterface.media.TableHelpers.registerMorse("7927262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("792727272726",
                androidx.exifinterface.media.TableHelpers.registerMorse("782726262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("782627262726",
                androidx.exifinterface.media.TableHelpers.registerMorse("792627262726",
                androidx.exifinterface.media.TableHelpers.registerMorse("782727272727",
                androidx.exifinterface.media.TableHelpers.registerMorse("7926262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("7926262726",
                androidx.exifinterface.media.TableHelpers.registerMorse("7926272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7927262626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7826262626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7826262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("7826262726",
                androidx.exifinterface.media.TableHelpers.registerMorse("7826272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7827262626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7926262626",
                androidx.exifinterface.media.TableHelpers.registerMorse("79262726",
                androidx.exifinterface.media.TableHelpers.registerMorse("79272726",
                androidx.exifinterface.media.TableHelpers.registerMorse("79272627",
                androidx.exifinterface.media.TableHelpers.registerMorse("782726",
                androidx.exifinterface.media.TableHelpers.registerMorse("78262627",
                androidx.exifinterface.media.TableHelpers.registerMorse("782627",
                androidx.exifinterface.media.TableHelpers.registerMorse("79",
                androidx.exifinterface.media.TableHelpers.registerMorse("782626",
                androidx.exifinterface.media.TableHelpers.registerMorse("782727",
                androidx.exifinterface.media.TableHelpers.registerMorse("79262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("78272627",
                androidx.exifinterface.media.TableHelpers.registerMorse("792626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7927",
                androidx.exifinterface.media.TableHelpers.registerMorse("7926",
                androidx.exifinterface.media.TableHelpers.registerMorse("78272726",
                androidx.exifinterface.media.TableHelpers.registerMorse("792727",
                androidx.exifinterface.media.TableHelpers.registerMorse("78272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7826",
                androidx.exifinterface.media.TableHelpers.registerMorse("78262626",
                androidx.exifinterface.media.TableHelpers.registerMorse("792627",
                androidx.exifinterface.media.TableHelpers.registerMorse("78262727",
                androidx.exifinterface.media.TableHelpers.registerMorse("78",
                androidx.exifinterface.media.TableHelpers.registerMorse("792726",
                androidx.exifinterface.media.TableHelpers.registerMorse("79272727",
                androidx.exifinterface.media.TableHelpers.registerMorse("79272626",
                androidx.exifinterface.media.TableHelpers.registerMorse("7827", 'A', 'B'), 'C'), 'D'), 'E'), 'F'),
                'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'), 'V'), 'W'),
                'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','), '?'), '\''),
                '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');
        // The character returned by the outermost chained call is registered here, with a code
        // string produced by decryptString.
        registerCode(decryptString("782726272727"), character);
    }

    /**
     * Writes both directions. Registering a character twice replaces its code in charToMorse but
     * leaves the old code in morseToChar still pointing at it. A null character throws
     * NullPointerException at charValue.
     */
    public static void registerCode(String morse, Character character) {
        charToMorse.put((int)character.charValue(), morse);
        morseToChar.put(morse, (int)character.charValue());
    }

    public final String toMorse(String input) {
        String morse;
        StringBuilder morseString = new StringBuilder();
        // Upper-cases with the default locale before the table lookup. The loop then walks this
        // converted string, whose length can differ from the original's.
        input = input.toUpperCase();
        // Iterates by code point rather than by char, so a surrogate pair yields a single symbol.
        // An empty input returns "".
        for (int idx = 0; idx < input.codePointCount(0, input.length()); ++idx) {
            int c = input.codePointAt(input.offsetByCodePoints(0, idx));

            morse = (String)charToMorse.get(c);
            if (morse == null) {
                // Fallback for code points without an entry: if code point 5 had none,
                // toBinaryString gives "101", which the next step writes as "-.-".
                morse = Integer.toBinaryString(c);
            }
            // Applied to table codes as well as fallbacks, so a stored "01" is emitted as ".-".
            morseString.append (morse.replace(MorseCode.SEPARATOR_0, SEPARATOR_MORSE).
                                   replace(MorseCode.SEPARATOR_1, SEPARATOR_1_MORSE));
            // A '/' follows every symbol, including the last, so non-empty output always ends with
            // the separator.
            morseString.append (MorseCode.SEPARATOR);
        }
        return morseString.toString();
    }

    public final String fromMorse(String input) {
        StringBuilder stringBuilder = new StringBuilder();
        // StringTokenizer skips empty tokens, so the trailing '/' from toMorse and any doubled '/'
        // add nothing to the result.
        StringTokenizer tokenizer = new StringTokenizer(input, SEPARATOR);

        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken().replace(SEPARATOR_MORSE.charAt(0), '0').
                                                 replace(SEPARATOR_1_MORSE.charAt(0), '1');
            Integer character = (Integer)morseToChar.get(token);
            if (character == null) {
                // An unknown token is read as base 2: "-.-" becomes "101" and then 5. Other
                // characters, or more than 31 digits, make valueOf throw NumberFormatException.
                character = Integer.valueOf(token, 2);
            }
            // appendCodePoint throws IllegalArgumentException when the parsed value is not a valid
            // code point.
            stringBuilder.appendCodePoint(character.intValue());
        }
        return stringBuilder.toString();
    }

    /**
     * Decodes a hex string whose bytes are chained with XOR.
     */
    public static String decryptString(String mostSignificantFirstHex) {
        try {
            // Two hex digits make one byte, so an odd trailing digit is ignored. Only lowercase
            // digits appear in the lookup string, and any other character gets -1 from indexOf.
            int len = mostSignificantFirstHex.length() / 2;
            char[] data = mostSignificantFirstHex.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                raw[i] = (byte) (("0123456789abcdef".indexOf(data[i * 2]) << 4) | "0123456789abcdef".indexOf(data[(i * 2) + 1]));
            }
            byte key = (byte) 38;
            // Chained decode: out[0] = in[0] ^ 0x48 and out[i] = out[i-1] ^ in[i] ^ 38. For
            // "4a30": out[0] = 0x4a ^ 0x48 = 0x02, then out[1] = 0x02 ^ 0x30 ^ 0x26 = 0x14. Each
            // byte depends on the decoded byte before it.
            byte previous = (byte) (raw[0] ^ 0x48);
            raw[0] = previous;
            for (int i2 = 1; i2 < len; i2++) {
                previous = (byte) (previous ^ raw[i2] ^ key);
                raw[i2] = previous;
            }
            return new String(raw, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
