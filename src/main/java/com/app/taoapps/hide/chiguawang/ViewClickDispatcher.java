/*
 * Routes view clicks for several unrelated screens through one listener class. The selector picks
 * which branch runs and how target is cast, so each instance needs a matching pair or the click
 * fails with a ClassCastException. Selectors 0 to 2 forward to static click helpers on the search,
 * player and category screens, and 3 opens the download screen from a Context. Any other value
 * toggles password visibility on a PasswordToggleHolder.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;

import widget.PasswordToggleHolder;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.selector){
            case 0:
                CgwSearchActivity.handleClick((CgwSearchActivity) this.target, v);
                return;
            case 1:
                WwPlayerActivity.invokeBackClick((WwPlayerActivity) this.target, v);
                return;
            case 2:
                XjOneFragment.dispatchCategoryClick1((XjOneFragment) this.target, v);
                return;
            case 3:
                Context context = (Context) this.target;
                Intent intent = new Intent(context, DownloadActivity.class);
                context.startActivity(intent);
                return;
            default:
                // Toggles between hidden and visible password text, keeping the cursor position
                PasswordToggleHolder self = (PasswordToggleHolder) this.target;
                TextView flagView = self.passwordView;
                if (flagView != null) {
                    // getSelectionEnd returns -1 when there is no selection, which is why the
                    // caret is restored only for values of zero or more.
                    int start = flagView.getSelectionEnd();

                    TextView passwordView = self.passwordView;
                    // A view already using PasswordTransformationMethod switches to plain text;
                    // any other method, including none, switches it to masked.
                    if (passwordView != null && (passwordView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        self.passwordView.setTransformationMethod(null);
                    } else {
                        self.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (start >= 0) {
                        self.passwordView.setSelection(start);
                    }

                    // updateToggleState runs last, after both the transformation and the caret
                    // have been set.
                    self.updateToggleState();
                }
                return;
        }
    }

    public ViewClickDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }
}
