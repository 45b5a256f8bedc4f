/*
 * Lists the platforms an app can be built on, as enum constants.
 */
package com.newrelic.agent.android;

public enum ApplicationPlatform {
    Native,
    Cordova,
    PhoneGap,
    Xamarin,
    Unity,
    Appcelerator,
    React
}
