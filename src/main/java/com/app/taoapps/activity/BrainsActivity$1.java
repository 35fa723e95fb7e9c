/*
 * Callback for the riddle request. On success it closes the loading dialog and posts the body to
 * the UI thread through a ResultRunnable. showResult then parses the body as a JSON map and fills
 * two text views from it.
 */
package com.app.taoapps.activity;

import com.app.taoapps.ResultRunnable;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class BrainsActivity$1 extends BodyReader {
   public final BrainsActivity this$0;

   public BrainsActivity$1(BrainsActivity activity) {
      super(0);
      this.this$0 = activity;
   }

   @Override
   public final void onSuccess(Object object) {
      String body2 = (String)object;
      // The dialog is closed before any parsing, so it is gone even when the body turns out to be
      // unusable.
      Utils.dialog.dismiss();

      try {
         // A ResultRunnable carries the body to the main thread, because Android views may only be
         // changed there.
         this.this$0.runOnUiThread(new ResultRunnable(2, this, body2));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Shows the riddle and its answer from the response body.
   public static void showResult(BrainsActivity$1 callback, String body) {
      try {
         HashMap<String, Object> map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());
         // A missing key makes String.valueOf show the text "null". A parse failure or a null map
         // throws and leaves both views unchanged.
         callback.this$0.binding.textview1.setText(String.valueOf(map.get(decryptText(""))));
         callback.this$0.binding.textview2.setText(String.valueOf(map.get(decryptText(""))));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Decodes an obfuscated string literal
   public static String decryptText(String cipherText) {
      String decryptedText = "";

      try {
         int length = cipherText.length() / 2;
         char[] cipherChars = cipherText.toCharArray();
         byte[] decryptedBytes = new byte[length];

         for(int i = 0; i < length; ++i) {
            int firstHexValue = "".indexOf(cipherChars[i * 2]) << 4;
            int secondHexValue = "".indexOf(cipherChars[i * 2 + 1]);
            decryptedBytes[i] = (byte)(firstHexValue | secondHexValue);
         }

         byte keyValue = (byte)110;
         // keyByte always holds the previously decoded byte, so this is the same chained XOR as
         // stringDecrypt, using the mask 0x4d for the first byte and 110 for the rest.
         byte keyByte = (byte)(decryptedBytes[0] ^ 0x4d);
         decryptedBytes[0] = keyByte;

         for(int i = 1; i < length; ++i) {
            keyByte = (byte)(keyByte ^ decryptedBytes[i] ^ keyValue);
            decryptedBytes[i] = keyByte;
         }

         decryptedText = new String(decryptedBytes, "");
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      return decryptedText;
   }

   @Override
   public final void onError(Exception ex) {
      Utils.dialog.dismiss();
   }
}
