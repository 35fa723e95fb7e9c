/*
 * Shows one of two dialogs, chosen by an int mode that is fixed when the object is built. In both
 * branches, accept casts its argument to a Context. Mode 0 builds a text report of the screen size
 * and many Build fields, then shows it through Utils.showConfirmDialog. Every other mode opens an
 * edit dialog with a numeric text field, an error-clearing watcher and a show listener. Labels and
 * titles are decoded at runtime by XorStringDecoder and StringDecoder, and StringDecoder keeps
 * shared instances for modes 0 and 1.
 */
package com.app.taoapps.strategy;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.DialogShowListener2;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.XorStringDecoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * Picks the branch in accept: 0 gives the device report and any other value gives the edit
     * dialog.
     */
    public final int mode;

    public ActionConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException when obj is not a Context, so callers must
                // pass one.
                Context context = (Context) obj;
                // Each decoded label is appended directly before its value, so the order of the
                // appends is the order of the fields in the report.
                StringBuilder info = new StringBuilder();
                info.append(XorStringDecoder.decode("9026703b2143022b73383f7c293346"));
                // Width and height come from the resources' current DisplayMetrics, in pixels.
                info.append(context.getResources().getDisplayMetrics().widthPixels);
                info.append(XorStringDecoder.decode("72608226703b21430e22531d3f7c293346"));
                info.append(context.getResources().getDisplayMetrics().heightPixels);
                info.append(XorStringDecoder.decode("72608c0f620d1a463f1b750e0a58383346"));
                info.append(Build.MODEL);
                info.append(XorStringDecoder.decode("72608d136b1b3e7d220b6c071073093346"));
                info.append(Build.MANUFACTURER);
                info.append(XorStringDecoder.decode("72608c0f620d1a469c4f6769627762627b677af226470f2749093346"));
                info.append(Build.FINGERPRINT);
                info.append(XorStringDecoder.decode("72602b4f6a767d666d24a70e610e1a50233346"));
                info.append(Build.VERSION.RELEASE);
                info.append(XorStringDecoder.decode("72602b4f6a767d666d2413776fcc0e610e1a50233346"));
                info.append(Build.VERSION.SDK_INT);
                info.append(XorStringDecoder.decode("72608f2b470c004db87175776b28a611413f1e433b3346"));
                info.append(Build.VERSION.SECURITY_PATCH);
                info.append(XorStringDecoder.decode("72608f0a7e143d5b0511413f1e433b3346"));
                // A new SimpleDateFormat is built on each call from a decoded pattern with the
                // default locale. It formats Build.TIME, which is a long count of milliseconds
                // since the epoch.
                info.append((new SimpleDateFormat(XorStringDecoder.decode("01606060fc3c6d9960cb1a748c60e21152"))).format(Build.TIME));
                info.append(XorStringDecoder.decode("72608d0e610e1a502b366a3e1b75043346"));
                info.append(Build.TYPE);
                info.append(XorStringDecoder.decode("72608d135c2e0e5f32157d023346"));
                info.append(Build.USER);
                info.append(XorStringDecoder.decode("72608e3e7d22167204157d023346"));
                info.append(Build.PRODUCT);
                info.append(XorStringDecoder.decode("7260236dcb3346"));
                info.append(Build.ID);
                info.append(XorStringDecoder.decode("72608c1e4639237e936dcb3346"));
                info.append(Build.DISPLAY);
                info.append(XorStringDecoder.decode("72608d266d283f6d33157d023346"));
                info.append(Build.HARDWARE);
                info.append(XorStringDecoder.decode("72608e3e7d22167204157d023346"));
                info.append(Build.DEVICE);
                info.append(XorStringDecoder.decode("72608e3c633d1b423a157d023346"));
                info.append(Build.BOARD);
                info.append(XorStringDecoder.decode("7260294c6b614b4f6c68ea3346"));
                info.append(Build.VERSION.CODENAME);
                // The title is decoded by StringDecoder and the body is the whole report.
                Utils.showConfirmDialog(context, StringDecoder.decode("bc7e2863791b5b63267f5f16"), info.toString());
                break;
            default:
                // Same cast rule as mode 0: a non-Context argument throws here, before any dialog
                // is built.
                Context ctx = (Context) obj;
                DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(ctx));
                // Both buttons get null listeners, so a click keeps AlertDialog's default
                // dismissal unless DialogShowListener2 changes the buttons after the dialog is
                // shown.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx).setPositiveButton(StringDecoder.decode("b37e3773730c"), null).setNegativeButton(StringDecoder.decode("b15221486806"), null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(StringDecoder.decode("b24e34436b2e734b32404720e68e6122"));
                dialog.setMessage(StringDecoder.decode("b241027b570f6f53197f661946700d45410c74610358490f7e6d1e4b4e34436b2e7f55006f4526ed388e6122"));
                dialog.setView(binding.getRoot());
                binding.textInputLayout.setHint(StringDecoder.decode("bc7f20676e154e5818cc388e6122795200687f19"));
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
                binding.textInputEditText.setInputType(2);
                // On every edit the watcher turns off the layout's error state, so an error set by
                // the show listener disappears once the user types.
                binding.textInputEditText.addTextChangedListener(new ErrorClearingWatcherThree(binding));
                // The listener must be attached before show() so that it fires for this showing.
                // It receives the dialog, the binding and the context.
                dialog.setOnShowListener(new DialogShowListener2(dialog, binding, ctx, 5));
                dialog.show();
                break;
        }
    }
}
