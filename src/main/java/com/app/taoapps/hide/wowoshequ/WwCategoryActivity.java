/*
 * Builds a category screen of swipeable tabs from a server list. initActivity styles the status
 * bar and toolbar, closes the screen if a required file is absent, shows a loading dialog and
 * posts a JSON body built from three fixed pairs. The anonymous callback parses the answer and
 * turns each list entry after the first into a tab title plus a WwListFragment whose argument
 * comes from that entry, then attaches them to the ViewPager2 and TabLayout. The is flag makes
 * that build happen once, and the static accessors let the callback reach the private lists.
 */
package com.app.taoapps.hide.wowoshequ;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.taoapps.MainActivity;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjCategoryBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import network.ApiUrlFactory;

public class WwCategoryActivity extends BaseActivity<ActivityXjCategoryBinding> {
   private ArrayList<HashMap<String, Object>> listmap;
   /**
    * Fragments and titles are appended in the same loop, so index i in one list matches index i in
    * the other.
    */
   private final ArrayList<Fragment> fragments;
   private final ArrayList<String> strings;
   /**
    * Stays true until the first response has built the tabs; clearLoadPending sets it to false.
    */
   private boolean is;

   public WwCategoryActivity() {
      this.listmap = new ArrayList();
      this.fragments = new ArrayList();
      this.strings = new ArrayList();
      this.is = true;
   }

