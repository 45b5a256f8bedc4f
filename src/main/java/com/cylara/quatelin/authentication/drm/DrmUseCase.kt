/*
 * Supplies RxJava operators for a Widevine license flow. checkIfRequired lets through only
 * requests that need DRM, checkValidParams checks the parsed ids, getDrmToken fetches a token
 * through EntitlementService, and buildLicenseRequest turns that token into a LicenseRequest. Each
 * operator fails by throwing or calling onError. getDrmToken stores the request on the token,
 * which buildLicenseRequest needs later to read companyId.
 */
package com.cylara.quatelin.authentication.drm

import com.cylara.quatelin.ui.main.core.AssetViewModel
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import timber.log.Timber

import java.io.IOException

open class DrmUseCase {

    companion object {
        @JvmStatic
        fun checkIfRequired(): Function<DrmRequest, DrmRequest> {
            return Function { request: DrmRequest ->
                Timber.d("[checkIfRequired]")

                if (request.viewModel == null) {
                    throw Exception("[checkIfRequired] viewModel is null")
                }

                val asset = (request.viewModel as AssetViewModel).asset

                // DRM is required only when PSSH data is present, the asset is content-protected
                // and its drmType is not the literal that AES_128 also holds.
                val required = (request.base64 != null) && asset.isContentProtection &&
                    !asset.drmType.equals("AES128Encryption")

                when(required) {
                    true  -> Timber.d("[checkIfRequired] required: yes")
                    // A request that does not need DRM ends the stream with an error instead of
                    // passing through.
                    false -> throw Exception("[checkIfRequired] required: no, $request")
                }

                return@Function request
            }
        }

        @JvmStatic
        fun checkValidParams(): Consumer<DrmRequest> {
            return Consumer { request: DrmRequest? ->
                Timber.d("[checkValidParams]")

                // The !! throws a NullPointerException for a null request before any named check
                // runs.
                val companyId = request!!.companyId
                val assetId = request.assetId
                val counter = request.counter

                // Each missing value raises its own message, checked in the order company id,
                // asset id, then counter.
                if (companyId == null) throw Exception("[checkValidParams] companyId is null")
                if (assetId == null) throw Exception("[checkValidParams] assetId is null")
                if (counter == null) throw Exception("[checkValidParams] counter is null")

                Timber.d("[checkValidParams] valid")
            }
        }

        @JvmStatic
        fun getDrmToken(
            tokenGenUrl: String?,
            entitlementService: EntitlementService,
            pianoConfig: PianoConfig
        ): Function<DrmRequest, SingleSource<DrmToken>> {

            return Function { request: DrmRequest ->
                SingleSource<DrmToken> { observer ->

                    Timber.d("[getDrmToken]")
                    // Checked again here, so this operator also rejects requests that never went
                    // through checkIfRequired.
                    if (request.base64 == null) {
                        observer.onError(Exception("[getDrmToken] drmMetadata is null"))
                        return@SingleSource
                    }
                    if (tokenGenUrl == null) {
                        observer.onError(Exception("[getDrmToken] tokenGenUrl is null"))
                        return@SingleSource
                    }

                    val assetIdCounter = request.getAssetIdCounter()
                    val drmToken = try {
                        // The call blocks the thread the Single subscribes on, and only an
                        // IOException from it is turned into onError here.
                        entitlementService.getDrmTokenSync(request.viewModel, assetIdCounter, tokenGenUrl, pianoConfig)
                    } catch (e: IOException) {
                        observer.onError(e)
                        return@SingleSource
                    }

                    if (drmToken != null) {
                        // Stores the request on the token, since buildLicenseRequest reads
                        // companyId from it.
                        drmToken.drmRequest = request
                        observer.onSuccess(drmToken)
                    }
                    else {
                        observer.onError(Exception("[getDrmToken] error getting drm token"))
                    }
                }
            }
        }

        @JvmStatic
        fun buildLicenseRequest(licenseUrl: String?): Function<DrmToken, LicenseRequest> {
            return Function { drmToken: DrmToken ->
                Timber.d("[buildLicenseRequest]")

                if (licenseUrl == null) {
                    throw Exception("[buildLicenseRequest] error: licenseUrl is null")
                }

                // The license request carries the token under the X_ISP_TOKEN key.
                val data = HashMap<String, String>().apply {
                    put(X_ISP_TOKEN, drmToken.drmToken)
                }

                var licenseUrl: String? = licenseUrl
                val companyId = drmToken.drmRequest.companyId
                // Appends the company id as a path segment, for example "lic" and "acme" give
                // "lic/acme/".
                licenseUrl += "/$companyId/"
                LicenseRequest(DRM_TYPE_WIDEVINE, licenseUrl, data)
            }
        }

        const val X_ISP_TOKEN: String = "X-ISP-TOKEN"
        const val DRM_TYPE_WIDEVINE: String = "com.widevine.alpha"
        /**
         * Holds the same value as the literal that checkIfRequired compares drmType against.
         */
        const val AES_128: String = "AES128Encryption"
    }
}
