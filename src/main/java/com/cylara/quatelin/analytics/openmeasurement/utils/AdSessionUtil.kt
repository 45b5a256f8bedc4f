/*
 * Builds an Open Measurement native video ad session from VAST ad-verification XML.
 * getNativeAdSession passes each extension string to getVerificationScriptResources, collects
 * every resource found, and creates the session only when at least one exists. Both parsers first
 * call disableExternalEntities on a fresh DocumentBuilderFactory. Parser setup and parse errors
 * are logged instead of thrown, so a bad document gives an empty list or a null result.
 * getVerificationScriptResource reads only the first Verification it finds, while
 * getVerificationScriptResources reads each Verification separately.
 */
package com.cylara.quatelin.analytics.openmeasurement.utils

import com.iab.omid.library.nbcuni2.adsession.AdSession
import com.iab.omid.library.nbcuni2.adsession.AdSessionConfiguration
import com.iab.omid.library.nbcuni2.adsession.AdSessionContext
import com.iab.omid.library.nbcuni2.adsession.CreativeType
import com.iab.omid.library.nbcuni2.adsession.ImpressionType
import com.iab.omid.library.nbcuni2.adsession.Owner
import com.iab.omid.library.nbcuni2.adsession.Partner
import com.iab.omid.library.nbcuni2.adsession.VerificationScriptResource

import java.io.IOException
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.Element
import org.xml.sax.InputSource
import org.xml.sax.SAXException

import timber.log.Timber

class AdSessionUtil {

    companion object {

        /**
         * Resources are gathered in input order, for example two extension strings holding one and
         * two Verification nodes give a list of three, and an empty input list reaches the throw
         * below.
         */
        fun getNativeAdSession(
            adVerificationExtensions: List<String>,
            partner: Partner?,
            omidJs: String
        ): AdSession {

            // create ad configuration for the ad session
            val configuration = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.VIDEO,
                ImpressionType.VIEWABLE,
                Owner.NATIVE,
                Owner.NATIVE,
                false
            )

            // Filled across all extension strings, so one string that parses to nothing does not
            // drop the resources from the others.
            val list = mutableListOf<VerificationScriptResource>()
            adVerificationExtensions.forEach { ext -> list.addAll(getVerificationScriptResources(ext)) }

            // Session creation needs at least one verification script, so the method throws a
            // plain Exception here and callers must catch it.
            if (list.isEmpty()) {
                throw Exception("No ad verification scripts found in VAST XML!")
            }

            // The session pairs the configuration above with a native context built from the
            // partner, the script text passed in as omidJs and the collected resources.
            return AdSession.createAdSession(
                configuration, AdSessionContext.createNativeAdSessionContext(
                    partner, omidJs, list, null, ""
                )
            )
        }

