/*
 * Declares a payload store for analytics attributes, adding single-attribute delete and store to
 * the inherited clear, count and fetch-all operations.
 */
package com.newrelic.agent.android.analytics;

import com.newrelic.agent.android.payload.PayloadStore;

import java.util.List;

public interface AnalyticAttributeStore extends PayloadStore<AnalyticsAttribute> {
    @Override
    public abstract void clear();

    @Override
    public abstract int count();

    public abstract void delete(AnalyticsAttribute attribute);

    /**
     * Interface methods are implicitly public, so fetchAll and store are public despite lacking
     * the modifier.
     */
    @Override
    abstract List<AnalyticsAttribute> fetchAll();

    abstract boolean store(AnalyticsAttribute attribute);
}
