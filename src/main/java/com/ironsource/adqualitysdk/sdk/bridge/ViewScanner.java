/*
 * Searches an Activity's view hierarchy for views of a given class and collects them into a
 * caller-supplied list. Searches either begin at a view looked up by id or climb from the content
 * view to the topmost ViewGroup, then walk descendants depth-first in child order through
 * collectChildren. Each candidate passes through matchesFilter, and flags decide whether the walk
 * stops at the first match and whether it descends into views that already matched. Further
 * helpers find the root view, resolve the owning Activity from a view's context chain, and test
 * on-screen visibility.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewScanner {
    /**
     * One rectangle reused by every isVisibleOnScreen call, so calls are expected to stay on one
     * thread, as view access on the UI thread requires anyway.
     */
    private static Rect hitRect = new Rect();
    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Passes viewId as the starting id, with stop-at-first set and descent into matched views off,
     * so the result is the first match in depth-first order, or null when nothing matches.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> type, int viewId, List<String> excludedClasses, String classPrefix) {
        List<E> views = new ArrayList<>();
        collectViews(activity, type, viewId, classPrefix, true, false, null, excludedClasses, views);
        return views.size() > 0 ? views.get(0) : null;
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> type, boolean stopAtFirst, List<Integer> excludedIds, List<String> excludedClasses, List<E> views) {
        collectViews(activity, type, -1, null, false, stopAtFirst, excludedIds, excludedClasses, views);
    }

    /**
     * When an id is given, the view with that id is tried first, then its descendants, and the
     * whole window is searched only if that found nothing with stop-at-first set or stop-at-first
     * is off.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> type, int excludedId, String excludedClassPrefix, boolean stopAtFirst, boolean deep, List<Integer> excludedIds, List<String> excludedClasses, List<E> views) {
        if (excludedId != -1) {
            View excludedView = activity.findViewById(excludedId);
            // isInstance is false for null, so a missing id adds nothing, and collectChildren then
            // ignores the null as well.
            if (type.isInstance(excludedView)) {
                views.add((E) excludedView);
                if (stopAtFirst) {
                    return;
                }
            }
            // The view with the given id is itself checked above; this call covers only its
            // descendants.
            collectChildren(excludedView, type, excludedClassPrefix, stopAtFirst, deep, excludedIds, excludedClasses, views);
            if (views.size() > 0 && stopAtFirst) {
                return;
            }
        }
        // The content view only serves as a starting point; collectFromRoot climbs from it, so the
        // search covers the whole window hierarchy and not just the app's content.
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            collectFromRoot(contentView, type, excludedClassPrefix, stopAtFirst, deep, excludedIds, excludedClasses, views);
        }
    }

    /**
     * The topmost ViewGroup reached by the climb is not tested itself; only its descendants can be
     * added.
     */
    private static <E extends View> void collectFromRoot(View currentView, Class<E> type, String prefix, boolean searchInChildren, boolean ignoreAlreadyFound, List<Integer> bannedIds, List<String> enabledIds, List<E> views) {
        View rootView = currentView;
        // Stops at the first parent that is not a ViewGroup, which leaves rootView at the highest
        // ViewGroup.
        while (rootView.getParent() != null && (rootView.getParent() instanceof ViewGroup)) {
            rootView = (View) rootView.getParent();
        }
        collectChildren(rootView, type, prefix, searchInChildren, ignoreAlreadyFound, bannedIds, enabledIds, views);
    }

    public static <E extends View> E findFirstDescendant(View root, Class<E> type, boolean stopAtFirst) {
        List<E> descendants = new ArrayList<>();
        collectDescendants(root, type, true, stopAtFirst, null, null, descendants);
        return !descendants.isEmpty() ? descendants.get(0) : null;
    }

    public static <E extends View> void collectDescendants(View root, Class<E> type, boolean stopAtFirst, boolean firstDescendantOnly, List<Integer> nameContains, List<String> includeView, List<E> allDescendants) {
        collectChildren(root, type, null, stopAtFirst, firstDescendantOnly, nameContains, includeView, allDescendants);
    }

    /**
     * The fourth flag stops the walk after the first match, and the fifth makes it descend into
     * views that already matched. Unmatched views are always descended into.
     */
    public static <E extends View> void collectChildren(View node, Class<E> type, String prefix, boolean expectedTree, boolean excludePrefix, List<Integer> excluded, List<String> enabled, List<E> views) {
        if (node instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) node;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (matchesFilter(view, type, prefix, excluded, enabled)) {
                    views.add((E) view);
                    // With stop-at-first off, a matched view's children are scanned only when the
                    // descend flag is set; otherwise its subtree is skipped.
                    if (!expectedTree) {
                        if (excludePrefix) {
                            collectChildren(view, type, prefix, expectedTree, excludePrefix, excluded, enabled, views);
                        }
                    } else {
                        return;
                    }
                } else {
                    collectChildren(view, type, prefix, expectedTree, excludePrefix, excluded, enabled, views);
                    // The check covers the whole list, so a list already holding entries from an
                    // earlier search also ends this level early when stop-at-first is set.
                    // Example: children [A, C], where A is a ViewGroup holding match B and C also
                    // matches; B is added, A's level returns, this check returns here, and C is
                    // never looked at.
                    if (views != null && views.size() > 0 && expectedTree) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The id list works as an allow-list: null or empty accepts every id, otherwise the view's id
     * must be in it (list [5] rejects id 7). The class-name list rejects exact names, and the
     * prefix, when not null, must start the class name.
     */
    public static <E extends View> boolean matchesFilter(View view, Class<E> type, String prefix, List<Integer> excludedIds, List<String> excludedClasses) {
        if (type.isInstance(view)) {
            return (isNullOrEmpty(excludedIds) || excludedIds.contains(view.getId()))
                    && (!isExcludedClass(excludedClasses, view))
                    && (prefix == null || view.getClass().getName().startsWith(prefix));
        }
        return false;
    }

    private static boolean isNullOrEmpty(List<Integer> list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedClass(List<String> excludedClasses, View view) {
        return excludedClasses != null && excludedClasses.contains(view.getClass().getName());
    }

    /**
     * Climbs while the parent is a View, so it stops at the top view of the window, whose parent
     * is not a View.
     */
    public static View getRootView(View view) {
        View root = view;
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }

    /**
     * Returns null for a null view or when no Activity can be found.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View current = view;
            // Stops at the content view or at the top of the hierarchy, whichever comes first, and
            // uses that view's context.
            while (current.getId() != android.R.id.content && current.getParent() instanceof View) {
                current = (View) current.getParent();
            }
            Context context = current.getContext();
            // Unwraps ContextWrapper layers until an Activity appears; a context that is not a
            // wrapper ends the loop without a result.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Fallback: looks up the content view inside this view's own subtree and accepts its
            // context only if it is directly an Activity.
            if (view != null) {
                View contentView = view.findViewById(android.R.id.content);
                if (contentView != null) {
                    Context contextFromView = contentView.getContext();
                    if (contextFromView instanceof Activity) {
                        return (Activity) contextFromView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * getGlobalVisibleRect overwrites the rectangle filled by getHitRect and returns true only
     * when some part of the view is visible in window coordinates.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }
}
