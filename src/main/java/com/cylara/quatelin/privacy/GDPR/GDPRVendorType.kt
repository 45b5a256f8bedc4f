package com.cylara.quatelin.privacy.GDPR

/*
 * GDPR vendor types and their vendor ids
 */
enum class GDPRVendorType(val id: Int) {
    /**
     * Each constant carries its numeric vendor id. Look vendors up by id, not ordinal.
     */
    COMSCORE(77),
    KOCHAVA(544),
    ADOBE_AUDIENCE_MANAGER(565)
}
