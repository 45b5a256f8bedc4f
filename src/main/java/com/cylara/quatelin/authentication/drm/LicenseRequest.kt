package com.cylara.quatelin.authentication.drm

//Holds the DRM type, license URL and request parameters of a DRM license request
class LicenseRequest(val drmType: String, val licenseUrl: String, val request: HashMap<String, String>) {
    /**
     * Includes every request parameter, so logging this prints all parameter values.
     */
    override fun toString(): String {
        return "LicenseRequest(drmType='$drmType', licenseUrl='$licenseUrl', request=$request)"
    }
}
