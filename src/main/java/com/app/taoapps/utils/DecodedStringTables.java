/*
 * Holds three arrays of labels that this class's own decryptString decodes once, when the class is
 * first initialized. The second and third arrays start with a literal empty string at index 0, so
 * their decoded entries begin at index 1.
 */
package com.app.taoapps.utils;

public final class DecodedStringTables {
    public static final String[] primaryNames = new String[]{
        decryptString("a36f30"),
        decryptString("ae4125"),
        decryptString("ae432b"),
        decryptString("ae412c"),
        decryptString("af631d"),
        decryptString("ae4333"),
        decryptString("af7d35"),
        decryptString("ae4126"),
        decryptString("af7d33"),
        decryptString("ae4039")
    };
    public static final String[] secondaryNames = new String[]{
        "",
        decryptString("af7511"),
        decryptString("ad633a"),
        decryptString("af7513")
    };
    public static final String[] tertiaryNames = new String[]{
        "",
        decryptString("ae4122"),
        decryptString("ae4318"),
        decryptString("ae41227e4318")
    };

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) |
                        "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }

            // Uses the same scheme as the other decoders here, but with key 29 and a first-byte
            // mask of 0x4a, so hex encoded for another class decodes to different text here.
            byte xorKey = (byte) (29 & 0xFF);
            bytes[0] = (byte) (0x4a ^ bytes[0]);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (xorKey ^ bytes[i] ^ bytes[i - 1]);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as empty input failing at byte 0.
        return "";
    }
}
