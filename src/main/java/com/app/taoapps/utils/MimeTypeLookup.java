package com.app.taoapps.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** The MIME type of a file, from its name's extension. */
public final class MimeTypeLookup {
    private MimeTypeLookup() {
    }

    /** The type that the extension of path stands for, or any type when it is unknown. */
    public static String findMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension == null || extension.isEmpty()) {
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
