/*
 * Builds a profile-and-settings page: onInitView fills header text and four item rows from the
 * shared FirstActivity.config map and FirstActivity.fourItem list, tints the app bar and drawer,
 * and gives each clickable view a listener object built with this fragment. Those listener classes
 * call the public static on...Click methods, which forward to private handlers. The handlers open
 * other activities, send share chooser intents, show a language picker, or show a bottom sheet
 * where a password is typed twice. Choices are kept in SharedPreferences opened in private mode
 * (0), and every key and label passes through stringDecrypt.
 */
package com.app.taoapps.fragment;

import com.app.taoapps.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.BottomSheetClickListener;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.DownActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.MyCollectionActivity;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.activity.ClickDispatcher2;
import com.app.taoapps.activity.DialogActionClickListener;
import com.app.taoapps.activity.DialogShowListener;
import com.app.taoapps.activity.ViewClickDispatcher;
import com.app.taoapps.activity.ViewClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.DialogLockBinding;
import com.app.taoapps.databinding.FragmentFourBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import listener.FiveClickListener;
import listener.ItemTwoOpenListener;

/**
 * this.context, inherited from BaseFragment, is the Context used here for intents, dialogs, toasts
 * and preferences.
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {
    private void openDownloads(View view) {
        // Plain explicit intent; DownActivity receives no extras.
        startActivity(new Intent(this.context, DownActivity.class));
    }

    private void shareConfig(View view) {
        Intent intent = new Intent();
        // Action, extra key, MIME type and chooser title all come from stringDecrypt calls.
        intent.setAction(stringDecrypt("", 108));
        // The extra value is a config entry passed through String.valueOf, so an absent key is
        // shared as the text "null".
        intent.putExtra(stringDecrypt("", 108), String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        intent.setType(stringDecrypt("", 108));
        // createChooser makes the system show an app picker on each share instead of reusing a
        // remembered default.
        this.startActivity(Intent.createChooser(intent, stringDecrypt("", 108)));
    }

    private void openMyCollection(View view) {
        // A failed launch is caught and only logged, so the fragment stays on screen.
        try {
            startActivity(new Intent(this.context, MyCollectionActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the dialog's positive button. The which argument is the button id, not a row, so
     * the selection is read from the list view instead.
     */
    private void onLanguageChosen(FragmentActivity activity, CharSequence[] items, DialogInterface dialogInterface, int which) {
        // The cast holds because showLanguageDialog builds this dialog with
        // MaterialAlertDialogBuilder, which creates an androidx AlertDialog.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // -1 means no row is checked; then nothing is stored and MainActivity is not started.
        if (checkedItemPosition != -1) {
            // Both the label and its index are stored. The index pre-checks the row next time, so
            // picking the third row writes its label and the int 2. Each apply() writes
            // asynchronously.
            activity.getSharedPreferences(stringDecrypt("", 108), 0).edit().putString(stringDecrypt("", 108), String.valueOf(items[checkedItemPosition])).apply();
            activity.getSharedPreferences(stringDecrypt("", 108), 0).edit().putInt(stringDecrypt("", 108), checkedItemPosition).apply();
            Bundle bundle = new Bundle();
            // The fragment's saved state goes into a fresh bundle, which is passed as the options
            // argument of startActivity.
            this.onSaveInstanceState(bundle);
            this.startActivity(new Intent(this.context, MainActivity.class), bundle);
        }
    }

    private void showLanguageDialog(FragmentActivity activity, View view) {
        // Six labels; their order fixes the indices that onLanguageChosen stores.
        CharSequence[] items = new CharSequence[]{stringDecrypt("", 108), stringDecrypt("", 108), stringDecrypt("", 108), stringDecrypt("", 108), stringDecrypt("", 108), stringDecrypt("", 108)};
        FourFragment fragment = this;
        // The lambda captures activity and the same items array the dialog shows, so the stored
        // label matches the checked row.
        DialogInterface.OnClickListener positiveListener = (dialogInterface, which) -> fragment.onLanguageChosen(activity, items, dialogInterface, which);
        // Both the negative button and the single-choice list have null listeners. Cancelling only
        // dismisses, and a tap only moves the check, so nothing is saved until the positive
        // button. The initially checked row is the stored index, or 0 if none is stored.
        AlertDialog dialog = (new MaterialAlertDialogBuilder(this.context)).setPositiveButton(stringDecrypt("", 108), positiveListener).setNegativeButton(stringDecrypt("", 108), null).setSingleChoiceItems(items, activity.getSharedPreferences(stringDecrypt("", 108), 0).getInt(stringDecrypt("", 108), 0), null).create();
        dialog.setTitle(stringDecrypt("", 108));
        dialog.show();
    }

    private void shareSettings(View view) {
        Intent intent = new Intent();
        // Follows the same steps as shareConfig.
        intent.setAction(stringDecrypt("", 108));
        intent.putExtra(stringDecrypt("", 108), String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        intent.setType(stringDecrypt("", 108));
        this.startActivity(Intent.createChooser(intent, stringDecrypt("", 108)));
    }

    private void setupBottomSheet(BottomSheetDialog dialog, DialogLockBinding binding, DialogInterface dialogInterface) {
        // design_bottom_sheet exists only once the dialog's views are built, which is why this
        // runs from the show callback. requireNonNull throws if the container is absent.
        FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(layout));
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at peek
        // height.
        behavior.setState(3);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(@NonNull View view, int state) {
            }

            // Stretches the handle line while the sheet is dragged.
            @Override
            public final void onSlide(@NonNull View view, float offset) {
                // The cast needs the line's parent to be a ConstraintLayout. Offset runs from -1
                // (hidden) through 0 (collapsed) to 1 (expanded), so the width goes from 0 through
                // 40 to 80 dp; offset 0.5 gives 60 dp before Utils.dpToPx converts it.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                layoutParams.width = Utils.dpToPx(FourFragment.this.context, (offset + 1.0F) * 40.0F);
                binding.line.setLayoutParams(layoutParams);
            }
        });
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void savePassword(DialogLockBinding binding, BottomSheetDialog dialog, View view) {
        FragmentActivity toastContext;
        String message;
        // There are three outcomes: a field is empty, the fields differ, or they match. Only a
        // match dismisses the sheet and stores the text.
        if (!TextUtils.isEmpty(binding.textInputEditText1.getText()) && !TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            // String.valueOf turns each Editable into its text, so the text content is compared
            // and not the objects.
            if (!String.valueOf(binding.textInputEditText2.getText()).equals(String.valueOf(binding.textInputEditText1.getText()))) {
                toastContext = this.context;
                message = "";
            } else {
                dialog.dismiss();
                // The second field is stored, and at this point it equals the first.
                this.context.getSharedPreferences(stringDecrypt("", 108), 0).edit().putString(stringDecrypt("", 108), String.valueOf(binding.textInputEditText2.getText())).apply();
                toastContext = this.context;
                message = "";
            }
        } else {
            toastContext = this.context;
            message = "";
        }

        // One toast serves all three branches; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(toastContext, stringDecrypt(message, 108), 0).show();
    }

    private void showLockDialog(View view) {
        DialogLockBinding binding = DialogLockBinding.inflate(LayoutInflater.from(this.context));
        BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        DialogShowListener showListener = new DialogShowListener(this, dialog, binding, 4);
        // The show listener is set before show() so it is in place for this showing.
        dialog.setOnShowListener(showListener);
        dialog.show();
        // The window animation is set on the dialog's window after the sheet is shown.
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        Utils.setCardCorners(this.context, binding.getRoot(), 36, 36, 0, 0);
        binding.button1.setOnClickListener(new BottomSheetClickListener(dialog, 1));
        binding.button2.setOnClickListener(new DialogActionClickListener(this, binding, dialog, 7));
    }

    private void openFirstItem(View view) {
        Intent intent = new Intent(this.context, BrowserActivity.class);
        // Needs at least one row in fourItem; the value of that row's entry goes to
        // BrowserActivity as a string extra.
        intent.putExtra(stringDecrypt("", 108), String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 108))));
        this.startActivity(intent);
    }

    private void openSecondItem(View view) {
        Intent intent = new Intent(this.context, BrowserActivity.class);
        // Same as openFirstItem for row 1, so at least two rows are required.
        intent.putExtra(stringDecrypt("", 108), String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 108))));
        this.startActivity(intent);
    }

    private void openThirdItem(View view) {
        Intent intent = new Intent(this.context, BrowserActivity.class);
        // Row 2; needs three rows.
        intent.putExtra(stringDecrypt("", 108), String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 108))));
        this.startActivity(intent);
    }

    private void openFourthItem(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 108));
            // Unlike rows 0 to 2, row 3 opens through an implicit intent whose data URI is parsed
            // from the row's value, and the system picks the handler. A missing row or a missing
            // matching app is caught and logged.
            intent.setData(Uri.parse(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 108)))));
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGradientDrawable(View view, String startColor, String endColor) {
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // text it cannot parse. The gradient runs from top-left to bottom-right.
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
    }

    /**
     * Nothing is deferred here; every view is filled in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String s, int key) {
        try {
            // The key affects only the mask used in the chaining loop.
            byte mask = (byte)(key ^ 66);
            char[] chars = s.toCharArray();
            // Two input characters make one output byte, so a trailing odd character is dropped.
            int length = s.length() / 2;
            byte[] bytes = new byte[length];

            int index;
            for(index = 0; index < length; bytes[index] = (byte)(((byte)"".indexOf(chars[index * 2]) << 4 | (byte)"".indexOf(chars[index * 2 + 1])) & 255), ++index) {
            }

            // The first byte is XORed with a fixed constant. Each later byte is XORed with the
            // already-decoded byte before it and the mask, so the bytes must be processed in
            // order.
            bytes[0] = (byte)(bytes[0] ^ 112);

            for(index = 1; index < length; ++index) {
                bytes[index] = (byte)(bytes[index] ^ bytes[index - 1] ^ mask);
            }

            String result = new String(bytes, "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener classes.
    public static void onSecondItemClick(FourFragment fragment, View view) {
        fragment.openSecondItem(view);
    }

    public static void onDismissClick(BottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onLanguageClick(FourFragment fragment, FragmentActivity activity, View view) {
        fragment.showLanguageDialog(activity, view);
    }

    public static void onSavePasswordClick(FourFragment fragment, DialogLockBinding binding, BottomSheetDialog dialog, View view) {
        fragment.savePassword(binding, dialog, view);
    }

    public static void onShareSettingsClick(FourFragment fragment, View view) {
        fragment.shareSettings(view);
    }

    public static void onLockClick(FourFragment fragment, View view) {
        fragment.showLockDialog(view);
    }

    public static void onMyCollectionClick(FourFragment fragment, View view) {
        fragment.openMyCollection(view);
    }

    public static void onDownloadsClick(FourFragment fragment, View view) {
        fragment.openDownloads(view);
    }

    public static void onThirdItemClick(FourFragment fragment, View view) {
        fragment.openThirdItem(view);
    }

    public static void onShareConfigClick(FourFragment fragment, View view) {
        fragment.shareConfig(view);
    }

    public static void onLockDialogShow(FourFragment fragment, BottomSheetDialog dialog, DialogLockBinding binding,
            DialogInterface dialogInterface) {
        // The dialog and binding are forwarded so the sheet can be expanded and its handle line
        // resized while dragged.
        fragment.setupBottomSheet(dialog, binding, dialogInterface);
    }

    public static void onFirstItemClick(FourFragment fragment, View view) {
        fragment.openFirstItem(view);
    }

    public static void onFourthItemClick(FourFragment fragment, View view) {
        fragment.openFourthItem(view);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentFourBinding binding, FragmentActivity activity) {
        // Config values pass through String.valueOf, so an absent key is shown as "null".
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        binding.name.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        binding.content.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        binding.size.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 108))));
        Utils.setCardCorners(this.context, binding.cardOne, 12, 12, 0, 0);
        Utils.setCardCorners(this.context, binding.cardTwo, 24, 24, 24, 24);
        Integer barColor = BaseActivity.getBarColor(this.context);
        // getBarColor gives a color resource id, which is resolved against the current theme and
        // applied to both the app bar and the drawer.
        binding.appBarLayout.setBackgroundColor(this.getResources().getColor(barColor, this.context.getTheme()));
        binding.drawer.setBackgroundColor(this.getResources().getColor(barColor, this.context.getTheme()));
        binding.one.setOnClickListener(new ClickDispatcher2(4, this));
        binding.two.setOnClickListener(new androidx.navigation.SharedClickListener(27, this));
        binding.three.setOnClickListener(new ViewClickDispatcher(1, this));

        // The four rows are filled in order inside one try block. If fourItem is null or short,
        // filling stops at the first missing row. With two rows, rows one and two get text and
        // listeners, while itemThree and itemFour keep their inflated state.
        try {
            binding.oneName.setText(String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 108))));
            binding.oneContent.setText(String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 108))));
            binding.itemOne.setOnClickListener(new NavigationClickListener(26, this));
            binding.twoName.setText(String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 108))));
            binding.twoContent.setText(String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 108))));
            binding.itemTwo.setOnClickListener(new ItemTwoOpenListener(25, this));
            binding.threeName.setText(String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 108))));
            binding.threeContent.setText(String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 108))));
            binding.itemThree.setOnClickListener(new NavClickListener(27, this));
            binding.fourName.setText(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 108))));
            binding.fourContent.setText(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 108))));
            binding.itemFour.setOnClickListener(new ViewClickListener(4, this));
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }

        // These listeners are set after the try, so they are attached even when row filling stops
        // early.
        binding.four.setOnClickListener(new BackClickListener(0, this));
        binding.five.setOnClickListener(new FiveClickListener(4, this, activity));
        binding.iconCard.setOnClickListener(new ListenerDispatcher(29, this));
    }
}
