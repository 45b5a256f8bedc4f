package com.cylara.quatelin.configuration;

/**
 * The configuration's "deepLink" object. Starts non-null in Configuration, so getDeepLink() never
 * returns null unless the JSON sets it to null.
 */
public class DeepLinkConfiguration {
}
