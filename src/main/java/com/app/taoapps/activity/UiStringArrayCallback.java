/*
 * Receives a String array from a body read and shows it on the UI thread by posting a
 * ShortVideoLinkRunnable of kind 1 with the tag, through the activity reached via the outer
 * callback; errors are ignored. It also holds a standalone hex-and-XOR string decoder.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.ShortVideoLinkRunnable;

import com.app.taoapps.utils.BodyReader;

public final class UiStringArrayCallback extends BodyReader {
   public final ShortVideoActivity$4 outer;
   public final String tag;

   @Override
   @SuppressLint("SetTextI18n")
   public final void onResult(Object result) {
      // The cast assumes the reader delivers a String[]; any other result throws
      // ClassCastException.
      String[] values = (String[]) result;
      ((Activity) this.outer.outer.context).runOnUiThread(new ShortVideoLinkRunnable(this, values, this.tag, 1));
   }

   public UiStringArrayCallback(ShortVideoActivity$4 o, String tag) {
      super(1);
      this.outer = o;
      this.tag = tag;
   }

   // Turns the hex text into bytes, then reverses the chained XOR over them.
   public static String decodeHexXor(String hexEncoded) {
      try {
         // Two hex digits make one byte, and integer division drops an odd trailing digit, so 7
         // characters give 3 bytes.
         int len = hexEncoded.length() / 2;
         char[] hexChars = hexEncoded.toCharArray();
         byte[] encrypted = new byte[len];

         for(int i = 0; i < len; ++i) {
            encrypted[i] = (byte)(("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
         }

         byte[] decrypted = new byte[len];
         byte key = 93;
         // Only the first byte is unmasked with 26; every later byte is XORed with the previously
         // decoded byte and 93, so bytes must be decoded in order.
         byte first = (byte)(encrypted[0] ^ 26);
         decrypted[0] = first;

         for(int i = 1; i < len; ++i) {
            byte current = (byte)(first ^ encrypted[i] ^ key);
            decrypted[i] = current;
            first = current;
         }

         return new String(decrypted, "UTF-8");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Errors are swallowed, so on failure the UI is not updated.
    */
   @Override
   public final void onError(Exception exception) {
   }
}
