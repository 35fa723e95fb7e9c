/*
 * Routes several kinds of callback into screen code: list item clicks, the more button, activity
 * results, refresh and load-more, palette results and window insets. The kind code given at
 * construction picks the branch. Each callback method switches on kind and casts target to the
 * class its branch expects. A kind that a method does not list makes that callback a silent no-op,
 * and a target of the wrong class throws ClassCastException when the callback fires.
 * onApplyWindowInsets is the one method that ignores kind.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicPlayListAdapter$1;
import com.app.taoapps.activity.MusicSearchActivity$5;
import com.app.taoapps.activity.PictureBingActivity;
import com.app.taoapps.activity.PictureUrlActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.adapter.MusicAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.hide.xiangjiao.XjListActivity$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.hide.xiangjiao.XjSearchActivity;
import com.google.android.material.internal.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * One class serves many callback interfaces. The kind field selects the behaviour, and the target
 * must have the runtime class that the matching branch casts to.
 */
public final class SharedListeners implements BaseAdapter.OnItemClickListener, MusicAdapter.OnMoreClickListener, ActivityResultCallback, OnRefreshListener, OnLoadMoreListener, androidx.palette.graphics.Palette.PaletteAsyncListener, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Fixed at construction and read by every switch below, so one instance only ever acts in the
     * methods that list its code; for example, onRefresh with kind 25 just returns.
     */
    public final int kind;
    /**
     * The class it must have depends on kind: a MusicPlayListAdapter$1 for 3, an
     * ItemHistoryBinding for 20, an activity for 11, 13 and 14.
     */
    public final Object target;

    public SharedListeners(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** 17 keeps the button of the universal parser above the navigation bar. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Not guarded by kind, so any instance registered for insets must carry a
        // ShortVideoTestActivity target.
        return ShortVideoTestActivity.applyFabInsets((ShortVideoTestActivity) this.target, view, insets, initialPadding);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (this.kind) {
            case 3: {
                // A chart of the player's first page: its songs open in the song list page.
                MusicPlayListAdapter$1 owner = (MusicPlayListAdapter$1) this.target;
                // The adapter's context is cast to MusicActivity, so this branch only works for an
                // adapter created with that activity.
                MusicActivity activity = (MusicActivity) owner.adapter.context;
                // The row value is turned into text with String.valueOf, so a missing key passes
                // the text "null" rather than throwing.
                activity.musicListFragment.getBangList(String.valueOf(((HashMap) item).get(MusicPlayListAdapter$1.stringDecrypt(""))));
                // Index 2 is the third page of MusicActivity's pager, the one holding
                // musicListFragment.
                activity.getBinding().viewPager.setCurrentItem(2);
                return;
            }
            case 24: {
                // A video of a category list opens in the player.
                XjListActivity$1 owner = (XjListActivity$1) this.target;
                HashMap map = (HashMap) item;
                // The intent is built from the list owner's context and started through that same
                // owner.
                Intent intent = new Intent(owner.owner.context, XjPlayerActivity.class);
                intent.putExtra(XjListActivity$1.decodeKey(""), String.valueOf(map.get(XjListActivity$1.decodeKey(""))));
                intent.putExtra(XjListActivity$1.decodeKey(""), String.valueOf(map.get(XjListActivity$1.decodeKey(""))));
                // Two extras carry row values as text; this third one is a boolean false.
                intent.putExtra(XjListActivity$1.decodeKey(""), false);
                owner.owner.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 13:
                // The result is cast straight to Uri, so this listener must be registered with a
                // contract whose output is a Uri.
                PictureUrlActivity.onImagePicked((PictureUrlActivity) this.target, (Uri) result);
                return;
            case 14:
                PictureWaterActivity.onImagePicked((PictureWaterActivity) this.target, (Uri) result);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 11:
                // The generic layout is narrowed to SmartRefreshLayout before it reaches the
                // handler.
                PictureBingActivity.handleRefresh((PictureBingActivity) this.target, (SmartRefreshLayout) refreshLayout);
                return;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 25:
                // Unlike case 11, the layout is passed on as the interface type without a cast.
                XjSearchActivity.handleLoadMore((XjSearchActivity) this.target, refreshLayout);
                return;
        }
    }

    @Override
    public final void onGenerated(androidx.palette.graphics.Palette palette) {
        switch (this.kind) {
            case 20: {
                // A day's picture colours its history card.
                com.app.taoapps.databinding.ItemHistoryBinding binding = (com.app.taoapps.databinding.ItemHistoryBinding) this.target;
                // A null palette or a null dominant swatch leaves the card and both texts with
                // their current colours.
                androidx.palette.graphics.Palette.Swatch swatch = palette == null ? null : palette.getDominantSwatch();
                if (swatch != null) {
                    // The palette library picks the title and body text colours of a swatch to be
                    // readable on that swatch's RGB, so name and time stay legible on the new card
                    // colour.
                    binding.getRoot().setCardBackgroundColor(swatch.getRgb());
                    binding.name.setTextColor(swatch.getTitleTextColor());
                    binding.time.setTextColor(swatch.getBodyTextColor());
                }
                return;
            }
        }
    }

    @Override
    public final void onMoreClick(HashMap item) {
        switch (this.kind) {
            case 10: {
                // The more button of a searched song downloads it.
                MusicSearchActivity$5 owner = (MusicSearchActivity$5) this.target;
                // Two row values are passed to downMusic as text; String.valueOf turns a missing
                // one into "null".
                owner.outer.downMusic(String.valueOf(item.get(MusicSearchActivity$5.decodeHexString(""))),
                        String.valueOf(item.get(MusicSearchActivity$5.decodeHexString(""))));
                return;
            }
        }
    }
}
