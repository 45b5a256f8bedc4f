/* Stand-in for the Infinia analytics SDK's R class (the SDK is not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the fields the app reads; as in a library's R, the styles are those of its AppCompat dependency. */
package com.sdk.infinia;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Base_Theme_AppCompat_CompactMenu = androidx.appcompat.R.style.Base_Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_Light = androidx.appcompat.R.style.Theme_AppCompat_Light;

        private style() {
        }
    }
}
