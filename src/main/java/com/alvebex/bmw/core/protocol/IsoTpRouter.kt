/*
 * Splits payloads into 8-byte ISO-TP CAN frames and rebuilds payloads from received frames. pack
 * keeps no state: up to seven bytes become one single frame, and longer payloads become a first
 * frame with a 12-bit length and six bytes, followed by consecutive frames of seven bytes each.
 * unpack keeps state across calls. A first frame starts the buffer, consecutive frames are added
 * only in sequence, and the frame that completes the length returns the payload and calls reset.
 */
package com.alvebex.bmw.core.protocol

import java.io.ByteArrayOutputStream

class IsoTpRouter {
    /**
     * Length announced by the last first frame; zero means no reassembly is running, so
     * consecutive frames are ignored.
     */
    private var expectedMultiFrameBytes = 0
    private val multiFrameBuffer = ByteArrayOutputStream()
    /**
     * Sequence nibble the next consecutive frame must carry; it wraps from 15 to 0.
     */
    private var nextExpectedSequence = 1

    data class DecodedFrame(
        val type: FrameType,
        val payload: ByteArray,
        val totalLength: Int = 0,
        val sequenceNumber: Int = 0,
        val flowStatus: Int = 0
    )

    enum class FrameType {
        SINGLE_FRAME,
        FIRST_FRAME,
        CONSECUTIVE_FRAME,
        FLOW_CONTROL,
        UNKNOWN
    }

    /**
     * Example, 20 bytes: frame 10 14 with bytes 0–5, then 21 with bytes 6–12, then 22 with bytes
     * 13–19.
     */
    fun pack(payload: ByteArray): List<ByteArray> {
        val frames = mutableListOf<ByteArray>()
        val len = payload.size

        if (len <= 7) {
            val frame = ByteArray(8)
            frame[0] = (0x00 or (len and 0x0F)).toByte() 
            System.arraycopy(payload, 0, frame, 1, len)
            // Padding with 0xAA keeps every frame eight bytes long.
            for (i in len + 1 until 8) frame[i] = 0xAA.toByte()
            frames.add(frame)
        } else {
            val ff = ByteArray(8)
            // The high four length bits go into the PCI low nibble and the low eight bits into
            // byte 1.
            ff[0] = (0x10 or ((len shr 8) and 0x0F)).toByte() 
            ff[1] = (len and 0xFF).toByte() 
            System.arraycopy(payload, 0, ff, 2, 6)
            frames.add(ff)

            var offset = 6
            var seq = 1
            while (offset < len) {
                val cf = ByteArray(8)
                cf[0] = (0x20 or (seq and 0x0F)).toByte() 
                val chunk = minOf(7, len - offset)
                System.arraycopy(payload, offset, cf, 1, chunk)
                for (i in chunk + 1 until 8) cf[i] = 0xAA.toByte()
                frames.add(cf)
                offset += chunk
                // The mask wraps the sequence as unpack expects it.
                seq = (seq + 1) and 0x0F
            }
        }
        return frames
    }

    fun createFlowControlFrame(): ByteArray =
        byteArrayOf(0x30.toByte(), 0x00.toByte(), 0x00.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte())

    /**
     * Unpacks a single CAN frame.
     * Returns the complete payload if:
     * 1. It is a Single Frame (SF).
     * 2. It is the Last Consecutive Frame (CF) of a sequence.
     * Returns null if it's a FirstFrame or a middle CF (waiting for more).
     */
    fun unpack(canFrame: ByteArray): ByteArray? {
        if (canFrame.isEmpty()) return null
        val pci = canFrame[0].toInt() and 0xFF

        // The high PCI nibble selects the frame type: 0 single, 1 first, 2 consecutive, 3 flow
        // control.
        when ((pci shr 4) and 0x0F) {
            0x0 -> { 
                val len = (pci and 0x0F)
                // A zero length or a truncated frame yields null; a valid single frame also drops
                // any partial reassembly.
                if (len in 1..7 && canFrame.size >= (len + 1)) {
                    val result = ByteArray(len)
                    System.arraycopy(canFrame, 1, result, 0, len)
                    reset()
                    return result
                }
                return null
            }
            0x1 -> { 
                if (canFrame.size >= 8) {
                    val highLen = (pci and 0x0F)
                    val lowLen = (canFrame[1].toInt() and 0xFF)
                    expectedMultiFrameBytes = (highLen shl 8) or lowLen
                    // Clearing the buffer means a new first frame abandons any reassembly in
                    // progress.
                    multiFrameBuffer.reset()
                    multiFrameBuffer.write(canFrame, 2, 6) 
                    nextExpectedSequence = 1
                    return null 
                }
                return null
            }
            0x2 -> { 
                val seq = (pci and 0x0F)
                // A frame out of order, or one with no first frame before it, is skipped without
                // changing state.
                if (seq == nextExpectedSequence && expectedMultiFrameBytes > 0) {
                    val remaining = expectedMultiFrameBytes - multiFrameBuffer.size()
                    // Only the remaining bytes are copied, so padding is dropped. For a 10-byte
                    // payload with 6 bytes buffered, 4 bytes are taken.
                    val chunk = minOf(7, remaining)
                    if (canFrame.size >= (chunk + 1)) {
                        multiFrameBuffer.write(canFrame, 1, chunk)
                        nextExpectedSequence = (nextExpectedSequence + 1) and 0x0F

                        if (multiFrameBuffer.size() >= expectedMultiFrameBytes) {
                            val result = multiFrameBuffer.toByteArray()
                            reset()
                            return result
                        }
                    }
                }
                return null
            }
            0x3 -> return null 
        }
        return null
    }

    fun reset() {
        multiFrameBuffer.reset()
        expectedMultiFrameBytes = 0
        nextExpectedSequence = 1
    }
}
