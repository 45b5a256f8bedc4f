package com.quatelin.leapsdk.authentication.concurrency;

/**
 * The configuration's "concurrencyService" object. It is handed to the cast receiver as it is
 * (serialized by Gson); no caller reads its fields yet.
 */
public class CMConfiguration {
}
