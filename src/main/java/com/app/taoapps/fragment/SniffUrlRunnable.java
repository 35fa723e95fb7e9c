/*
 * Files one resource found on a sniffed page as image, video or audio, testing urls[0] against
 * three decoded markers. The matching list on outer.holder.outer gets a map holding the page URL
 * and resource URLs, and tab 1, 2 or 3 shows the new count. The matching fragment on
 * SearchActivity receives the same map.
 */
package com.app.taoapps.fragment;

import android.text.TextUtils;

import com.app.taoapps.SearchActivity;

import java.util.HashMap;
import java.util.Objects;

public final class SniffUrlRunnable implements Runnable {
    public final SniffWebFragment$1$1 outer;
    /**
     * urls[1] is stored in every branch, so the array must hold at least two entries.
     */
    public final String[] urls;
    public final String pageUrl;

    public SniffUrlRunnable(SniffWebFragment$1$1 sniffWebFragment$1$1, String[] urls, String pageUrl) {
        this.outer = sniffWebFragment$1$1;
        this.urls = urls;
        this.pageUrl = pageUrl;
    }

    @Override
    public final void run() {
        try {
            // An empty or null first URL is dropped without adding anything.
            if (TextUtils.isEmpty(urls[0])) {
                return;
            }
            // Markers are tested in order and the first match wins, so a URL containing several
            // markers is filed only once.
            if (urls[0].contains(SniffWebFragment$1$1.stringDecrypt("0f2f272d29"))) {
                HashMap<String, Object> map = new HashMap<>();
                // Image entries keep only the page URL and urls[1]; the video and audio branches
                // also keep urls[0].
                map.put(SniffWebFragment$1$1.stringDecrypt("8f5106734300"), pageUrl);
                map.put(SniffWebFragment$1$1.stringDecrypt("836a28697e14"), urls[1]);
                outer.holder.outer.imageList.add(map);
                // The tab label is the decoded prefix, the list size and the decoded suffix, so
                // after the third image it shows 3. The fragment must be attached to a
                // SearchActivity.
                Objects.requireNonNull(((SearchActivity) outer.holder.outer.requireActivity()).getBinding().tabs.getTabAt(1)).setText(SniffWebFragment$1$1.stringDecrypt("83550e72452584") + outer.holder.outer.imageList.size() + SniffWebFragment$1$1.stringDecrypt("4f"));
                ((SearchActivity) outer.holder.outer.requireActivity()).sniffImageFragment.addImages(map);
            } else if (urls[0].contains(SniffWebFragment$1$1.stringDecrypt("1034262a21"))) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(SniffWebFragment$1$1.stringDecrypt("8f5106734300"), pageUrl);
                map.put(SniffWebFragment$1$1.stringDecrypt("817d2175503e"), urls[0]);
                map.put(SniffWebFragment$1$1.stringDecrypt("836a28697e14"), urls[1]);
                outer.holder.outer.videoList.add(map);
                Objects.requireNonNull(((SearchActivity) outer.holder.outer.requireActivity()).getBinding().tabs.getTabAt(2)).setText(SniffWebFragment$1$1.stringDecrypt("8e640a44601892") + outer.holder.outer.videoList.size() + SniffWebFragment$1$1.stringDecrypt("4f"));
                ((SearchActivity) outer.holder.outer.requireActivity()).sniffVideoFragment.addImages(map);
            } else if (urls[0].contains(SniffWebFragment$1$1.stringDecrypt("073f3a262d"))) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(SniffWebFragment$1$1.stringDecrypt("8f5106734300"), pageUrl);
                map.put(SniffWebFragment$1$1.stringDecrypt("817d2175503e"), urls[0]);
                map.put(SniffWebFragment$1$1.stringDecrypt("836a28697e14"), urls[1]);
                outer.holder.outer.audioList.add(map);
                Objects.requireNonNull(((SearchActivity) outer.holder.outer.requireActivity()).getBinding().tabs.getTabAt(3)).setText(SniffWebFragment$1$1.stringDecrypt("8f5d0771601892") + outer.holder.outer.audioList.size() + SniffWebFragment$1$1.stringDecrypt("4f"));
                ((SearchActivity) outer.holder.outer.requireActivity()).sniffAudioFragment.addImages(map);
            }
        } catch (Exception e) {
            // Any failure here, such as a short array, a detached fragment or a missing tab, is
            // only printed. Because the list add comes first, an entry can be in the list without
            // reaching the child fragment.
            e.printStackTrace();
        }
    }
}
