/*
 * Static helpers for local files: a memory-bounded bitmap decoder, a resolver that maps document,
 * content and file URIs to filesystem paths, and small create, clear and exists checks.
 * getPathFromUri picks a branch by URI authority or scheme. The content-backed branches share
 * getDataColumn to read one column from the first matching row. Literal strings are kept
 * hex-encoded and turned into text by this class's decryptString.
 */
package com.app.taoapps.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;

public final class FileUtils {
    public static Bitmap decodeSampledBitmap(String pathName) {
        //read only the image bounds first
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, and no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        final int REQUIRED_SIZE = 1024;

        //get height and width
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        int scale = 1;
        // The sample size doubles while both halved sides still reach 1024 after dividing by it.
        // For 4000 by 3000 the halves are 2000 and 1500: scale 1 passes, scale 2 gives 1000 and
        // stops, so the image decodes at 2000 by 1500. A 1500 by 800 image enters the branch but
        // keeps scale 1.
        if (height_tmp > REQUIRED_SIZE || width_tmp > REQUIRED_SIZE) {
            int halfHeight = height_tmp / 2;
            int halfWidth = width_tmp / 2;

            while (halfHeight / scale >= REQUIRED_SIZE && halfWidth / scale >= REQUIRED_SIZE) {
                scale *= 2;
            }
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;

        // If the file can't be decoded, outWidth and outHeight are -1, scale stays 1 and this call
        // returns null.
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {

            String externalStorageAuthority = decryptString("574c42030f4f4a565d464d0a0b5d4c51575c4f4d5f475b5d5346420b0a4b4c5658484b5a47");
            String documentIdAuthority = decryptString("574c42030f4f4a565d464d0a1e425d595f4d4157411d0a4b585942434e45571d0a4b4c5658484b5a47");
            String mediaAuthority = decryptString("574c42030f4f4a565d464d0a1e425d595f4d4157411d0348414d480f0a4b4c5658484b5a47");

            // Three document providers are told apart by authority, and any other document URI
            // leaves filePath null.
            if (externalStorageAuthority.equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id holds a type and a path joined by a separator. Only a type equal
                // to externalStorageType, ignoring case, gets a path built from the storage root
                // and split[1].
                String[] split = docId.split(decryptString("0e"));
                String type = split[0];

                String externalStorageType = decryptString("44425b444c534b");
                if (externalStorageType.equalsIgnoreCase(type)) {
                    //getting the external storage, then appending the actual path
                    filePath = Environment.getExternalStorageDirectory() + decryptString("1b") + split[1];
                }

            } else if (documentIdAuthority.equals(uri.getAuthority())) {

                String docId = DocumentsContract.getDocumentId(uri);
                //the document id may already carry the path after a prefix
                if (!TextUtils.isEmpty(docId)) {
                    String pathPrefix = decryptString("4653560d");
                    // An id that starts with the prefix already holds the path, which is returned
                    // at once without the URL decoding at the end.
                    if (docId.startsWith(pathPrefix)) {
                        return docId.replaceFirst(pathPrefix, "");
                    }
                }
                // Otherwise the id must be a number, which is appended to a content URI and looked
                // up by getDataColumn.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(decryptString("574c415a514b5a0e55400b4b585942434e45571c1f45574e454a7c7b4b585942434e4557")), Long.valueOf(docId));

                filePath = getDataColumn(context, contentUri, null, null);

            } else if (mediaAuthority.equals(uri.getAuthority())) {

                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(decryptString("0e"));
                String type = split[0];
                Uri contentUri = null;

                String imageType = decryptString("5d444c4642");

                // The type picks the MediaStore table, and a type matching none of the three
                // leaves contentUri null.
                if (imageType.equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    String videoType = decryptString("425f4d414a");

                    if (videoType.equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        String audioType = decryptString("5554514d46");

                        if (audioType.equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                    }
                }

                //the 'where' statement
                String selection = decryptString("6b764d1942");

                String selectionArgs[] = new String[]{
                        split[1]
                };
                //and we get path
                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            }

        } else if (decryptString("574c415a514b5a").equalsIgnoreCase(uri.getScheme())) {
            // A non-document content URI is read through the content resolver directly.
            filePath = getDataColumn(context, uri, null, null);

        } else if (decryptString("524f4549").equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path.
            filePath = uri.getPath();
        }

        if (filePath != null) {
            try {
                // The found path is URL-decoded, so %20 becomes a space and so does a plus sign.
                // If decoding throws, the method returns null.
                return URLDecoder.decode(filePath, decryptString("6141522b55"));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static void clearFile(String file) {
        // Parent folders are made only when the last separator is past index 0, so a bare name or
        // a path directly under the root creates none.
        int lastSeparatorIndex = file.lastIndexOf(File.separator);
        if (lastSeparatorIndex > 0) {
            createDirectories(file.substring(0, lastSeparatorIndex));
        }
        //the file object
        File fileFile = new File(file);
        //create the file if it does not exist
        try {
            if (!fileFile.exists()) {
                fileFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileWriter fileWriter = null;
        // Opening without append already truncates the file to zero length, and the empty write
        // adds nothing.
        try {
            //will open a new file writer WITHOUT append
            fileWriter = new FileWriter(new File(file), false);
            //Only purpose is to clean the file
            fileWriter.write("");
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Only this one column is requested, and only the first row's value is returned.
        String column = decryptString("6b7b455555");

        String[] projection = {
                column
        };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no cursor, no row, or any exception, which is swallowed; the
        // cursor is closed either way.
        return null;
    }

    public static boolean fileExists(String file) {
        //create a file object
        File newFile = new File(file);
        //if exists then it is true
        return newFile.exists();
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Creates any missing parent folders as well, through mkdirs.
     */
    public static void createDirectories(String path) {
        //if path not exist already
        if (!fileExists(path)) {
            //then create it
            new File(path).mkdirs();
        }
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

            byte key = (byte) (64 & 0xFF);

            // Uses the same scheme as the other decoders, with a first-byte mask of 0x34 and key
            // 64.
            buf[0] = (byte) (0x34 ^ buf[0]);

            for (int i = 1; i < buf.length; i++) {
                buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
            }

            return new String(buf, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True only for an existing path that is a regular file, not a folder.
     */
    public static boolean isRegularFile(String file) {
        return fileExists(file) && new File(file).isFile();
    }
}
