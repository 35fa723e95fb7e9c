/*
 * Copies the encoded samples of one track from a media file into a new MPEG-4 file through
 * MediaExtractor and MediaMuxer, without decoding. The track is found by a MIME prefix held as a
 * hex constant and read through the class's own decode helper. The muxer is created, given the
 * track format and started before any sample is written, and it is stopped and released once the
 * extractor runs out of samples.
 */
package com.app.taoapps.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MediaTrackCopier {

    private static final String HEX_BYTES = "0123456789abcdef";

    /**
     * 十六进制转为字节数，然后 异或解密 得到原本字符串
     */
    public static String decode(String s) {
        try {
            byte b = (byte) 86;
            // Same hex and chained XOR scheme as the other decode helpers, with 54 for the first
            // byte and 86 as the chaining key. An empty input is caught and gives an empty string.
            int num = s.length() / 2;
            /*
             * 切割字符串 每两个分一组 变成字节（方便异或）
             */
            char[] byteArray = s.toCharArray();
            byte[] asciiBytes = new byte[num];
            for (int i = 0; i < num; i++) {
                asciiBytes[i] = (byte) ((HEX_BYTES.indexOf(byteArray[(i * 2)]) << 4)
                        | HEX_BYTES.indexOf(byteArray[(i * 2) + 1]));
            }
            /*
             * 异或解密还原
             */
            byte multiByteXORKey = b;
            byte xorName = (byte) 54;
            byte multiByteXOR = (byte) (asciiBytes[0] ^ xorName);
            asciiBytes[0] = multiByteXOR;
            for (int i = 1; i < num; i++) {
                asciiBytes[i] = ((byte) ((asciiBytes[i] ^ asciiBytes[i - 1]) ^ multiByteXORKey));
            }
            return new String(asciiBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies the first matching track into an MPEG-4 file without re-encoding. Failures from
     * setDataSource reach the caller as IOException.
     */
    @SuppressLint("WrongConstant")
    public static boolean copyAudioTrack(String srcVideoPath, String dstAudioPath) throws IOException {
        MediaExtractor extractor;
        MediaMuxer muxer = null;
        extractor = new MediaExtractor();
        extractor.setDataSource(srcVideoPath);
        int videoIndex = -1;
        // Only the first track whose MIME type starts with the decoded prefix is selected and added
        // to the muxer; other tracks are never read.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mimeType = format.getString(decode("5b52525e"));
            if (mimeType.startsWith(decode("5742475b5016"))) {
                extractor.selectTrack(i);
                // The output file is created only once a matching track is found.
                muxer = new MediaMuxer(dstAudioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                videoIndex = muxer.addTrack(format);
                muxer.start();
                break;
            }
        }
        // When no track matches, the extractor is released and no output is written.
        if (muxer == null) {
            extractor.release();
            return false;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.presentationTimeUs = 0;
        // Each sample is read into this 500 * 1024 = 512000 byte buffer, which is reused from
        // offset 0.
        ByteBuffer buf = ByteBuffer.allocate(500 * 1024);
        int sampleSize;
        // readSampleData returns -1 once no samples remain, and that ends the loop.
        while ((sampleSize = extractor.readSampleData(buf, 0)) > 0) {
            info.offset = 0;
            info.size = sampleSize;
            info.flags = extractor.getSampleFlags();
            // Each sample keeps its source timestamp and flags.
            info.presentationTimeUs = extractor.getSampleTime();
            muxer.writeSampleData(videoIndex, buf, info);
            extractor.advance();
        }
        extractor.release();
        muxer.stop();
        muxer.release();
        return true;
    }
}
