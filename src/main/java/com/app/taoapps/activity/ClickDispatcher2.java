package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.ThreeFragment;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;

/**
 * One listener class serves many screens; kind fixes both the handler and the runtime type target
 * must have. A mismatched pair compiles but throws ClassCastException on click.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind selects the handler the target object is passed to
        switch (this.kind) {
            case 0:
                ((TextReplaceActivity) this.target).replaceText(v);
                return;
            case 1:
                TranslationActivity.onTranslateClick((TranslationActivity) this.target, v);
                return;
            case 2:
                ((WallpaperSearchActivity) this.target).onNavigationBack(v);
                return;
            case 3:
                WordBoardActivity.onSelectBackColor((WordBoardActivity) this.target, v);
                return;
            case 4:
                FourFragment.onDownloadsClick((FourFragment) this.target, v);
                return;
            case 5:
                ((ThreeFragment) this.target).shareInfo(v);
                return;
            case 6:
                WwsqActivity.onCategory1Click((WwsqActivity) this.target, v);
                return;
            case 7:
                XjOneFragment.dispatchCategoryClick3((XjOneFragment) this.target, v);
                return;
            case 8:
                XjPlayerActivity.handleBackClick((XjPlayerActivity) this.target, v);
                return;
            // Kind 9 needs no handler and simply closes the dialog held in target. (Its kinds above 9
            // were the colour picker's and the date picker's own buttons, which those libraries
            // handle themselves.)
            case 9:
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
