/*
 * Runs a prize wheel whose sector names the user edits in a dialog. spin picks a random number of
 * turns and an offset, snaps the end angle to the middle of a sector, and animates the RotatePan
 * from its current angle. The list field holds the names: initActivity loads them from
 * SharedPreferences, and saveNames replaces and persists them. The edit dialog installs its own
 * button listeners once shown, so an empty entry keeps it open. Listener objects reach the private
 * handlers through the static wrappers, and labels, preference keys and the separator all come
 * from stringDecrypt.
 */
package com.app.taoapps.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.core.state.SliderAndWheelCallbacks;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLuckyWheelBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.LuckPanLayout;
import com.app.taoapps.widget.PanAnimatorListener;
import com.app.taoapps.widget.PanUpdateListener;
import com.app.taoapps.widget.RotatePan;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import handlers.SnackbarActionListener;

public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

       /**
        * Holds the current wheel names. It is replaced as a whole, never edited in place, by
        * initActivity and saveNames, then handed to rotatePan.setNames.
        */
       private ArrayList<String> list = new ArrayList<>();
    
       private void spin(View view){
        LuckPanLayout luckPanLayout = binding.luckPanLayout;
        RotatePan luckPan = luckPanLayout.rotatePan;
        // turns ranges from 4 to 15 full rotations, and angle adds 0 to 359 extra degrees.
        final int turns = (int) (Math.random() * 12.0) + 4;
        final int angle = (int) (Math.random() * 360.0);
        // angle / 360 is integer division and always 0 here, so duration is turns * 500 ms, from
        // 2000 to 7500 ms.
        final long duration = (angle / 360 + turns) * 500L;
        final int startAngle = luckPan.currentStartAngle;
        // Adding startAngle makes the animation continue from where the wheel last stopped.
        // Example with angleUnit 60 and halfUnitAngle 30: turns 5, angle 100 and start 30 give
        // value 1930. Then 1930 % 360 = 130 and 130 % 60 = 10, so endAngle = 1930 - 10 + 30 =
        // 1950.
        final int value = turns * 360 + angle + startAngle;
        // Snap the end angle to the middle of a sector
        final int endAngle = value - value % 360 % luckPan.angleUnit + luckPan.halfUnitAngle;
        ValueAnimator animator = ValueAnimator.ofInt(startAngle, endAngle).setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new PanUpdateListener(luckPan));
        animator.addListener(new PanAnimatorListener(luckPan));
        animator.start();
        // Gives the layout a delay value of 100 and turns off its start button for the duration of
        // the spin.
        luckPanLayout.setDelayTime(100);
        luckPanLayout.setStartBtnEnable(false);
    }

       private void closeScreen(View view) {
        finish();
    }

       private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding initialState) {
        // Sets a 20 dp margin on every side and adds the bottom system window inset to the bottom
        // margin, so the fab clears the navigation bar. The insets are returned unconsumed.
        CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        fabLayoutParams.setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20),
                (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20),
                (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20),
                insets.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20));
        return insets;
    }

       private static void noop(int n) {
    }

       private void saveNames(DialogEditBinding bidi, AlertDialog dialog, View view){
        // An empty entry shows an error under the field and leaves the dialog open. The button's
        // own listener replaces the dialog's automatic dismiss, so nothing closes it here.
        if (TextUtils.isEmpty(bidi.textInputEditText.getText())) {

            bidi.textInputLayout.setError(stringDecrypt("", 96));

            bidi.textInputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // The raw text is split by a separator into a new names list, while the unsplit text
            // is what gets persisted; apply writes it asynchronously.
            list = new ArrayList<>(Arrays.asList(String.valueOf(bidi.textInputEditText.getText()).split(stringDecrypt("", 96))));
            binding.rotatePan.setNames(list);
            getSharedPreferences(stringDecrypt("", 96), MODE_PRIVATE)
                    .edit().putString(stringDecrypt("", 96), String.valueOf(bidi.textInputEditText.getText())).apply();
        }
    }

       public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

       private void onDialogShow(AlertDialog dialog, DialogEditBinding bi, DialogInterface b){

        // getButton only returns the buttons once the dialog has been shown, which is why this
        // runs from the show listener.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // Replacing the positive button's listener stops the dialog from closing by itself, so
        // saveNames decides when to dismiss.
        positiveButton.setOnClickListener(new ActionClickListener2(this, bi, dialog, 4));

        negativeButton.setOnClickListener(new ButtonClickListener(dialog, 1));
    }

       private void showEditDialog(View view) {

        DialogEditBinding bi = DialogEditBinding.inflate(LayoutInflater.from(context));

        // The buttons are created with null listeners here; the working listeners are installed in
        // onDialogShow.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 96), null)
                .setNegativeButton(stringDecrypt("", 96), null)
                .create();

        alertDialog.setTitle(stringDecrypt("", 96));

        alertDialog.setMessage(stringDecrypt("", 96));

        alertDialog.setView(bi.getRoot());

        bi.textInputLayout.setHint(stringDecrypt("", 96));
        // Prefills the field with the stored names text, or with a default when nothing has been
        // saved.
        bi.textInputEditText.setText(getSharedPreferences(stringDecrypt("", 96), MODE_PRIVATE).getString(stringDecrypt("", 96), stringDecrypt("", 96)));
        bi.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        bi.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing anything clears an error left by an empty save.
                bi.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The show listener has to be set before show() so that onDialogShow runs for this
        // display.
        alertDialog.setOnShowListener(new DialogShowListener4(this, alertDialog, bi, 1));
        alertDialog.show();

    }

        // Decodes a two-characters-per-byte string and undoes the chained XOR
        public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] btemp = new byte[len];
            for (int i = 0, j = 0; i < len; i++, j = i * 2) {
                btemp[i] = (byte) "".indexOf(chars[j]);
                btemp[i] <<= 4;
                btemp[i] |= (byte) "".indexOf(chars[j + 1]);
            }
            // XOR with 0 leaves the key unchanged. The first byte is XORed with a fixed character,
            // and each later byte with the decoded byte before it and the key.
            byte stringKey = (byte) (key ^ 0);
            btemp[0] ^= 'r';
            for (int i = 1; i < len; i++) {
                btemp[i] ^= btemp[i - 1] ^ stringKey;
            }
            return new String(btemp, "");
        } catch (Exception ex) {
            // Any failure is printed, and the method returns the empty string below.
            ex.printStackTrace();
        }
        return "";
    }

       // Static entry points used by the listener classes
       public static void invokeCloseScreen(LuckyWheelActivity activity, View view) {
        activity.closeScreen(view);
    }

       public static WindowInsetsCompat invokeApplyInsets(LuckyWheelActivity activity, View view, WindowInsetsCompat insets,
            com.google.android.material.internal.ViewUtils.RelativePadding initialState) {
        return activity.applyInsets(view, insets, initialState);
    }

       public static void onDialogShow(LuckyWheelActivity activity, AlertDialog dialog, DialogEditBinding bi,
            DialogInterface b) {
        activity.onDialogShow(dialog, bi, b);
    }

       public static void showEditDialog(LuckyWheelActivity activity, View view) {
        activity.showEditDialog(view);
    }

       public static void invokeNoop(int n) {
        noop(n);
    }

       public static void invokeDismissDialog(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

       public static void saveNames(LuckyWheelActivity activity, DialogEditBinding bidi, AlertDialog dialog, View view) {
        activity.saveNames(bidi, dialog, view);
    }

       public static void spin(LuckyWheelActivity activity, View view) {
        activity.spin(view);
    }
    
       @Override
       @SuppressLint({"ResourceAsColor", "RestrictedApi"})
        public void initActivity(Bundle savedInstanceState) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.titleBar(binding.toolbar);
            // Dark bar text and icons are used for every uiMode value except exactly 33.
            immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
            immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
            immersionBar.init();
            binding.toolbar.setTitle(stringDecrypt("", 96));
            binding.toolbar.setSubtitle(stringDecrypt("", 96));
            setSupportActionBar(binding.toolbar);
            // requireNonNull fails at once if setSupportActionBar left no action bar, before the
            // up button is enabled.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            binding.toolbar.setNavigationOnClickListener(new SnackbarActionListener(16, this));
            Utils.setClipRadius(binding.linear, 10);
            
            // The fab's margins are recomputed from the window insets through applyInsets whenever
            // insets are applied.
            com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.activity.result.SharedListener(7, this));
            
            binding.luckPanLayout.setAnimationEndListener(new SliderAndWheelCallbacks(2));
            binding.fab.setOnClickListener(new ListenerDispatcher(13, this));
            // Builds the starting names by reading the stored text, or a default, and splitting
            // it, the reverse of what saveNames writes.
            list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 96), MODE_PRIVATE)
                    .getString(stringDecrypt("", 96), stringDecrypt("", 96)).split(stringDecrypt("", 96))));
            binding.rotatePan.setNames(list);
            binding.go.setOnClickListener(new ClickDispatcher2(18, this));
        }
    }
