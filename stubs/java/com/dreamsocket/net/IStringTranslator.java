// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.net;

/**
 * Turns a response body into a value; any failure is thrown.
 */
public interface IStringTranslator<T> {
    T decode(String value) throws Throwable;
}
