/*
 * Logger contract extended with a settable URL that remote log entries are sent to.
 */
package com.cylara.quatelin.utils.logging.remote

import com.cylara.quatelin.utils.logging.ILogger

import java.net.URL

interface IRemoteLogger : ILogger {
    var locationURL: URL
}
