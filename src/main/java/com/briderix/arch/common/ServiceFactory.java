/*
 * Shared single factory whose get() builds a new ActivityTracker on every call, so callers never
 * share one tracker.
 */
package com.briderix.arch.common;

public final class ServiceFactory implements dagger.internal.Factory {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public Object get() {
        return createActivityTracker();
    }

    public ActivityTracker createActivityTracker() {
        return new ActivityTracker();
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }
}
