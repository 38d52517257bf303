/*
 * Lays out items vertically, and after each completed layout pass calls every observer in its set,
 * in insertion order.
 */
package com.valradex.recyclerpopupwindow;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import functions.Function2;

public final class ObservableLinearLinearLayoutManager extends LinearLayoutManager {

    /**
     * The LinkedHashSet keeps the order in which observers were added and drops a second add of
     * the same observer.
     */
    public final Set<Function2<Integer, Integer, Unit>> observers;

    public ObservableLinearLinearLayoutManager(Context context) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the item order
        // unreversed.
        super(1, false);
        this.observers = new LinkedHashSet<>();
    }

    // Notifies every observer once a layout pass has finished
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // The superclass finishes its own post-layout work before any observer runs.
        super.onLayoutCompleted(state);

        Iterator<Function2<Integer, Integer, Unit>> iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            Function2<Integer, Integer, Unit> observer = iterator.next();
            observer.invoke(this.t, this.u);
        }
    }
}
