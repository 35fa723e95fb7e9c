/*
 * Handles item clicks in several lists and load-more requests of a refresh layout, with kind
 * choosing the branch. Click kind 2 rebuilds the shared media queue from a fragment's song list
 * and starts playback through the shared controller. Kind 3 asks for a playlist's songs and
 * switches the pager, kind 13 passes the click to a fragment, and kind 18 starts the player
 * activity. Load-more acts only for kind 7, and kinds without a branch do nothing in either
 * callback.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicListFragment$4;
import com.app.music.fragment.PlayListFragment;
import com.app.music.notification.MediaControllerHolder;
import com.app.music.notification.MediaQueueHolder;
import com.app.taoapps.activity.AvatarTwoActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One class serves many callback interfaces. The kind field selects the behaviour, and the target
 * must have the runtime class that the matching branch casts to.
 */
public final class ItemAndPageListener implements BaseAdapter.OnItemClickListener, OnLoadMoreListener {
    /**
     * Fixed at construction and read by both callbacks, so one instance always takes the same
     * branch.
     */
    public final int kind;
    public final Object target;

    public ItemAndPageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (this.kind) {
            case 2: {
                // A searched song: the whole result list becomes the play queue, from this row on.
                MusicListFragment fragment = ((MusicListFragment$4) this.target).this$0;
                // Rows are added in list order, so queue index i is list row i, and the clicked
                // position is then stored as an index into this queue.
                ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
                for (Object row : MusicListFragment.getListmap(fragment)) {
                    HashMap map = (HashMap) row;
                    MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(map.get(MusicListFragment$4.decryptString(""))))
                            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, String.valueOf(map.get(MusicListFragment$4.decryptString(""))))
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, String.valueOf(map.get(MusicListFragment$4.decryptString(""))))
                            .build();
                    // Each row becomes a playable item whose description carries the id, title and
                    // artist just built.
                    queue.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
                // The holder's queue and position and MusicActivity.playList are all written
                // before play() is called, and playList gets the same list object that the queue
                // was built from.
                MediaQueueHolder.getInstance().queue = queue;
                MusicActivity.playList = MusicListFragment.getListmap(fragment);
                MediaQueueHolder.getInstance().position = position;
                // The controller is read from the holder with no null check, so it must be set
                // before any click of kind 2.
                MediaControllerHolder.getInstance().controller.getTransportControls().play();
                return;
            }
            case 3: {
                // A playlist: its songs open in the player's song list page.
                PlayListFragment fragment = (PlayListFragment) this.target;
                // requireActivity throws when the fragment is not attached, and the cast needs a
                // MusicActivity.
                MusicActivity activity = (MusicActivity) fragment.requireActivity();
                activity.musicListFragment.getMusicList(String.valueOf(((HashMap) item).get(PlayListFragment.stringDecrypt("", 82))));
                // After the list request, the pager moves to index 2, its third page.
                activity.getBinding().viewPager.setCurrentItem(2);
                return;
            }
            case 13:
                // a favourite of the second home, after a refresh, opens its tool
                HomeThreeFragment.callOpenItem((HomeThreeFragment) this.target, view, (HashMap) item, position);
                return;
            case 18: {
                // A video of the portal's home lists opens in the player.
                XjOneFragment$1 owner = (XjOneFragment$1) this.target;
                HashMap map = (HashMap) item;
                // The intent uses the fragment's context but is started through the fragment,
                // which must therefore be attached.
                Intent intent = new Intent(owner.fragment.context, XjPlayerActivity.class);
                // String.valueOf turns a missing key into the text "null", so the extra is never
                // absent; the third extra is the boolean false.
                intent.putExtra(XjOneFragment$1.decryptString("250b12"), String.valueOf(map.get(XjOneFragment$1.decryptString("201001142a260b12"))));
                intent.putExtra(XjOneFragment$1.decryptString("2411111405"), String.valueOf(map.get(XjOneFragment$1.decryptString("2411111405"))));
                intent.putExtra(XjOneFragment$1.decryptString("39161309131f"), false);
                owner.fragment.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Any other kind returns without touching refreshLayout.
        if (this.kind == 7) {
            // The next page of an avatar category.
            AvatarTwoActivity.dispatchLoadMore((AvatarTwoActivity) this.target, refreshLayout);
        }
    }
}
