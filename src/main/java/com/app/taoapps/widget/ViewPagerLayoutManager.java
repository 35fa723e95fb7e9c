/*
 * Snaps one item at a time with a PagerSnapHelper attached when the RecyclerView is attached. It
 * turns child attach and detach events and idle scrolls into OnViewPagerListener calls. The first
 * attached child triggers onInitComplete once, each detached child triggers onPageRelease, and
 * each settle on a page triggers onPageSelected. The selected field records the current page.
 */
package com.app.taoapps.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A linear layout manager that snaps one full-screen item at a time, like a pager. */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /**
     * NO_POSITION until a first page is seen; it stays that way if no listener is set.
     */
    private int selected = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        // Child attach events drive onInitComplete and onPageRelease.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        recyclerView = null;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Fires only while nothing is selected and exactly one child is attached, so
        // onInitComplete runs once, for the first page.
        if (listener != null && selected == RecyclerView.NO_POSITION && getChildCount() == 1) {
            selected = getPosition(view);
            listener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (listener != null) {
            // Runs for each child that leaves, including when it is recycled off screen.
            listener.onPageRelease(getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Pages are reported only once scrolling stops, not during a drag or fling.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null || recyclerView == null) {
            return;
        }
        // The snap helper returns the view it centres on, which is the settled page; null means
        // there is nothing to report.
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            selected = getPosition(snapView);
            listener.onPageSelected(selected);
        }
    }
}
