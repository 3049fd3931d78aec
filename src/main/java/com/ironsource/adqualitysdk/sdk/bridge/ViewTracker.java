/*
 * Keeps a singleton list of the views returned by VideoViewHelper and tells registered listeners
 * which views were added or removed since the last check. Adding a listener registers the observer
 * job with FrameDispatcher, and removing the last listener unregisters it. Each run of the job
 * diffs the fresh list against currentViews. A newly added listener is also replayed every
 * currently tracked view on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {

    private List<View> currentViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    private Job observer;
    private List<View> previousViews = new ArrayList<>();

    private static ViewTracker instance = null;

    public static synchronized ViewTracker getInstance() {
        if(instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    private ViewTracker() {
        // Diffs the latest view list against the tracked one and notifies listeners of changes.
        observer = new Job() {
            @Override
            public final void execute() {
                List<View> views = VideoViewHelper.getViews();

                // previousViews starts as a copy of the tracked views, and each view still present
                // is struck off, so what remains afterwards is the removed set. Example: tracked
                // [A, B] and fresh [B, C] add C, leave previousViews as [A], then remove A.
                previousViews.clear();
                previousViews.addAll(currentViews);

                for(int i=0; i<views.size(); i++) {
                    View view = views.get(i);
                    previousViews.remove(view);
                    if(!currentViews.contains(view)) {
                        currentViews.add(view);
                        dispatchViewAdded(view);
                    }
                }

                for(int i=0; i<previousViews.size(); i++) {
                    View view = previousViews.get(i);
                    currentViews.remove(view);
                    dispatchViewRemoved(view);
                }

                // Emptied so the scratch list holds no view references between runs.
                previousViews.clear();
            }
        };
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        FrameDispatcher.getInstance().registerFrameListener(observer);
        MainThread.postToMain(new BaseTask() {
            @Override
            public final void perform() {
                for(View view : currentViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);

            // The frame job keeps running while any listener remains and stops only when the list
            // is empty.
            if(listeners.size() == 0) {
                FrameDispatcher.getInstance().unregisterFrameListener(observer);
            }
        }
    }

    private synchronized void dispatchViewAdded(View view) {
        for(ViewListener listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    private synchronized void dispatchViewRemoved(View view) {
        for(ViewListener listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
