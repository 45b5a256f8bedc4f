package com.cylara.quatelin.content.models;

import java.util.List;

/**
 * The affiliate feed that Affiliates fetches: the local stations, each with the Nielsen DMA code
 * of its market.
 */
public class AffiliateContainer {

    List<Affiliate> affiliates;

    public List<Affiliate> getAffiliates() {
        return affiliates;
    }

    public static class Affiliate {

        String station;
        int dmaCode;

        public String getStation() {
            return station;
        }

        public int getDmaCode() {
            return dmaCode;
        }
    }
}
