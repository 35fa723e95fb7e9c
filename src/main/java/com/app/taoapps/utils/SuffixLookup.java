/*
 * Maps the text after the last separator of an input string to an associated value. The table
 * pairs suffix keys with values, and both are decoded from hex by decodeXorString when the class
 * initializes. lookup finds the suffix, lower-cases it, scans the table linearly and returns the
 * value of the matching entry, or a default decoded from the same hex as the final table entry's
 * value. The class keeps no other state.
 */
package com.app.taoapps.utils;

/**
 * Maps the part of a string after its last separator to an associated value.
 */
public final class SuffixLookup {
    /**
     * Each row is {key, value}. Keys begin with the same encoded prefix byte as the separator,
     * because lookup's suffix includes the separator itself. A row only matches if its decoded key
     * equals the lower-cased suffix, so a key with uppercase letters never matches.
     */
    public final static String[][] suffixTable = new String[][] {
                {decodeXorString("1b5e1754"), decodeXorString("435c4e4249035f175443")},
                {decodeXorString("1b0c5258"), decodeXorString("5452435f464941565e4542021a5b49090c4c49555e454e091d52414b4945410b0f505248425c50")},
                {decodeXorString("1b0c5156"), decodeXorString("435c4e4249031416035d1d0f5156")},
                {decodeXorString("1b0c545c"), decodeXorString("435c4e4249031416035d465c4e4249")},
                {decodeXorString("1b0f4844"), decodeXorString("5452435f464941565e454202034f5452521a1d444554474f")},
                {decodeXorString("1b0f4c5e"), decodeXorString("5c474f4541090e4c5e")},
                {decodeXorString("1b0e"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b0e4c4e5143"), decodeXorString("5452435f464941565e454202034f5452521a1d444554474f")},
                {decodeXorString("1b0e4f424b"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b0e5043"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b09484f"), decodeXorString("5452435f464941565e454202015d475b5e55")},
                {decodeXorString("1b09484f58"), decodeXorString("5452435f464941565e454202015d475b5e55")},
                {decodeXorString("1b085e5e"), decodeXorString("5452435f464941565e454202034f5452521a1d444554474f")},
                {decodeXorString("1b0a4d4c"), decodeXorString("5c474f4541090b4d4c")},
                {decodeXorString("1b0a505650"), decodeXorString("5452435f464941565e454202141609505650")},
                {decodeXorString("1b0a5e"), decodeXorString("5452435f464941565e4542021416095e505a")},
                {decodeXorString("1b05"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b055f5a"), decodeXorString("41525e4f18045f5a42")},
                {decodeXorString("1b055f5a42"), decodeXorString("41525e4f18045f5a42")},
                {decodeXorString("1b074850"), decodeXorString("5452435f464941565e454202064854540f0f505248425c50")},
                {decodeXorString("1b07485454"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b07595641"), decodeXorString("5c474f45410906595641")},
                {decodeXorString("1b075954"), decodeXorString("5c474f45410906595641")},
                {decodeXorString("1b075a"), decodeXorString("5452435f464941565e454202141604485454515352585a47")},
                {decodeXorString("1b01404b"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b001d05"), decodeXorString("5457524e45031416035e564151445d")},
                {decodeXorString("1b001a16"), decodeXorString("5457524e4503015e07160f024e565a")},
                {decodeXorString("1b001a15"), decodeXorString("5457524e4503015e07160f024e565a")},
                {decodeXorString("1b001a07"), decodeXorString("5457524e4503015e07160f024e565a")},
                {decodeXorString("1b001a02"), decodeXorString("435c4e4249031a5b4909005e564151445d")},
                {decodeXorString("1b001a01"), decodeXorString("435c4e4249031416031a01")},
                {decodeXorString("1b00415a"), decodeXorString("435c4e4249031d475f494b5c5e474b")},
                {decodeXorString("1b005e01"), decodeXorString("5457524e45031416035e5641")},
                {decodeXorString("1b005e00"), decodeXorString("5457524e45031416035e5641")},
                {decodeXorString("1b005e07"), decodeXorString("435c4e424903015e07")},
                {decodeXorString("1b005e50"), decodeXorString("5452435f464941565e4542021a5b4909005e5c445e58030e4554455e4c4c49415652")},
                {decodeXorString("1b005e56"), decodeXorString("435c4e424903015e5641")},
                {decodeXorString("1b005e5641"), decodeXorString("435c4e424903015e5641")},
                {decodeXorString("1b005e54"), decodeXorString("435c4e424903015e5641")},
                {decodeXorString("1b005e5410"), decodeXorString("435c4e424903015e07")},
                {decodeXorString("1b005e5445"), decodeXorString("5457524e4503015e5641")},
                {decodeXorString("1b005d57"), decodeXorString("5452435f464941565e4542021a5b4909005d1d0159425b404347")},
                {decodeXorString("1b024b43"), decodeXorString("5457524e4503034b43")},
                {decodeXorString("1b1d5741"), decodeXorString("5452435f464941565e4542021c5741")},
                {decodeXorString("1b1d5d4a"), decodeXorString("5c474f4541091c5d4a")},
                {decodeXorString("1b1d4340"), decodeXorString("5452435f464941565e4542021a5b4909005d1d1e5c5b5154415c454459")},
                {decodeXorString("1b1d4347"), decodeXorString("5452435f464941565e4542021a5b4909005d1d1e5c5b5154415c454459")},
                {decodeXorString("1b1d415e5c"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b1f5050"), decodeXorString("5452435f464941565e45420214161c50501c0d4f415e415455435542")},
                {decodeXorString("1b1f52"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b1f5c5857"), decodeXorString("5457524e450314161e5d001c54474e4e57524e45")},
                {decodeXorString("1b1f4551"), decodeXorString("5452435f464941565e4542021e4551")},
                {decodeXorString("1b1e58"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b195650"), decodeXorString("5452435f464941565e45420214161a5650")},
                {decodeXorString("1b19505e"), decodeXorString("5452435f464941565e45420214160d4f415e415455435542")},
                {decodeXorString("1b194f4f"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b1a5554"), decodeXorString("5457524e45031416195554")},
                {decodeXorString("1b1a594f"), decodeXorString("5457524e45031416035d1d19594f")},
                {decodeXorString("1b1a5958"), decodeXorString("5457524e45031416035d1d195958")},
                {decodeXorString("1b1a4440"), decodeXorString("5452435f464941565e4542021a5b4909005d1d195b5e5a5b")},
                {decodeXorString("1b155642"), decodeXorString("41525e4f181c5f4e4b44")},
                {decodeXorString("1b15575c"), decodeXorString("5452435f464941565e4542021a5b4909005d1d0b5e58454a")},
                {decodeXorString("1b15575c48"), decodeXorString("5452435f464941565e4542021a5b4909005d1d0b5e58454a")},
                {decodeXorString("1b17"), decodeXorString("5452435f464941565e45420214160d4f415e41545543")},
                {decodeXorString("1b17505a"), decodeXorString("5452435f464941565e45420216505a")},
                {"", decodeXorString("1f4646")}
    };

    public static String decodeXorString(String mostSignificantFirstHex) {
        try {
            // Two lowercase hex digits per byte; an odd final digit is dropped.
            int len = mostSignificantFirstHex.length() / 2;
            char[] data = mostSignificantFirstHex.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                raw[i] = (byte) (("0123456789abcdef".indexOf(data[i * 2]) << 4) | "0123456789abcdef".indexOf(data[(i * 2) + 1]));
            }
            // The scheme matches MorseCode.decryptString and XorStringDecoder.decode, with
            // first-byte mask 0x35 and chain key 67. For "3641": out[0] = 0x36 ^ 0x35 = 0x03, then
            // out[1] = 0x03 ^ 0x41 ^ 0x43 = 0x01. Text encoded for one of these decoders won't
            // decode correctly with another.
            byte key = (byte) 67;
            byte previous = (byte) (raw[0] ^ 0x35);
            raw[0] = previous;
            for (int i2 = 1; i2 < len; i2++) {
                previous = (byte) (previous ^ raw[i2] ^ key);
                raw[i2] = previous;
            }
            return new String(raw, "UTF-8");
        } catch (Exception ex) {
            // Any failure, including an empty input indexing raw[0], is printed and becomes "".
            ex.printStackTrace();
            return "";
        }
    }

    public static String lookup(final String input) {
        // The default, returned when there is no separator or no row matches.
        String result = decodeXorString("1f4646");
        // Takes the last occurrence, so for a name with several separators only the final segment
        // counts.
        final int start = input.lastIndexOf(decodeXorString("1b"));
        if (start < 0) {
            return result;
        }
        // The substring starts at the separator, so the suffix keeps it: for A S B S C, with S the
        // separator, suffix is S followed by C. toLowerCase uses the default locale.
        final String suffix = input.substring(start, input.length()).toLowerCase();
        if (suffix == null || "".equals(suffix)) {
            return result;
        }
        // the last matching entry wins
        for (int i = 0; i < suffixTable.length; ++i) {
            // Exact string equality, so suffixes that differ only by extra characters don't match.
            if (suffix.equals(suffixTable[i][0])) {
                result = suffixTable[i][1];
            }
        }
        // Either the default or the value from the last row whose key matched.
        return result;
    }
}
