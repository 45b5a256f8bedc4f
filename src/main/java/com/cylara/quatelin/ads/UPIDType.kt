/*
 * UPID kinds that parseUPIDType maps from type codes, with RESERVED for any unknown code.
 */
package com.cylara.quatelin.ads

enum class UPIDType {
    NOT_USED,
    USER_DEFINED,
    ISCI,
    AD_ID,
    UMID,
    ISAN,
    TID,
    TI,
    ADI,
    EIDR,
    ATSC_CONTENT_IDENTIFIER,
    MPU,
    MID,
    ADS_INFORMATION,
    URI,
    RESERVED,
}