        // Keeps the parser from loading external entities; parsers that do not know these features go on without them
        private fun disableExternalEntities(factory: DocumentBuilderFactory) {
            // setFeature throws ParserConfigurationException when the parser does not support a
            // feature; it is only logged as a warning, and later parsing goes ahead with the
            // factory's defaults.
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            } catch (e: ParserConfigurationException) {
                Timber.w(e)
            }
        }

        /**
         * This method parses the xml data for a single piece of vendor formatted data
         */
        @JvmStatic
        fun getVerificationScriptResource(extensionXMLData: String): VerificationScriptResource? {

            // Stays null unless a non-blank JavaScriptResource is found and turned into a
            // resource.
            var verificationScriptResource: VerificationScriptResource? = null
            val dbFactory = DocumentBuilderFactory.newInstance()
            // Must run before newDocumentBuilder, because a builder uses the factory settings in
            // place when it is created.
            disableExternalEntities(dbFactory)
            try {
                val dBuilder = dbFactory.newDocumentBuilder()
                try {
                    val doc = dBuilder.parse(InputSource(StringReader(extensionXMLData)))
                    // normalize merges adjacent text nodes, so the textContent reads below return
                    // each value whole.
                    doc.documentElement.normalize()
                    val rootNode = doc.documentElement // This should be the AdVerifications node
                    rootNode.getElementsByTagName("AdVerifications")
                    val vendorKey: String?
                    val javaScriptResource: String?
                    val verificationParams: String?
                    val verificationNode = rootNode.getElementsByTagName("Verification").item(0)
                    val vendorKeyNode = verificationNode?.attributes?.item(0)
                    vendorKey = vendorKeyNode?.textContent
                    // JavaScriptResource and VerificationParameters are searched across the whole
                    // document, not only inside that first Verification, and the first match of
                    // each wins.
                    javaScriptResource =
                        rootNode.getElementsByTagName("JavaScriptResource").item(0)?.textContent
                    verificationParams =
                        rootNode.getElementsByTagName("VerificationParameters").item(0)?.textContent
                    // A missing or blank script URL leaves the result null, and the error log
                    // below is written.
                    if (javaScriptResource != null && !javaScriptResource.isBlank()) {
                        // Parameters are attached only when both the vendor key and the parameters
                        // are non-empty. A Verification with a vendor attribute but no
                        // VerificationParameters gets a resource without parameters.
                        if (vendorKey != null && vendorKey.isNotEmpty() && verificationParams != null && verificationParams.isNotEmpty()) {
                            verificationScriptResource =
                                VerificationScriptResource.createVerificationScriptResourceWithParameters(
                                    vendorKey,
                                    URL(javaScriptResource),
                                    verificationParams
                                )
                        } else verificationScriptResource =
                            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                                URL(javaScriptResource)
                            )
                    }
                    if (verificationScriptResource == null) {
                        Timber.e("Missing malformed or missing Ad Verification node")
                    }
                } catch (e: IOException) {
                    // Reading or parsing failures are logged, and the method returns null.
                    Timber.e(e)
                } catch (e: SAXException) {
                    Timber.e(e)
                }
            } catch (e: ParserConfigurationException) {
                // Fails here when the factory cannot create a builder, before any parsing.
                Timber.e(e)
            }
            return verificationScriptResource
        }

        /**
         * This method parses the extension data for multiple pieces of vendor formatted data
         * This is the way to go when dealing with VAST data
         */
        @JvmStatic
        fun getVerificationScriptResources(xmlData: String): ArrayList<VerificationScriptResource> {
            val dbFactory = DocumentBuilderFactory.newInstance()
            // Same parser setup as the single-resource method, done before the builder is created.
            disableExternalEntities(dbFactory)
            val verificationScriptResources =
                ArrayList<VerificationScriptResource>()
            try {
                val dBuilder = dbFactory.newDocumentBuilder()
                try {
                    val doc = dBuilder.parse(InputSource(StringReader(xmlData)))
                    doc.documentElement.normalize()
                    val rootNode = doc.documentElement // This should be the AdVerifications node
                    // Lists every Verification element under the root in document order, however
                    // deep it is nested.
                    val adVerificationNodeList = rootNode.getElementsByTagName("Verification")
                    for (i in 0 until adVerificationNodeList.length) {
                        // getElementsByTagName returns only element nodes, so this cast holds for
                        // each item.
                        val verificationNode = adVerificationNodeList.item(i) as Element
                        val vendorKeyNode = verificationNode.attributes.item(0)
                        val vendorKey = vendorKeyNode?.textContent
                        val javaScriptResource =
                            verificationNode.getElementsByTagName("JavaScriptResource")
                                .item(0)?.textContent
                        val verificationParams =
                            verificationNode.getElementsByTagName("VerificationParameters")
                                .item(0)?.textContent
                        var verificationScriptResource: VerificationScriptResource? = null
                        // A MalformedURLException is caught for each node, so one bad URL skips
                        // only its own Verification. With three nodes and a bad URL in the second,
                        // the list holds two resources.
                        try {
                        if (javaScriptResource != null && !javaScriptResource.isBlank()) {
                            // Same rule as the single-resource method: a missing or empty vendor
                            // key or parameters gives a resource without parameters.
                            if (vendorKey == null || vendorKey.isEmpty() || verificationParams == null || verificationParams.isEmpty()) verificationScriptResource =
                                VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                                    URL(javaScriptResource)
                                ) else verificationScriptResource =
                                VerificationScriptResource.createVerificationScriptResourceWithParameters(
                                    vendorKey,
                                    URL(javaScriptResource),
                                    verificationParams
                                )
                        }
                        } catch (e: MalformedURLException) {
                            Timber.e(e)
                        }
                        // Nodes that produced no resource are logged and left out, not added as
                        // nulls.
                        if (verificationScriptResource != null) verificationScriptResources.add(
                            verificationScriptResource
                        ) else Timber.e("Missing malformed or missing Ad Verification node")
                    }
                } catch (e: IOException) {
                    // parse throws before the loop starts, so these failures are logged and the
                    // list comes back empty.
                    Timber.e(e)
                } catch (e: SAXException) {
                    Timber.e(e)
                }
            } catch (e: ParserConfigurationException) {
                Timber.e(e)
            }
            // Can be empty but never null, which is what the isEmpty check in getNativeAdSession
            // relies on.
            return verificationScriptResources
        }
    }
}
