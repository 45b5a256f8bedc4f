package com.cylara.quatelin.activities;

import com.cylara.quatelin.core.scopes.MainScope;

import dagger.Subcomponent;

/**
 * MainActivity's component, a subcomponent of the application's: the fragments and views that
 * MainActivity hosts inject from it.
 */
@MainScope
@Subcomponent
public interface MainComponent {
}
