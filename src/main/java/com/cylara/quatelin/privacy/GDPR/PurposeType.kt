/*
 * Gives each GDPR purpose a constant with a fixed string id. Code can pass the enum value around
 * and read id only where the identifier itself is needed. The ids are opaque and must be kept
 * exactly as written.
 */
package com.cylara.quatelin.privacy.GDPR

/*
 * GDPR purposes and their ids
 */
enum class PurposeType(val id: String) {

    MEASUREMENT("5f37321c-804e-4c91-8bba-6b3a99b8adde"),
    CONTENT_DELIVERY("32e71bc1-b01b-46f6-9773-d3fc62dcda2c"),
    AD_SELECTION("20629a32-3a8d-4d37-8ad9-499aa82efdec"),
    PERSONALIZATION("f28a059a-8ba9-4bbb-b479-3f90a4c9b580"),
    STORAGE_AND_ACCESS("c2a1123b-4298-44f5-abe3-18ffe7f8869f"),
    NOTIFICATIONS("ddf95531-c836-439d-82fc-10f0c0958da8"),
    FUNCTIONAL("bcfe8ad8-5a35-4576-96ef-215b0666928b"),
    STRICTLY_NECESSARY("96873e12-6d6d-4304-9f96-fc31e081fe5e"),
    ANALYTICS_AND_PERFORMANCE_DATA("6ed8d65c-2584-481f-a62d-ca69025cf7ab"),
    TARGETING("1e73fd75-a9e6-40fe-9032-920208e474a0"),
    SOCIAL_MEDIA("aa2e69ae-3272-4f5f-a00c-9730f789ff1b")

}
