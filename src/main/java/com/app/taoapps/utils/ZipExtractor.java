/*
 * Extracts a zip file's entries under a target folder. unzip reads the entries in order, makes
 * folders for directory entries and copies file entries in 1024-byte chunks. Each entry path
 * passes through resolveEntry, which throws when the canonical path leaves the target folder. An
 * IOException stops extraction at that entry, leaving earlier entries written, and the input
 * stream is closed in every case.
 */
package com.app.taoapps.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
  // Decodes the log tag once at class load; the result is not kept.
  static {
    decodeString("074349");
  }

  public static void unzip(String zipFile, String location) throws IOException {
    ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
    ZipEntry ze = null;
    try {
    // getNextEntry positions the stream at the entry's data, which the read loop below consumes
    // until read returns -1 at the entry's end.
    while ((ze = zin.getNextEntry()) != null) {
      String path = location;
      String filename = ze.getName();
      //   Need to create directories if not exists, or
      //   it will generate an Exception...
      if (ze.isDirectory()) {
        // Drops the last character, the trailing slash that marks directory entries.
        File fmd = resolveEntry(path, filename.substring(0, filename.length() - 1));
        fmd.mkdirs();
        continue;
      }
      Log.e(decodeString("074349"), location + File.separator + filename);
      File _ze = resolveEntry(location, filename);
      // A missing file is created together with its parent folders first; an existing file is
      // overwritten by the stream below.
      if (!_ze.exists()) {
        Log.e(
            decodeString("074349"),
            decodeString("1e614754454115044c5d15165f55590f") + location + File.separator + filename);
        _ze.getParentFile().mkdirs();
        _ze.createNewFile();
      }
      FileOutputStream fout = new FileOutputStream(_ze);
      try {
      byte[] buffer = new byte[1024];
      int length = 0;
      while ((length = zin.read(buffer)) != -1) {
        fout.write(buffer, 0, length);
        fout.flush();
      }
      } finally {
        fout.close();
      }
    }
    } finally {
      zin.close();
    }
  }

  private static File resolveEntry(String location, String name) throws IOException {
    // Compares canonical paths, so ".." and symlinks are resolved; with location "/data/out", an
    // entry "../x" becomes "/data/x" and is rejected.
    String base = new File(location + File.separator).getCanonicalPath();
    File target = new File(location + File.separator + name);
    String targetPath = target.getCanonicalPath();
    // The trailing separator keeps a sibling such as "/data/outer" from passing the prefix check
    // for "/data/out"; a path equal to base itself is allowed.
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!targetPath.equals(base) && !targetPath.startsWith(prefix)) {
      throw new IOException("Entry outside target directory: " + name);
    }
    return target;
  }

  // Hex-decodes the input, then undoes a chained XOR over the bytes.
  public static String decodeString(String encodedString) {
    try {
      int keyIndex = 0;
      // Same scheme as Utils.decodeString, but the first byte is XORed with 0x5d and each later
      // byte with the decoded previous byte and 'P'.
      byte firstKey = (byte) 0x5d;
      byte keyBytes = (byte) 'P';
      int length = encodedString.length() / 2;
      char[] hexChars = encodedString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] =
            (byte)
                (("0123456789abcdef".indexOf(hexChars[i << 1]) << 4)
                    | "0123456789abcdef".indexOf(hexChars[(i << 1) + 1]));
      }
      bytes[keyIndex] = (byte) (bytes[keyIndex] ^ firstKey);
      for (int i = 1; i < length; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keyBytes);
      }
      return new String(bytes, "UTF-8");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return "";
  }
}
