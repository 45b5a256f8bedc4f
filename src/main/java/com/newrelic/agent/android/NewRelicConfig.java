/*
 * Holds fixed build constants, with a static getter only for the build identifier.
 */
package com.newrelic.agent.android;

final class NewRelicConfig {
    static final String VERSION = "5.25.2";
    static final String BUILD_ID = "1fac7e13-5206-47e6-b4fa-9f8526d20af7";
    static final Boolean OBFUSCATED = true;

    /**
     * Returns the same constant identifier on every call.
     */
    public static String getBuildId() {
        return BUILD_ID;
    }
}
