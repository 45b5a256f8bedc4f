/*
 * Parses a PSSH box, given as base64 text or raw bytes, into its version, system ID, key IDs, data
 * size and data, then reads an identifier from the data as a protobuf message. Each constructor
 * runs assignProperties inside checkError. Any exception is logged and sets hasError instead of
 * propagating. Properties set before the failure keep their values, and the rest keep their
 * defaults. The version decides whether a key ID count and key IDs are read, and that count moves
 * the offsets of the data size and the data.
 */
package com.cylara.quatelin.authentication.drm

import android.util.Base64
import com.google.protobuf.ByteString
import com.google.protobuf.UnknownFieldSet
import timber.log.Timber
import java.nio.ByteBuffer

class PSSHBox {

    private var systemId: String? = null
    private var kids: Array<String>? = null
    private var data: ByteArray? = null
    /**
     * Set once by checkError. True means parsing threw, so the other properties may still hold
     * their defaults.
     */
    var hasError: Boolean = false
        private set

    constructor(p_psshBoxString: String) {
        checkError { assignProperties(Base64.decode(p_psshBoxString, Base64.DEFAULT)) }
    }

    constructor(p_psshBoxByteArray: ByteArray) {
        checkError { assignProperties(p_psshBoxByteArray) }
    }

    var version = -1
        private set
    var kidCount = -1
        private set
    var dataSize = -1
        private set
    var companyAssetId = ""
        private set

    fun getKids(): Array<String>? = kids

    fun getSystemId(): String? = systemId

    fun getData(): ByteArray? = data

    private fun checkError(p_Function: () -> Unit) {
        hasError = try {
            p_Function()
            false
        }
        catch(p_Exception: Exception){
            Timber.d("Unable to create PSSH Box, error with base64 string. Exception: $p_Exception")
            true
        }
    }

    private fun assignProperties(p_psshBoxByteArray: ByteArray) {

        version = parseVersion(p_psshBoxByteArray)
        systemId = parseSystemId(p_psshBoxByteArray)
        // Only a version above 0 has a key ID count, at bytes 28 to 31. Version 0 gets zero key
        // IDs and an empty array.
        kidCount = if(version > 0) parseKidCount(p_psshBoxByteArray) else 0;
        kids = if (version > 0) parseKids(p_psshBoxByteArray, kidCount) else arrayOf()
        dataSize = parseDataSize(p_psshBoxByteArray, kidCount)
        data = parseData(p_psshBoxByteArray, version, kidCount)

        companyAssetId = createCompanyAssetId(data!!)
    }

    private fun parseData(p_Decoded: ByteArray, p_Version: Int, p_kidCount: Int): ByteArray {
        // Example: version 1 with 2 key IDs gives an offset of 4 + 32 = 36, so the data starts at
        // byte 68, after the size field at bytes 64 to 67. For version 0 the data starts at byte
        // 32. The data is copied to the end of the array, not cut to dataSize.
        val offset = if (p_Version > 0) 4 + p_kidCount * 16 else 0
        val dataStartIndex = 32 + offset

        val data = p_Decoded.copyOfRange(dataStartIndex, p_Decoded.count())
        Timber.d("data: $data")
        return data
    }

    private fun parseDataSize(p_Decoded: ByteArray, p_KidCount: Int): Int {
        // The size is a 4-byte big-endian int, ByteBuffer's default byte order. The end index is
        // exclusive.
        val dataSizeStartIndex = if (version > 0) 32 + p_KidCount * 16 else 28
        val dataSizeEndIndex = dataSizeStartIndex + 3 + 1
        val dataSizeBytes = p_Decoded.copyOfRange(dataSizeStartIndex, dataSizeEndIndex)

        val buffer = ByteBuffer.wrap(dataSizeBytes)
        val dataSize = buffer.int
        Timber.d("dataSize: $dataSize")

        return dataSize
    }

    private fun parseKids(p_Decoded: ByteArray, p_KidCount: Int): Array<String> {

        // Key IDs start at byte 32 and take 16 bytes each. Each one becomes 32 lowercase hex
        // characters.
        val kidStartIndex = { i: Int -> 32 + i * 16 }
        val kidRange = 0..15
        val buffer = ByteBuffer.wrap(p_Decoded)

        return (0 until p_KidCount).map { i ->  kidRange.joinToString(""){ n -> uInt8toHex(buffer, kidStartIndex(i)+n) }}
            .also { it.forEach { Timber.d("kid: $it") } }
            .toTypedArray()

    }

    private fun parseKidCount(p_Decoded: ByteArray): Int {
        val kidCountBytes = p_Decoded.copyOfRange(28, 32)
        val buffer = ByteBuffer.wrap(kidCountBytes)
        val kidCount = buffer.int
        Timber.d("kidCount: $kidCount")

        return kidCount
    }

    private fun parseSystemId(p_Decoded: ByteArray): String {
        // The system ID is the 16 bytes after the 12-byte header of size, type, version and flags.
        val systemIdRange = 12..27
        val buffer = ByteBuffer.wrap(p_Decoded)
        val systemId = systemIdRange.joinToString("") { uInt8toHex(buffer, it) }

        Timber.d("systemId: $systemId")
        return systemId
    }

    private fun parseVersion(p_Decoded: ByteArray): Int {
        // The version byte is read as a signed byte.
        val version = ByteBuffer.wrap(p_Decoded).get(8)
        Timber.d("version: $version")
        return version.toInt()

    }

    // private functions
    private val byteBufferToUInt8: (ByteBuffer, Int) -> Int = { p_ByteBuffer: ByteBuffer, position: Int -> p_ByteBuffer.get(position).toInt() and 0xff }

    /**
     * Masking with 0xff gives 0 to 255, so a byte such as -1 prints as "ff" and not as a
     * sign-extended value.
     */
    private val uInt8toHex: (ByteBuffer, Int) -> String = { p_ByteBuffer: ByteBuffer, position: Int -> String.format("%02x", byteBufferToUInt8(p_ByteBuffer, position)) }

    private fun createCompanyAssetId(p_DataBytes: ByteArray): String {
        // Parses the data without a schema. The first length-delimited value of field 4 is base64
        // text, and its decoded UTF-8 text is returned. If field 4 has no such value, the list
        // index throws and checkError sets hasError.
        val unkownFieldSet = UnknownFieldSet.parseFrom(p_DataBytes)
        val field = unkownFieldSet.getField(4)
        val streamId = (field.lengthDelimitedList[0] as ByteString).toStringUtf8()
        Timber.d("contentId: $streamId")

        val decodedStreamIdBytes = Base64.decode(streamId, Base64.DEFAULT)
        val companyId_assetId = String(decodedStreamIdBytes, Charsets.UTF_8)
        Timber.d("companyId;assetId: $companyId_assetId")
        return companyId_assetId
    }
}
