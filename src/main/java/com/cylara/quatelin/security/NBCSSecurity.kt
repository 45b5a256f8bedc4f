/*
 * Hashes a string joined with a salt using SHA-256 over its UTF-8 bytes, and returns the digest as
 * lowercase hex of fixed length.
 */
package com.cylara.quatelin.security

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object NBCSSecurity {

    private fun getSHA(input: String,
                       salt: String): ByteArray {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        return digest.digest(
                (input + salt).toByteArray(StandardCharsets.UTF_8))
    }

    private fun toHexString(hash: ByteArray): String {
        val number = BigInteger(1, hash)
        val hexString = StringBuilder(number.toString(16))
        // BigInteger drops leading zero bits, so a digest starting with byte 0x0A prints as "a…".
        // Zeros are prepended until the text reaches 64 characters.
        while (hexString.length < hash.size * 2) {
            hexString.insert(0, '0')
        }
        return hexString.toString()
    }

    fun encrypt(input: String, salt: String): String {
        return toHexString(getSHA(input, salt))
    }
}
