package com.newrelic.agent.android.analytics;

import com.newrelic.agent.android.payload.PayloadStore;

import java.util.List;

/**
 * Interface members are implicitly public, so fetchAll and store are public despite lacking the
 * modifier.
 */
public interface AnalyticAttributeStore extends PayloadStore<AnalyticAttribute> {
    @Override
    public abstract void clear();

    @Override
    public abstract int count();

    public abstract void delete(AnalyticAttribute attribute);

    @Override
    abstract List<AnalyticAttribute> fetchAll();

    abstract boolean store(AnalyticAttribute attribute);
}
