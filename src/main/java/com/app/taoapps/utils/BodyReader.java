/*
 * Turns an OkHttp Response into a value chosen by the type fixed at construction. Type 1 returns
 * two response headers, and every other type reads the whole body through readBodyString.
 * readBodyString checks type again: type 0 decodes the body with a charset whose name comes from a
 * hex constant, and other types take the charset from the Content-Type or a byte order mark.
 * decode turns the hex header names into strings.
 */
package com.app.taoapps.utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import callback.ListenerDispatcher;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

public abstract class BodyReader extends ListenerDispatcher {

    /**
     * Lowercase hex digits only: a character's index is its nibble value, and any other character,
     * uppercase included, gives -1.
     */
    static final String HEX_BYTES = "0123456789abcdef";

    /**
     * 十六进制转为字节数，然后 异或解密 得到原本字符串
     */
    public static String decode(String s) {
        try {
            byte b = (byte) 107;
            // An odd trailing character is dropped, and an empty input fails at index 0 below,
            // which is caught and returns an empty string.
            int num = s.length() / 2;
            /*
             * 切割字符串 每两个分一组 变成字节（方便异或）
             */
            char[] byteArray = s.toCharArray();
            byte[] asciiBytes = new byte[num];
            for (int i = 0; i < num; i++) {
                // Each pair of characters forms one byte, high nibble first.
                asciiBytes[i] = (byte) ((HEX_BYTES.indexOf(byteArray[(i * 2)]) << 4)
                        | HEX_BYTES.indexOf(byteArray[(i * 2) + 1]));
            }
            /*
             * 异或解密还原
             */
            byte multiByteXORKey = b;
            byte xorName = (byte) 52;
            byte multiByteXOR = (byte) (asciiBytes[0] ^ xorName);
            asciiBytes[0] = multiByteXOR;
            for (int i = 1; i < num; i++) {
                // Each byte is XORed with the previous byte after that byte has already been
                // decoded, so the loop must run left to right in place.
                asciiBytes[i] = ((byte) ((asciiBytes[i] ^ asciiBytes[i - 1]) ^ multiByteXORKey));
            }
            return new String(asciiBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public BodyReader(int type) {
        this.type = type;
    }

    /**
     * Fixed per instance, and it selects the branch in both readValue and readBodyString.
     */
    public final int type;

    @Override
    public final Object readValue(Response reader, int valueType) throws IOException {
        switch (type) {
            case 0:
                return readBodyString(reader);
            case 1:
                // Type 1 returns only two header values and never reads the body, and a missing
                // header leaves null in its slot.
                return new String[]{
                        reader.header(decode("57676a717a6071323266627e")),
                        reader.header(decode("57676a717a6071322a6260627877")),
                };
            default:
                return readBodyString(reader);
        }
    }

    public final String readBodyString(Response reader) throws IOException {
        ResponseBody body = reader.body();
        switch (type) {
            case 0: {
                long contentLength = body.contentLength();
                // A length of -1 means unknown and passes, but anything above Integer.MAX_VALUE
                // cannot fit in one byte array.
                if (contentLength > Integer.MAX_VALUE) {
                    throw new IOException("Cannot buffer entire body for content length: " + contentLength);
                }
                byte[] bytes;
                try (BufferedSource source = body.source()) {
                    bytes = source.readByteArray();
                }

                int len = bytes.length;
                // The mismatch check runs only when a length was declared.
                if (contentLength != -1 && contentLength != len) {
                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + len + ") disagree");
                }

                String charset;
                try {
                    // The charset name is decoded inline with its own constants: the first byte is
                    // XORed with 0x3a and later bytes are chained with key 80.
                    String s = "7d5520515253";
                    /*
                     * 切割字符串 每两个分一组 变成字节（方便异或）
                     */
                    char[] byteArray = s.toCharArray();
                    byte[] asciiBytes = new byte[6];
                    for (int i = 0; i < 6; i++) {
                        asciiBytes[i] = (byte) ((HEX_BYTES.indexOf(byteArray[(i * 2)]) << 4)
                                | HEX_BYTES.indexOf(byteArray[(i * 2) + 1]));
                    }
                    /*
                     * 异或解密还原
                     */
                    byte xorKey = 80;
                    byte xorName = asciiBytes[0];
                    byte multiByteXORKey = (byte) (xorName ^ 0x3a);
                    asciiBytes[0] = multiByteXORKey;
                    for (int i = 1; i < 6; i++) {
                        asciiBytes[i] = ((byte) ((asciiBytes[i] ^ asciiBytes[i - 1]) ^ xorKey));
                    }
                    charset = new String(asciiBytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    charset = "";
                }
                return new String(bytes, charset);
            }
            default:
                // Reached for every type other than 0, including the type 2 that DownloadCallback
                // passes.
                try (BufferedSource source = body.source()) {
                    MediaType contentType = body.contentType();
                    // Falls back to UTF-8 when there is no content type or it
                    // names no charset. The result is then passed to Util.readBomAsCharset
                    // together with the source.
                    Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    return source.readString(Util.readBomAsCharset(source, charset));
                }
        }
    }
}
