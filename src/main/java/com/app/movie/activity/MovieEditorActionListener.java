/*
 * Routes an editor action from a text field to one of two screens by kind: 0 goes to MovieActivity
 * and every other value to RubbishActivity, each receiving the view, action id and key event.
 * Unlike MovieClickListener and MovieDispatchListener, the constructor takes the activity first
 * and the kind second.
 */
package com.app.movie.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.taoapps.activity.RubbishActivity;
import com.app.taoapps.base.BaseActivity;

public final class MovieEditorActionListener
implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity target;

    public MovieEditorActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 0: {
                // The returned boolean goes back to TextView, where true means the action was
                // consumed.
                return MovieActivity.handleEditorAction((MovieActivity)baseActivity, view, actionId, event);
            }
            default: {
                return RubbishActivity.dispatchEditorAction((RubbishActivity)baseActivity, view, actionId, event);
            }
        }
    }
}
