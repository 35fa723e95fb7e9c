package com.app.taoapps.utils;

import java.nio.charset.Charset;

/**
 * Spells Chinese text by the initial letters of its pinyin, for sorting and filtering lists by
 * letter. GB2312 orders its 3755 common characters by pinyin, so the letter follows from the
 * character's GB2312 code; any other character is kept as it is.
 */
public final class CharacterParser {
    public static final CharacterParser INSTANCE = new CharacterParser();

    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 area-position code of each initial letter below, and the end of the range. */
    private static final int[] LETTER_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    private CharacterParser() {
    }

    public String convert(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c < 0x80 ? c : letterOf(c));
        }
        return out.toString();
    }

    private static char letterOf(char c) {
        byte[] code = String.valueOf(c).getBytes(GB2312);
        if (code.length == 2) {
            int areaPosition = ((code[0] & 0xff) - 0xa0) * 100 + (code[1] & 0xff) - 0xa0;
            for (int i = 0; i < LETTERS.length(); i++) {
                if (areaPosition >= LETTER_STARTS[i] && areaPosition < LETTER_STARTS[i + 1]) {
                    return LETTERS.charAt(i);
                }
            }
        }
        return c;
    }
}
