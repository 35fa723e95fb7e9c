package com.app.taoapps.widget;

/** Page events of a {@link ViewPagerLayoutManager}. */
public interface OnViewPagerListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** The page at this position has left the screen. */
    void onPageRelease(int position);

    /** The list has settled on the page at this position. */
    void onPageSelected(int position);
}