   @Override
   public void initActivity(Bundle savedInstanceState) {
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.transparentStatusBar();
      immersionBar.titleBar(((ActivityXjCategoryBinding)this.binding).toolbar);
      // uiMode 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES, so dark status-bar text
      // and navigation icons are used unless the device is in exactly that night configuration.
      immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
      immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
      immersionBar.init();
      // The path is the files directory, plus a decoded suffix, plus a name looked up in
      // MainActivity.task; if no regular file exists there, the activity is finished.
      if (!FileUtils.isRegularFile(this.context.getFilesDir() + stringDecrypt("", 78)
              + MainActivity.task.get(stringDecrypt("", 78)))) {
         this.finish();
      }

      ((ActivityXjCategoryBinding)this.binding).toolbar.setTitle(stringDecrypt("", 78));
      this.setSupportActionBar(((ActivityXjCategoryBinding)this.binding).toolbar);
      Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setHomeButtonEnabled(true);
      ((ActivityXjCategoryBinding)this.binding).toolbar.setNavigationOnClickListener(new NavigationClickListener(29, this));
      // The dialog shown here is dismissed by both onResult and onError of the callback below.
      Utils.showLoadingDialog(this.context);
      HashMap<String, Object> map = new HashMap();
      map.put(stringDecrypt("", 78), stringDecrypt("", 78));
      map.put(stringDecrypt("", 78), stringDecrypt("", 78));
      map.put(stringDecrypt("", 78), stringDecrypt("", 78));
      HttpRequest request = new HttpRequest();
      request.method = stringDecrypt("", 78);
      request.body = new Gson().toJson(map);
      request.url = ApiUrlFactory.create(stringDecrypt("", 78));
      // The request fields must all be set before build; the answer arrives on the anonymous
      // callback.
      request.build().enqueue(new WwCategoryActivity$1(this) {
         @Override
         public final void onResult(Object result) {
            String json = (String)result;
            Utils.dialog.dismiss();
            WwCategoryActivity activity = WwCategoryActivity.this;
            // The delayed transition animates the layout changes made while the pager and tabs are
            // filled in.
            TransitionManager.beginDelayedTransition(((ActivityXjCategoryBinding)activity.binding).getRoot(), new AutoTransition());
            HashMap response = (HashMap)new Gson().fromJson(json, new WwCategoryActivity$1$1().getType());
            // Tabs are only built on the first successful response
            if (WwCategoryActivity.isLoadPending(activity)) {
               ArrayList list = (ArrayList)new Gson()
                       .fromJson(new Gson().toJson(response.get(decryptString(""))),
                       new WwCategoryActivity$1$2().getType());
               // Index 0 is skipped, so a list of 4 entries gives 3 tabs, and an empty or
               // one-entry list gives none, though the adapter and mediator are still attached.
               for (int i = 1; i < list.size(); i++) {
                  HashMap item = (HashMap)list.get(i);
                  WwCategoryActivity.getTitles(activity).add(String.valueOf(item.get(decryptString(""))));
                  Bundle bundle = new Bundle();
                  bundle.putString(decryptString(""), String.valueOf(item.get(decryptString(""))));
                  Fragment fragment = new WwListFragment();
                  fragment.setArguments(bundle);
                  WwCategoryActivity.getFragments(activity).add(fragment);
               }
               LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter((FragmentActivity)activity.context,
                       WwCategoryActivity.getFragments(activity));
               ((ActivityXjCategoryBinding)activity.binding).viewPager.setOffscreenPageLimit(3);
               ((ActivityXjCategoryBinding)activity.binding).viewPager.setAdapter(adapter);
               // attach must come after setAdapter, because TabLayoutMediator needs the pager to
               // already have an adapter when it attaches.
               new TabLayoutMediator(((ActivityXjCategoryBinding)activity.binding).tab,
                       ((ActivityXjCategoryBinding)activity.binding).viewPager,
                       new ActivityCallbackRouter(18, this)).attach();
               // Clearing the flag stops a later response from appending a second set of fragments
               // and titles to the same lists.
               WwCategoryActivity.clearLoadPending(activity);
            }
         }

         @Override
         public final void onError(Exception exception) {
            Utils.dialog.dismiss();
         }

         // Hex-decodes the input, then undoes the chained XOR
         public static String decryptString(String encryptedStr) {
            try {
               char[] chars = encryptedStr.toCharArray();
               byte[] bytes = new byte[encryptedStr.length() / 2];

               for(int i = 0; i < encryptedStr.length() / 2; ++i) {
                  bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
               }

               // Same scheme as stringDecrypt below, but with its own constants: the first byte is
               // XORed with 86, and each later byte with the previous decoded byte and 108.
               bytes[0] ^= 86;

               for(int i = 1; i < bytes.length; ++i) {
                  bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ 108);
               }

               return new String(bytes, "");
            } catch (Exception e) {
               e.printStackTrace();
               return "";
            }
         }
      });
   }

   private void navigateBack(View view) {
      this.onBackPressed();
   }

   /**
    * Static entry point that lets other classes trigger navigateBack, which only calls
    * onBackPressed.
    */
   public static void handleBackClick(WwCategoryActivity activity, View view) {
      activity.navigateBack(view);
   }

   /**
    * Returns the field itself rather than a copy, so anything added to it changes the list the
    * adapter was built with.
    */
   public static ArrayList getFragments(WwCategoryActivity activity) {
      return activity.fragments;
   }

   public static ArrayList getTitles(WwCategoryActivity activity) {
      return activity.strings;
   }

   public static boolean isLoadPending(WwCategoryActivity activity) {
      return activity.is;
   }

   public static void clearLoadPending(WwCategoryActivity activity) {
      activity.is = false;
   }

   // Hex-decodes the input, then undoes the chained XOR keyed by offset
   public static String stringDecrypt(String str, int offset) {
      try {
         char[] chars = str.toCharArray();
         byte[] bytes = new byte[str.length() / 2];

         for(int i = 0; i < str.length() / 2; ++i) {
            bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
         }

         // The first byte is XORed with 97 alone. With the 78 every caller passes, each later byte
         // is XORed with the previous decoded byte and 78 ^ 48 = 126.
         bytes[0] ^= 97;

         for(int i = 1; i < bytes.length; ++i) {
            bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ offset ^ 48);
         }

         return new String(bytes, "");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
}
