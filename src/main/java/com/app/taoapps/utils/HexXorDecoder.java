/*
 * Decodes one fixed six-character hex constant into a three-byte UTF-8 string. It uses the same
 * pair-to-byte and chained XOR steps as the other decoders, but with 0x13 for the first byte and
 * 15 as the chaining key.
 */
package com.app.taoapps.utils;

public final class HexXorDecoder {

    private static final String HEX_BYTES = "0123456789abcdef";

    public static String decodeConstant() {
        String s = "400f10";
        /*
         * 切割字符串 每两个分一组 变成字节（方便异或）
         */
        char[] byteArray = s.toCharArray();
        byte[] asciiBytes = new byte[3];
        for (int i = 0; i < 3; i++) {
            asciiBytes[i] = (byte) ((HEX_BYTES.indexOf(byteArray[(i * 2)]) << 4)
                    | HEX_BYTES.indexOf(byteArray[(i * 2) + 1]));
        }
        /*
         * 异或解密还原
         */
        byte xorKey = 15;
        byte xorName = asciiBytes[0];
        byte multiByteXORKey = (byte) (xorName ^ 0x13);
        asciiBytes[0] = multiByteXORKey;
        for (int i = 1; i < 3; i++) {
            // Chains on the byte already decoded just before it.
            asciiBytes[i] = ((byte) ((asciiBytes[i] ^ asciiBytes[i - 1]) ^ xorKey));
        }
        try {
            return new String(asciiBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
