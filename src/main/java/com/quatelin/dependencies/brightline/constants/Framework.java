/*
 * Holds the SDK name and the version string that ContextState stores under SDK_V.
 */
package com.quatelin.dependencies.brightline.constants;

/**
 * constants
 * Define SDK
 */
public class Framework
{
	public static final String NAME = "brightline";
	public static final String VERSION = "1.0.1";
}
