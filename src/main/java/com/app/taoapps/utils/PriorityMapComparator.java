/*
 * Orders raw maps by the text of one shared key, and a single marker value is forced to sort after
 * the rest. compare reads the key and the marker through decryptString, which uses key 59 and a
 * first-byte mask of 0x10.
 */
package com.app.taoapps.utils;

import java.util.Comparator;
import java.util.HashMap;

public final class PriorityMapComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        HashMap firstMap = (HashMap) first;
        HashMap secondMap = (HashMap) second;
        // The second map is checked first: if its value is the marker, first goes before it (-1),
        // and if only the first is the marker, it goes after (1). Otherwise values compare as
        // strings, so "10" sorts before "9". A missing key compares as the text null.
        return String.valueOf(secondMap.get(decryptString("60223c2c2b3c"))).equals(decryptString("33")) ? -1 : String.valueOf(firstMap.get(decryptString("60223c2c2b3c"))).equals(decryptString("33")) ? 1 : String.valueOf(firstMap.get(decryptString("60223c2c2b3c"))).compareTo(String.valueOf(secondMap.get(decryptString("60223c2c2b3c"))));
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String hex) {
        try {
            int byteLen = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] buf = new byte[byteLen];
            
            for (int i = 0; i < byteLen; i++) {
                buf[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            
            byte key = (byte) (59 & 0xFF);
            
            buf[0] = (byte) (0x10 ^ buf[0]);
            for (int i = 1; i < buf.length; i++) {
                buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
            }
            return new String(buf, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
