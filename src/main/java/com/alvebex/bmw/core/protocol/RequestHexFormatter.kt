/*
 * Formats a byte as two uppercase hex digits, negatives included.
 */
package com.alvebex.bmw.core.protocol

private val RequestHexFormatter: (Byte) -> CharSequence = { value -> "%02X".format(value) }
