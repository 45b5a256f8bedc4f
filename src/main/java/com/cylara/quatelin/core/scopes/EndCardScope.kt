/*
 * Declares a runtime-retained javax.inject scope annotation for tying injected bindings to one
 * scope.
 */
package com.cylara.quatelin.core.scopes

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EndCardScope
