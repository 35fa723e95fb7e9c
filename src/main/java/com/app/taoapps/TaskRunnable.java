/*
 * Runs one of several deferred UI updates chosen by taskId, carrying up to three untyped values
 * that each case casts back. Cases 0 to 2 take a callback as target, a text value as payload and a
 * String array as extra. They decode the text into a link and either append a row to a video
 * adapter or load the link into a player. Any other id binds a sniffed video item through
 * ParseAdapter. Every case changes adapters or views, so the runnable has to execute on the thread
 * that owns them.
 */
package com.app.taoapps;

import android.text.TextUtils;
import android.widget.Toast;

import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.ExpressActivity$1;
import com.app.taoapps.activity.ExpressCallback;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.StringArrayCallback;
import com.app.taoapps.adapter.ParseAdapter;
import com.app.taoapps.databinding.ItemSniffVideoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.BindingInflater;

import java.io.Serializable;
import java.util.HashMap;

public final class TaskRunnable implements Runnable {
   public final int taskId;
   public final Object target;
   public final Serializable payload;
   public final Object extra;

   @Override
   public final void run() {
      Object extra = this.extra;
      Serializable payload = this.payload;
      Object target = this.target;
      switch(this.taskId) {
      case 0: {
         ShortVideoSaveCallback callback = (ShortVideoSaveCallback)target;
         String text = (String)payload;
         String[] parts = (String[])extra;
         try {
            // Failures here, such as a parts array shorter than two or a decode error, are caught
            // and only printed, so the row is just not added.
            HashMap map = new HashMap();
            // The stored link is a fixed prefix plus the text with one substring removed, passed
            // through BindingInflater.decode.
            map.put(ShortVideoSaveCallback.decodeText("26736a"), BindingInflater.decode(ShortVideoSaveCallback.decodeText("3b687470") + text.replace(ShortVideoSaveCallback.decodeText("0f"), "")));
            map.put(ShortVideoSaveCallback.decodeText("27797d61"), parts[0]);
            map.put(ShortVideoSaveCallback.decodeText("206e676b"), parts[1]);
            ShortVideoActivity.getShortVideoAdapter(callback.owner.outer).addData(map);
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
      case 1: {
         ExpressCallback callback = (ExpressCallback)target;
         String[] parts = (String[])extra;
         String text = (String)payload;
         // Nothing happens unless parts[0] contains the marker, and parts[0] must be non-null
         // because contains is called on it directly.
         if(parts[0].contains(ExpressCallback.decodeXorHex("631f0d010a"))) {
            ExpressActivity$1 listener = callback.owner;
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(listener.activity.binding.getRoot());
            ExpressActivity activity = listener.activity;
            // 0 is View.VISIBLE, revealing the player area after the next layout change was set to
            // animate.
            activity.binding.linear.setVisibility(0);
            Toast.makeText(activity.context, ExpressCallback.decodeXorHex("fd4f0445780e766e18756f15"), 0).show();
            activity.binding.videoview.setUrl(BindingInflater.decode(ExpressCallback.decodeXorHex("7d1c0004") + text.replace(ExpressCallback.decodeXorHex("49"), "")));
            activity.binding.videoview.start();
            // Both buttons get listeners built from the same callback and raw text, so their later
            // clicks act on this result.
            activity.binding.button1.setOnClickListener(new MultiClickListener(1, callback, text));
            activity.binding.button2.setOnClickListener(new androidx.navigation.ui.ExpressDownloadClickListener(1, callback, text));
         }
         return;
      }
      case 2: {
         StringArrayCallback callback = (StringArrayCallback)target;
         String[] parts = (String[])extra;
         String text = (String)payload;
         // TextUtils.isEmpty also accepts null, so a null or empty first part is skipped before
         // any of the three markers is checked. parts needs at least two elements here, since no
         // catch surrounds the reads.
         if(!TextUtils.isEmpty(parts[0]) && (parts[0].contains(StringArrayCallback.decryptString("1c030b0105"))
               || parts[0].contains(StringArrayCallback.decryptString("03180a060d"))
               || parts[0].contains(StringArrayCallback.decryptString("1413160a01")))) {
            HashMap map = new HashMap();
            map.put(StringArrayCallback.decryptString("9c7d2a5f6f2c"), BindingInflater.decode(StringArrayCallback.decryptString("1d1b0703") + text.replace(StringArrayCallback.decryptString("29"), "")));
            map.put(StringArrayCallback.decryptString("92510d597c12"), parts[0]);
            map.put(StringArrayCallback.decryptString("904604455238"), parts[1]);
            ShortVideoTestActivity.getAdapter(callback.owner.outer).addData(map);
         }
         return;
      }
      default:
         ParseAdapter.bindSniffVideo((ParseAdapter)target, (HashMap)payload, (ItemSniffVideoBinding)extra);
         return;
      }
   }

   /**
    * Used for cases 0 to 2: the reader becomes target, parts becomes extra and text becomes
    * payload, in a different argument order from the other constructor.
    */
   public TaskRunnable(BodyReader reader, String[] parts, String text, int taskId) {
      this.taskId = taskId;
      this.target = reader;
      this.extra = parts;
      this.payload = text;
   }

   public TaskRunnable(int taskId, Serializable payload, Object target, Object extra) {
      this.taskId = taskId;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }
}
