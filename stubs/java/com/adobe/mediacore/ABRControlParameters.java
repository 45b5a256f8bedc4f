/* Stand-in for the video player SDK (not served by the reachable registries): the adaptive bitrate settings. */
package com.adobe.mediacore;

public final class ABRControlParameters {
    public enum ABRPolicy {
        ABR_CONSERVATIVE,
        ABR_MODERATE,
        ABR_AGGRESSIVE
    }

    private final int initialBitRate;
    private final int minBitRate;
    private final int maxBitRate;
    private final ABRPolicy policy;

    public ABRControlParameters(int initialBitRate, int minBitRate, int maxBitRate, ABRPolicy policy,
                                int minTrickPlayBitRate, int maxTrickPlayBitRate,
                                int maxTrickPlayBandwidthUsage, double maxPlayoutRate) {
        this.initialBitRate = initialBitRate;
        this.minBitRate = minBitRate;
        this.maxBitRate = maxBitRate;
        this.policy = policy;
    }
}
