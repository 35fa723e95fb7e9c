/*
 * Fetches text for a typed query from a web URL and shows it in a result view, which the user can
 * clear or copy to the clipboard. searchLyrics sends the request through HttpRequest. A BodyReader
 * callback then closes the loading dialog and either writes the body into the view or reports the
 * error. The private click handlers are reached through static invoke wrappers, and initActivity
 * sets up the system bars, toolbar and button listeners. All user-visible labels and the clipboard
 * service name come from stringDecrypt.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLrcSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import handlers.ItemTwoOpenListener;
import http.HttpRequest;

public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {


       /**
        * Clears both the query field and the shown result in one step. The layout animation is
        * requested first, so the removal of the result text is animated.
        */
       private void clearInput(View view) {
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }


       private void searchLyrics(View view){
        // An empty query only raises a toast, and no request is sent.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {

            Toast.makeText(context, stringDecrypt("", 26), Toast.LENGTH_SHORT).show();
        } else {
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            // The query text is appended as typed to a fixed prefix to form the request URL.
            request.url = stringDecrypt("", 26) + binding.textInputEditText.getText();
            // Both callbacks dismiss the shared Utils.dialog, so the loading dialog is closed on
            // success and on failure alike.
            request.build().execute(new BodyReader(2) {
                @Override
                        public final void onSuccess(Object o) {
                    String body = (String) o;
                    Utils.dialog.dismiss();
                    // Starting the transition before setText lets the result view animate its size
                    // change to the new body.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview.setText(body);
                }

                @Override
                        public final void onFailure(Exception e) {
                    Utils.dialog.dismiss();
                    // On failure the exception's text is shown in a confirmation dialog, and the
                    // previous result stays in the view.
                    Utils.showConfirmDialog(LrcSearchActivity.this.context, "", e.toString());
                }
            });
        }

    }

       private void goBack(View view) {
        onBackPressed();
    }

       private void copyResult(View view){
        // Copies whatever the result view holds, which is empty if no search has run or after
        // clearInput, then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 26));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 26), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 26), Toast.LENGTH_SHORT).show();
    }

        // Decodes a two-characters-per-byte string and undoes the chained XOR
        public static String stringDecrypt(String data, int key) {
        try {
            // len is half the input length, so a trailing odd character is ignored.
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] btemp = new byte[len];
            // j is recomputed after i++, so it always equals 2 * i. Each pair gives a high nibble
            // from its first character's index in the lookup string and a low nibble from its
            // second.
            for (int i = 0, j = 0; i < len; i++, j = i * 2) {
                btemp[i] = (byte) "".indexOf(chars[j]);
                btemp[i] <<= 4;
                btemp[i] |= (byte) "".indexOf(chars[j + 1]);
            }
            // Every later byte is XORed with the already decoded byte before it and this key byte,
            // so decoding has to run left to right.
            byte stringKey = (byte) (key ^ 0x43);
            btemp[0] ^= 'A';
            for (int i = 1; i < len; i++) {
                btemp[i] ^= btemp[i - 1] ^ stringKey;
            }
            return new String(btemp, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

       // Static entry points used by the click listener classes
       public static void invokeCopyResult(LrcSearchActivity activity, View view) {
        activity.copyResult(view);
    }

       public static void invokeSearchLyrics(LrcSearchActivity activity, View view) {
        activity.searchLyrics(view);
    }

       public static void invokeGoBack(LrcSearchActivity activity, View view) {
        activity.goBack(view);
    }

       public static void invokeClearInput(LrcSearchActivity activity, View view) {
        activity.clearInput(view);
    }

       @Override
        public void initActivity(Bundle savedInstanceState) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.titleBar(binding.toolbar);
            // Dark status-bar text and navigation icons are chosen unless the whole uiMode field
            // equals 33 exactly; no single flag is masked out.
            immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
            immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
            immersionBar.init();
            setSupportActionBar(binding.toolbar);
            binding.ctl.setTitle(stringDecrypt("", 26));
            binding.ctl.setSubtitle(stringDecrypt("", 26));
            // Each listener receives an int selector and this activity, which the static invoke
            // wrappers let reach the private handlers.
            binding.toolbar.setNavigationOnClickListener(new ClickRouter(13, this));
            Utils.setClipRadius(binding.linear, 10);
            binding.button1.setOnClickListener(new NavigationClickListener(15, this));
            binding.button2.setOnClickListener(new ItemTwoOpenListener(10, this));
            binding.copy.setOnClickListener(new NavClickListener(8, this));
        }
    }
