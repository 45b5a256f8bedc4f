package com.cylara.quatelin.iap

import com.google.gson.annotations.SerializedName

/**
 * Action kinds; Gson reads the annotated constants from their lowercase names and SIGNED_UP from
 * its constant name.
 */
enum class IAPActionType(val action: String) {

    @SerializedName(value = "signup")
    SIGN_UP("signup"),

    @SerializedName(value = "authenticated")
    AUTHENTICATED("authenticated"),

    @SerializedName(value = "signin")
    SIGN_IN("signin"),

    SIGNED_UP("signedup")
}
