/*
 * Kinds of web bridge events; showPlaylist is the only value.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

enum class LEAPWebBridgeEventType{
    showPlaylist
}
