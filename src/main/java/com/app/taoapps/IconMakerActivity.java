/*
 * Shows an SVG icon passed in through the launching Intent, lets the user switch between its own
 * colours and one picked colour, and saves the rendered icon as an image. svgString is read once
 * at start and never changed, so every re-render parses it afresh; imageColor is shared by the
 * colour picker and the recolouring path. Saving runs on a worker thread that draws the
 * ImageView's current drawable into a bitmap, so the file shows whichever colour mode is on
 * screen.
 */
package com.app.taoapps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityIconMakerBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {
    /**
     * Colour used by the recolour mode; it starts as black and is replaced only when the picker
     * reports a choice, so switching modes keeps the last picked colour.
     */
    private int imageColor = Color.BLACK;
    /**
     * Raw SVG source from the Intent; it stays unmodified, and recolouring always works on a copy
     * built from it.
     */
    private String svgString;

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The dark-font flag is false only when uiMode equals exactly the night-plus-normal
        // combination, so any other bits in uiMode still give dark status bar text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 52)));
        binding.toolbar.setNavigationOnClickListener(v->onBackPressed());
        Utils.setClipRadius(binding.linear,10);
        binding.nameEdit.setText(getIntent().getStringExtra(stringDecrypt("", 52)));
        // requireNonNull below makes a missing extra fail with NullPointerException, which the
        // SVGParseException catch does not handle.
        svgString = getIntent().getStringExtra(stringDecrypt("", 52));
        try {
            SVG svgImageView = SVG.getFromString(Objects.requireNonNull(svgString));
            // On a parse failure the image is simply left without an SVG, which shareImage later
            // treats as nothing to save.
            binding.img.setSVG(svgImageView);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        binding.chooseColor.setOnClickListener(this::pickColor);
        // The group reports both the newly checked and the unchecked button; only callbacks with
        // isChecked true are acted on, so each switch re-renders once.
        binding.colorGroup.addOnButtonCheckedListener((group, checkedId,isChecked) -> {
            if (checkedId == R.id.original && isChecked) {
                try {
                    SVG svgImageView = SVG.getFromString(Objects.requireNonNull(svgString));
                    binding.img.setSVG(svgImageView);
                } catch (SVGParseException e) {
                    e.printStackTrace();
                }
                // The delayed transition must start before the visibility change so the colour
                // button slides out toward the end edge.
                TransitionManager.beginDelayedTransition(binding.getRoot(),new Slide(Gravity.END));
                binding.chooseColor.setVisibility(View.GONE);
            }
            if (checkedId == R.id.white && isChecked) {
                try {
                    // Recolouring always starts from the untouched source, so repeated colour
                    // changes never stack edits on an already recoloured string.
                    SVG svgImageView = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                    binding.img.setSVG(svgImageView);
                } catch (SVGParseException e) {
                    e.printStackTrace();
                }
                TransitionManager.beginDelayedTransition(binding.getRoot(),new Slide(Gravity.START));
                binding.chooseColor.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected tests for, so the two methods must keep the same
        // id.
        MenuItem menuItem = menu.add(0, 0, 0, stringDecrypt("", 52));
        menuItem.setIcon(R.drawable.outline_file_download_24);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            Utils.showLoadingDialog(context);
            // The loading dialog shown here is dismissed by shareImage on every one of its exit
            // paths, including when no drawable exists or saving returns null.
            new Thread(this::shareImage).start();
        }
        return super.onOptionsItemSelected(item);
    }

    private void pickColor(View v) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setAllowPresets(false);
        // Seeding the picker with imageColor makes it open on the last chosen colour, black the
        // first time.
        builder.setColor(imageColor);
        builder.setShowColorShades(true);
        ColorPickerDialog colorPickerDialog = builder.create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                imageColor = color;
                binding.imageColor.setBackgroundColor(color);
                // When the original-colour button is checked the choice is only stored and the
                // swatch updated; it is applied the next time the recolour button is selected.
                if (binding.colorGroup.getCheckedButtonId() == R.id.white) {
                    try {
                        SVG svgImageView = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                        binding.img.setSVG(svgImageView);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 52));
    }

    // Rewrites the colour values in the SVG source to the given colour.
    private String setColor(String Xmlstring, int color){
        // Splits the SVG into pieces; rep[0] is kept unchanged as the prefix, and if the delimiter
        // is absent the loop never runs and the input comes back as it was.
        String[] rep = String.valueOf(Xmlstring).split(stringDecrypt("", 52));
        StringBuilder one = new StringBuilder();
        // Each later piece gets a fixed token appended in front, then its colour text replaced,
        // then a trailing part appended.
        for(int i =1; i<rep.length; i++){
            String third;
            if(rep[i].contains(stringDecrypt("", 52))){
                one.append(stringDecrypt("", 52));
                String j = rep[i];
                // The text between two markers is replaced everywhere in the piece; replaceAll
                // treats it as a regular expression, so regex metacharacters in it change what
                // matches.
                String last = Utils.extractBetween(j, stringDecrypt("", 52), stringDecrypt("", 52));
                // toHexString(color).substring(2) drops the first two hex digits, i.e. the alpha
                // byte of an 8-digit value: 0xFF3366CC gives "ff3366cc", then "3366cc".
                third = j.replaceAll(last, stringDecrypt("", 52)+Integer.toHexString(color).substring(2));
            }else {
                one.append(stringDecrypt("", 52));
                one.append(rep[i].replaceAll(stringDecrypt("", 52),stringDecrypt("", 52)+Integer.toHexString(color).substring(2)));
                third = stringDecrypt("", 52);
            }
            one.append(third);
        }
        return rep[0]+one;
    }

    private void shareImage(){
        PictureDrawable pictureDrawable = (PictureDrawable) binding.img.getDrawable();
        if (pictureDrawable == null) { // the SVG did not parse
            Utils.dialog.dismiss();
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // The bitmap takes the picture's intrinsic size, and ARGB_8888 keeps an alpha channel so
        // areas the SVG does not paint stay transparent.
        Bitmap icon = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        canvas.drawRect(0F, 0F, icon.getWidth()+50, icon.getHeight()+50, paint);
        // Setting the bounds to the canvas size makes the picture fill the whole bitmap rather
        // than drawing at its default bounds.
        pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pictureDrawable.draw(canvas);
        String sss = Utils.saveBitmap(icon,stringDecrypt("", 52)+ getString(R.string.app_name)+stringDecrypt("", 52),
                stringDecrypt("", 52)+new SimpleDateFormat(stringDecrypt("", 52)).format(new Date())+stringDecrypt("", 52));
        // A null path means saving failed, so only the dialog is closed and no scan or toast
        // happens.
        if (sss != null) {
            // The scan callback runs off the UI thread, which is why the toast is posted through
            // runOnUiThread; the toast shows the saved path with the external storage root cut
            // off.
            MediaScannerConnection.scanFile(context, new String[]{sss}, null, (path, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 52));
                intent.setData(uri);
                context.sendBroadcast(intent);
                Utils.dialog.dismiss();
                runOnUiThread(() -> Toast.makeText(context,
                        stringDecrypt("", 52) + Utils.extractBetween(sss, FileUtils.getExternalStoragePath(), ""),
                        Toast.LENGTH_SHORT).show());
            });
        }else Utils.dialog.dismiss();
    }

    // Decodes a hex-encoded string obfuscated with a chained XOR.
    public static String stringDecrypt(String encryptedString, int secretKey) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored; each
            // character's position in the lookup alphabet supplies four bits, high nibble first.
            int length = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Each byte after the first is XORed with the previous decoded byte and the key: with
            // secretKey 52, key is 0x34 ^ 0x25 = 0x11, and raw bytes 0x10, 0x20 decode to 0x09 and
            // 0x09 ^ 0x20 ^ 0x11 = 0x38.
            byte key = (byte) (secretKey ^ 0x25);
            byte value = (byte) (bytes[0] ^ 0x19);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unknown charset name or an empty input making bytes[0] out
            // of range, yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Static entry that lets code outside the class open the private colour picker for a given
     * activity.
     */
    public static void onIconClick(IconMakerActivity activity, View view) {
        activity.pickColor(view);
    }

    /**
     * Performs the same broadcast, dialog dismissal and toast as the scan callback in shareImage,
     * using path for the toast text.
     */
    public static void onSaveComplete(IconMakerActivity activity, String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 52));
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        Utils.dialog.dismiss();
        activity.runOnUiThread(() -> Toast.makeText(activity.context,
                stringDecrypt("", 52) + Utils.extractBetween(path, FileUtils.getExternalStoragePath(), ""),
                Toast.LENGTH_SHORT).show());
    }
}
