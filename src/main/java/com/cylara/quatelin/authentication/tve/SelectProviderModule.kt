/*
 * Dagger module for SelectProviderComponent; it declares no bindings, so it adds nothing to that
 * graph.
 */
package com.cylara.quatelin.authentication.tve

@dagger.Module
class SelectProviderModule {
}
