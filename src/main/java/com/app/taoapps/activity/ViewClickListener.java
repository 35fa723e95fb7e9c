package com.app.taoapps.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.WebFragment;

import com.google.android.material.textfield.TextInputLayout;

/** Click listener whose target object and behaviour are chosen by {@code type}. */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The target's class depends on the type. A mismatched pair throws ClassCastException in
     * onClick.
     */
    public final Object target;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TranslationActivity.onTranslateClick((TranslationActivity) this.target, view);
                return;
            case 1:
                VideoParseActivity.onRightDrawerClick((VideoParseActivity) this.target, view);
                return;
            case 2:
                WallpaperTwoActivity.onToolbarBack((WallpaperTwoActivity) this.target, view);
                return;
            case 3: {
                // For type 3 the target is WallpaperTwoActivity$5, and DownloadActivity is started
                // from its outer activity.
                WallpaperTwoActivity wallpaperTwoActivity = ((WallpaperTwoActivity$5) this.target).this$0;
                Context context = wallpaperTwoActivity.context;
                wallpaperTwoActivity.startActivity(new Intent(context, DownloadActivity.class));
                return;
            }
            case 4:
                FourFragment.onFourthItemClick((FourFragment) this.target, view);
                return;
            case 5:
                WebFragment.onForwardClick((WebFragment) this.target, view);
                return;
            // Any type outside 0–5 treats the target as a text field with a clear-text end icon.
            default:
                TextInputLayout clearableInput = (TextInputLayout) this.target;
                EditText editText = clearableInput.getEditText();
                // With no editText the click does nothing. The icon state is still refreshed when
                // the text itself is null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }

    public ViewClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
