/*
 * Immutable holder filled once through the constructor, with one decoding helper.
 */
package com.app.taoapps.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.databinding.DialogSaveFileBinding;

/** Holds what the frame import started from the save-file dialog works with. */
public final class AvatarMakeActivity$3 {
    /**
     * The owning activity, which gives later callbacks access to it.
     */
    public final AvatarMakeActivity this$0;
    public final DialogSaveFileBinding binding;
    public final String name;
    public final Context context;
    public final AlertDialog dialog;
    public final String path;

    public AvatarMakeActivity$3(AvatarMakeActivity activity, DialogSaveFileBinding binding, 
            AlertDialog dialog, String name, Context context, String path) {
        this.this$0 = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.name = name;
        this.context = context;
        this.path = path;
    }

    /**
     * Decodes each character pair into a byte from a lookup string, XORs the first byte with 89,
     * and XORs each later byte with the decoded previous byte and 0x45 (69). Any exception yields
     * an empty string.
     */
    public static String decryptString(String content) {
        try {
            int key = 0x45;
            
            int len = content.length() / 2;
            char[] array = content.toCharArray();
            
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) (("".indexOf(array[i * 2]) << 4) | "".indexOf(array[i * 2 + 1]));
            }
            
            buffer[0] = (byte) (buffer[0] ^ 89);
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
            }
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return "";
    }
}
