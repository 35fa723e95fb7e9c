package androidx.navigation.ui;

import android.view.View;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.activity.MusicSearchActivity$5;
import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.fragment.HomeThreeFragment;

import java.util.HashMap;

/**
 * One item-click listener serving several screens. The kind code picks the branch; each branch
 * casts the target and the extra argument to the types it expects.
 */
public final class SharedItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SharedItemClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 4: {
                // 4: a searched song is marked and played in the music search screen
                MusicSearchActivity$5 owner = (MusicSearchActivity$5) target;
                HashMap<String, Object> song = (HashMap<String, Object>) item;
                ((MusicAdapter) extra).setSelection(position);
                owner.outer.play(String.valueOf(song.get(MusicSearchActivity$5.decodeHexString(""))),
                        String.valueOf(song.get(MusicSearchActivity$5.decodeHexString(""))));
                return;
            }
            case 5:
                // 5: a long-pressed favourite of the second home asks to be removed
                HomeThreeFragment.callShowConfirmDialogAlt((HomeThreeFragment) target, (FragmentHomeThreeBinding) extra, view,
                        (HashMap) item, position);
                return;
            default:
                // 3: a choice of the browser's switch panel
                BrowserActivity.onSwitchItemClick((BrowserActivity) target, (String[]) extra, view, (HashMap<String, Object>) item, position);
                return;
        }
    }
}
