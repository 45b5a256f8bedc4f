package com.cylara.quatelin.configuration;

/**
 * Entry of the configuration's displayLogos list. Gson fills it; no caller reads its fields yet.
 */
public class DisplayLogo {
}
