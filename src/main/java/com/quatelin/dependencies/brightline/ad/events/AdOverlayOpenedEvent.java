/*
 * Class with no members at all, so only its type identifies it.
 */
package com.quatelin.dependencies.brightline.ad.events;

public class AdOverlayOpenedEvent {
}
