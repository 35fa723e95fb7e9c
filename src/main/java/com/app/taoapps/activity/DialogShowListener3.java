/*
 * Sets up a dialog in onShow, with the case chosen by kind. Kind 0 assigns three button listeners
 * for a wallpaper dialog. Kind 1 hands button binding to DownAdapter along with the download
 * entity. Any other kind treats the dialog as a BottomSheetDialog, fully expands it and registers
 * a sheet callback.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.R;
import com.app.taoapps.adapter.DownAdapter;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.fragment.MusicOneFragment$3;
import com.app.taoapps.utils.BodyReader;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

/**
 * 对话框显示监听类
 */
public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    /**
     * Only 0 and 1 are named cases; every other value takes the bottom-sheet branch.
     */
    public final int kind;
    public final Object target;
    public final AppCompatDialog dialog;
    public final Object extra;

    @Override
    public void onShow(DialogInterface dialog) {
        switch (this.kind) {
            case 0 -> {
                WallpaperTwoActivity$1 owner = (WallpaperTwoActivity$1) this.target;
                androidx.appcompat.app.AlertDialog dialog1 = (AlertDialog) this.dialog;
                HashMap map = (HashMap) this.extra;
                Button button1 = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                Button button2 = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button button3 = dialog1.getButton(AlertDialog.BUTTON_NEUTRAL);
                // The positive and neutral buttons share DialogActionListener, with kinds 5 and 6.
                // The negative button uses the com.app.taoapps DialogClickListener3.
                button1.setOnClickListener(new com.app.taoapps.activity.DialogActionListener(owner, dialog1, map, 5));
                button2.setOnClickListener(new com.app.taoapps.DialogClickListener3(owner, dialog1, map, 5));
                button3.setOnClickListener(new com.app.taoapps.DialogActionListener(owner, dialog1, map, 6));
            }
            case 1 -> {
                DownAdapter owner = (DownAdapter) this.target;
                androidx.appcompat.app.AlertDialog dialog1 = (AlertDialog) this.dialog;
                com.arialyy.aria.core.common.AbsEntity absEntity = (AbsEntity) this.extra;
                // Passes both the stored dialog and the one just shown to the adapter's static
                // helper.
                DownAdapter.bindDialogButtons(owner, dialog1, absEntity, dialog);
            }
            default -> {
                MusicOneFragment$3 owner = (MusicOneFragment$3) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                DialogMusicPlayBinding dialogMusicPlayBinding = (DialogMusicPlayBinding) this.extra;
                // design_bottom_sheet is the Material bottom sheet container. requireNonNull
                // throws right here if the view is absent, instead of failing later inside
                // BottomSheetBehavior.from.
                FrameLayout bottomSheet = Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Expanding on show displays the full content at once instead of the collapsed
                // peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new com.app.taoapps.fragment.LineWidthSheetCallback(owner, dialogMusicPlayBinding));
            }
        }
    }

    public DialogShowListener3(Object target, AppCompatDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }
}
