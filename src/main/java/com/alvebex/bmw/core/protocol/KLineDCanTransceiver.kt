/*
 * Builds, sends and parses BMW diagnostic requests over a USB serial adapter in two framings:
 * K-Line packets (format byte, target, source, payload, additive checksum) and D-CAN ISO-TP frames
 * wrapped in an adapter packet that carries a CAN ID, a length and its own checksum.
 * executeDiagnosticJob is the entry point. Under busLock it purges the adapter and picks a mode
 * from a forced setting, protocolMode or the cached detectedProtocol, then hands off to
 * sendDCanAndRead or sendKLineAndRead. Those helpers write frames built by buildPacket or
 * buildDCanFrames, read one reply window, and parse it with extractPayload or extractDCanFrames.
 * D-CAN multi-frame replies are finished with a flow control frame and parseConsecutiveFrames. The
 * first AUTO job that gets an answer stores its mode in detectedProtocol, which later AUTO jobs
 * reuse.
 */
package com.alvebex.bmw.core.protocol

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.online.OnlineSyncManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * With no UsbSerialManager, executeDiagnosticJob logs an abort and returns null, while the
 * builders and parsers still work without one. The class and both executeDiagnosticJob overloads
 * are open, so a subclass can replace the bus exchange.
 */
open class KLineDCanTransceiver(private val usbSerialManager: UsbSerialManager? = null) {

    /**
     * Addresses are single bytes. In K-Line packets the target goes at byte 1 and TESTER_ADDR at
     * byte 2. In D-CAN frames the target is the first data byte, and TESTER_ADDR is the low byte
     * of the adapter CAN header, so bytes 0x06, 0xF1 read back as TESTER_CAN_ID.
     */
    companion object {
        const val TESTER_ADDR: Byte = 0xF1.toByte() // Tester address: 0xF1
        
        // Common BMW ECU Addresses
        const val ADDR_DME: Byte = 0x12.toByte()     // Digital Motor Electronics
        const val ADDR_EGS: Byte = 0x18.toByte()     // Automatic Transmission
        const val ADDR_KOMBI: Byte = 0x60.toByte()   // Instrument Cluster
        const val ADDR_FRM: Byte = 0x72.toByte()     // Footwell Module
        const val ADDR_IHKA: Byte = 0x78.toByte()    // Climate Control
        const val ADDR_CAS: Byte = 0x40.toByte()     // Car Access System
        const val ADDR_ACSM: Byte = 0x01.toByte()    // Advanced Crash Safety Module
        const val ADDR_DSC: Byte = 0x29.toByte()     // Dynamic Stability Control
        const val ADDR_JBBF: Byte = 0x00.toByte()    // Footwell Junction Box

        const val TESTER_CAN_ID = 0x6F1 // 1777 decimal
    }

    /**
     * Mode chosen by the caller. A forced mode from OnlineSyncManager overrides it for each job,
     * and in AUTO the job falls back to detectedProtocol.
     */
    var protocolMode: ProtocolMode = ProtocolMode.AUTO
    /**
     * Result of auto-detection, set to DCAN or KLINE by the first AUTO job whose probe gets an
     * answer. While it stays AUTO, each AUTO job probes D-CAN and then K-Line again.
     */
    var detectedProtocol: ProtocolMode = ProtocolMode.AUTO

    /**
     * executeDiagnosticJob holds it for a whole request and reply; sendDCanAndRead and
     * sendKLineAndRead run while it is held and never lock it themselves.
     */
    val busLock = Mutex() // Lock for thread-safe communication to prevent concurrent overlapping

    /**
     * True if either the detected or the configured mode is DCAN, so a configured DCAN counts even
     * before any reply; the forced mode from OnlineSyncManager is not consulted here.
     */
    fun isDCanActive(): Boolean = detectedProtocol == ProtocolMode.DCAN || protocolMode == ProtocolMode.DCAN

    /**
     * Wraps raw BMW K-Line payload along with target and tester addresses and calculates checksum
     * Structure: [Header/Format] [Target] [Source] [Payload...] [Checksum]
     */
    fun buildPacket(targetAddr: Byte, payload: ByteArray): ByteArray {
        // Example: target 0x12 with payload 1A 80 gives format byte 0x80 or 2 = 0x82, then 12 F1
        // 1A 80, then checksum 0x82+0x12+0xF1+0x1A+0x80 = 543, and 543 and 0xFF = 0x1F, six bytes
        // in all.
        val dataLen = payload.size
        // Check if extended format is required (length > 63)
        val isExtended = dataLen > 63
        
        // Six length bits hold at most 63, so 64 or more bytes move the length into a separate
        // fourth byte and leave the low bits of the format byte at zero. extractPayload reads that
        // zero as the extended form.
        val headerSize = if (isExtended) 4 else 3
        // Header, payload and one trailing checksum byte; for example, 64 payload bytes give 4 +
        // 64 + 1 = 69.
        val packet = ByteArray(headerSize + dataLen + 1)
        
        if (isExtended) {
            // Header format: 0x80. Length field contains 0.
            // Extended packet: Header (0x80), Target, Source, Length (1 byte), Payload...
            packet[0] = 0x80.toByte()
            packet[1] = targetAddr
            packet[2] = TESTER_ADDR
            packet[3] = (dataLen and 0xFF).toByte()
        } else {
            // Header format: 0x80 | (dataLen & 0x3F)
            // Standard packet: Header, Target, Source, Payload...
            packet[0] = (0x80 or (dataLen and 0x3F)).toByte()
            packet[1] = targetAddr
            packet[2] = TESTER_ADDR
        }
        
        // Copy payload
        System.arraycopy(payload, 0, packet, headerSize, dataLen)
        
        // Calculate checksum: sum of all previous bytes modulo 256
        var sum = 0
        // The checksum covers the header bytes as well as the payload, unlike the D-CAN adapter
        // checksum, which skips its two leading bytes.
        for (i in 0 until (packet.size - 1)) {
            sum += packet[i].toInt() and 0xFF
        }
        packet[packet.size - 1] = (sum and 0xFF).toByte()
        
        return packet
    }

    /**
     * ISO-TP / 500k D-CAN payload wrapper for K+DCAN interfaces.
     * Supports Multi-Frame packets by encoding ISO-TP First Frame and Consecutive Frames.
     */
    fun buildDCanFrames(targetAddr: Byte, payload: ByteArray): List<ByteArray> {
        // Each element is one complete 14-byte adapter packet: marker 0x02, length 11, the
        // three-byte CAN header, eight data bytes, and a checksum over those eleven bytes. Data
        // bytes past the payload stay zero.
        val frames = mutableListOf<ByteArray>()
        val dataLen = payload.size
        
        // Six bytes fit because the first data byte holds the target address and the second the
        // ISO-TP PCI, leaving six of the eight. A zero-length payload gives PCI 0x00 with no data.
        if (dataLen <= 6) {
            // Single Frame (SF): [targetAddr, 0x0n, data...]
            val dcanData = ByteArray(8)
            dcanData[0] = targetAddr
            dcanData[1] = (dataLen and 0x0F).toByte()
            System.arraycopy(payload, 0, dcanData, 2, dataLen)
            
            // Wrap into USB-CAN intermediate header:
            // [6, 0xF1, 8, data...]
            val canPayload = ByteArray(3 + 8)
            // Read back as a CAN ID with the high byte first, 0x06 and 0xF1 form 0x6F1, the tester
            // ID. The third byte is the data length, always 8 here.
            canPayload[0] = 6.toByte()
            canPayload[1] = TESTER_ADDR
            canPayload[2] = 8.toByte()
            System.arraycopy(dcanData, 0, canPayload, 3, 8)

            // Wrap into adapter header:
            // [0x02, canPayload.length, canPayload..., checksum]
            val packet = ByteArray(2 + canPayload.size + 1)
            packet[0] = 2.toByte()
            packet[1] = canPayload.size.toByte()
            System.arraycopy(canPayload, 0, packet, 2, canPayload.size)

            // The sum covers only canPayload, not the 0x02 marker or the length byte, which
            // matches the check in extractDCanFrames and parseConsecutiveFrames.
            var csum = 0
            for (b in canPayload) {
                csum += b.toInt() and 0xFF
            }
            packet[packet.size - 1] = (csum and 0xFF).toByte()
            frames.add(packet)
        } else {
            // Multi-Frame (FF / CF)
            // First Frame: [targetAddr, 0x1n, len_low, data1, data2, data3, data4, data5]
            val ffData = ByteArray(8)
            ffData[0] = targetAddr
            // PCI 0x1 goes in the high nibble and bits 8..11 of the length in the low nibble, with
            // the low eight bits in the next byte; a 12-byte payload gives 0x10, 0x0C.
            ffData[1] = (0x10 or ((dataLen shr 8) and 0x0F)).toByte()
            ffData[2] = (dataLen and 0xFF).toByte()
            // The first frame carries five payload bytes after the target, PCI and length byte.
            // dataLen is above 6 on this path, so the copy never runs past the payload.
            System.arraycopy(payload, 0, ffData, 3, 5)
            
            // Wrap First Frame
            val ffCan = ByteArray(3 + 8).apply {
                set(0, 6.toByte())
                set(1, TESTER_ADDR)
                set(2, 8.toByte())
                System.arraycopy(ffData, 0, this, 3, 8)
            }
            val ffPacket = ByteArray(2 + ffCan.size + 1).apply {
                set(0, 2.toByte())
                set(1, ffCan.size.toByte())
                System.arraycopy(ffCan, 0, this, 2, ffCan.size)
                var csum = 0
                for (b in ffCan) csum += b.toInt() and 0xFF
                set(size - 1, (csum and 0xFF).toByte())
            }
            frames.add(ffPacket)
            
            // Consecutive frames continue from byte 5, six bytes each. Example with 12 bytes: the
            // first frame takes bytes 0..4, frame 0x21 takes bytes 5..10, and frame 0x22 takes
            // byte 11 followed by five zero bytes.
            var sentLen = 5
            var seqNum = 1
            while (sentLen < dataLen) {
                val remaining = dataLen - sentLen
                val chunkLen = remaining.coerceAtMost(6)
                val cfData = ByteArray(8)
                cfData[0] = targetAddr
                cfData[1] = (0x20 or (seqNum and 0x0F)).toByte()
                System.arraycopy(payload, sentLen, cfData, 2, chunkLen)
                
                // Wrap CF
                val cfCan = ByteArray(3 + 8)
                cfCan[0] = 6.toByte()
                cfCan[1] = TESTER_ADDR
                cfCan[2] = 8.toByte()
                System.arraycopy(cfData, 0, cfCan, 3, 8)
                
                val cfPacket = ByteArray(2 + cfCan.size + 1)
                cfPacket[0] = 2.toByte()
                cfPacket[1] = cfCan.size.toByte()
                System.arraycopy(cfCan, 0, cfPacket, 2, cfCan.size)
                
                var cfSum = 0
                for (b in cfCan) cfSum += b.toInt() and 0xFF
                cfPacket[cfPacket.size - 1] = (cfSum and 0xFF).toByte()
                frames.add(cfPacket)
                
                sentLen += chunkLen
                // The sequence number runs 1..15 and then wraps to 0, fitting the four-bit field.
                seqNum = (seqNum + 1) and 0x0F
            }
        }
        return frames
    }

    /**
     * Builds an ISO-TP Flow Control frame (0x30) to send after receiving a First Frame from the ECU.
     */
    fun buildDCanFlowControlFrame(targetAddr: Byte): ByteArray {
        // Uses the same wrapper as a single frame. The eight data bytes are the target and PCI
        // 0x30 followed by zeros, and the adapter packet is again 14 bytes with its checksum over
        // the eleven CAN bytes.
        val dcanData = ByteArray(8)
        dcanData[0] = targetAddr
        dcanData[1] = 0x30.toByte() // FC PCI header: flow status 0 (CTS), block size 0, STmin 0
        dcanData[2] = 0x00.toByte()
        dcanData[3] = 0x00.toByte()
        
        val canPayload = ByteArray(3 + 8)
        canPayload[0] = 6.toByte()
        canPayload[1] = TESTER_ADDR
        canPayload[2] = 8.toByte()
        System.arraycopy(dcanData, 0, canPayload, 3, 8)
        
        val packet = ByteArray(2 + canPayload.size + 1)
        packet[0] = 2.toByte()
        packet[1] = canPayload.size.toByte()
        System.arraycopy(canPayload, 0, packet, 2, canPayload.size)
        
        var csum = 0
        for (b in canPayload) csum += b.toInt() and 0xFF
        packet[packet.size - 1] = (csum and 0xFF).toByte()
        return packet
    }

    /**
     * Verifies the checksum of a received packet from the BMW ECU
     */
    fun verifyChecksum(packet: ByteArray): Boolean {
        // Below four bytes there is not even a header plus checksum to compare. The sum rule
        // matches buildPacket, so a packet it built always passes.
        if (packet.size < 4) return false
        var sum = 0
        for (i in 0 until (packet.size - 1)) {
            sum += packet[i].toInt() and 0xFF
        }
        val calculatedChecksum = (sum and 0xFF).toByte()
        return calculatedChecksum == packet[packet.size - 1]
    }

    /**
     * Searches for subarray in an array
     */
    private fun indexOfSubarray(array: ByteArray, sub: ByteArray): Int {
        // Brute-force search that returns the index of the first match, or -1 for an empty pattern
        // or one longer than the array.
        if (sub.isEmpty() || array.size < sub.size) return -1
        for (i in 0..array.size - sub.size) {
            var match = true
            for (j in sub.indices) {
                if (array[i + j] != sub[j]) {
                    match = false
                    break
                }
            }
            if (match) return i
        }
        return -1
    }

    /**
     * Parses BMW response from raw read stream, checking checksum and extracting the target payload.
     * Discards any echoed request packet sent over the bus.
     */
    fun extractPayload(packet: ByteArray, sentPacket: ByteArray? = null): ByteArray? {
        var buffer = packet
        // Step 1: Strip out the echoed request if present
        if (sentPacket != null && sentPacket.isNotEmpty()) {
            // Everything up to and including the first copy of the sent packet is dropped, so
            // replies are only searched after the echo. If no echo is found, the whole buffer is
            // scanned.
            val echoIdx = indexOfSubarray(buffer, sentPacket)
            if (echoIdx >= 0) {
                buffer = buffer.copyOfRange(echoIdx + sentPacket.size, buffer.size)
            }
        }
        
        // Step 1b: Return the first checksum-valid frame addressed to the tester whose payload
        // starts with a known response service ID.
        val validResponseSids = setOf(0x41, 0x42, 0x43, 0x47, 0x49, 0x50, 0x51, 0x54, 0x58, 0x59, 0x5A, 0x61, 0x62, 0x63, 0x6E, 0x71, 0x7B, 0x7D, 0x7F)
        // Every offset is tried as a start, so leading noise or partial frames are skipped. A
        // format byte must have its top two bits set to 10 (0x80..0xBF), and at least four bytes
        // must remain from that offset.
        for (i in 0 until buffer.size) {
            val lenByte = buffer[i].toInt() and 0xFF
            if ((lenByte and 0xC0) == 0x80 && i + 3 < buffer.size) {
                val shortLen = lenByte and 0x3F
                // A zero short length means the extended form only when a fifth byte exists;
                // otherwise it is read as a standard packet with no payload and a total size of 4.
                val isExtended = (shortLen == 0 && i + 4 < buffer.size)
                val headerSize = if (isExtended) 4 else 3
                val dataLen = if (isExtended) (buffer[i + 3].toInt() and 0xFF) else shortLen
                // Example: 0x83 at offset i gives header 3, dataLen 3 and total 7, so bytes i..i+6
                // must all lie in the buffer.
                val totalPacketSize = headerSize + dataLen + 1
                
                if (i + totalPacketSize <= buffer.size) {
                    val targetInPkt = buffer[i + 1]
                    // Only frames addressed to the tester count. An echoed request carries the
                    // target ECU address at this position instead, so it is skipped even when the
                    // echo search above found nothing.
                    if (targetInPkt == TESTER_ADDR) {
                        val extracted = buffer.copyOfRange(i, i + totalPacketSize)
                        var sum = 0
                        for (k in 0 until totalPacketSize - 1) {
                            sum += extracted[k].toInt() and 0xFF
                        }
                        val calculatedChecksum = (sum and 0xFF).toByte()
                        if (calculatedChecksum == extracted[totalPacketSize - 1]) {
                            val payload = ByteArray(dataLen)
                            System.arraycopy(extracted, headerSize, payload, 0, dataLen)
                            // The first payload byte must be in validResponseSids. Frames with an
                            // empty payload or any other first byte are passed over, and the scan
                            // continues at the next offset.
                            if (dataLen > 0 && (payload[0].toInt() and 0xFF) in validResponseSids) {
                                return payload
                            }
                        }
                    }
                }
            }
        }

        // Step 2: Scan and validate for any valid packet chunk, but reject any that exactly match sentPacket
        for (i in 0 until buffer.size) {
            val lenByte = buffer[i].toInt() and 0xFF
            if ((lenByte and 0xC0) == 0x80) {
                if (i + 3 < buffer.size) {
                    val shortLen = lenByte and 0x3F
                    val isExtended = (shortLen == 0 && i + 4 < buffer.size)
                    val headerSize = if (isExtended) 4 else 3
                    val dataLen = if (isExtended) (buffer[i + 3].toInt() and 0xFF) else shortLen
                    val totalPacketSize = headerSize + dataLen + 1
                    
                    if (i + totalPacketSize <= buffer.size) {
                        val targetInPkt = buffer[i + 1]
                        if (targetInPkt == TESTER_ADDR) {
                            val extracted = buffer.copyOfRange(i, i + totalPacketSize)
                            var sum = 0
                            for (k in 0 until totalPacketSize - 1) {
                                sum += extracted[k].toInt() and 0xFF
                            }
                            val calculatedChecksum = (sum and 0xFF).toByte()
                            if (calculatedChecksum == extracted[totalPacketSize - 1]) {
                                // A frame byte-for-byte equal to the request is rejected here, so
                                // the request is never returned as its own reply.
                                if (sentPacket == null || !extracted.contentEquals(sentPacket)) {
                                    val payload = ByteArray(dataLen)
                                    System.arraycopy(extracted, headerSize, payload, 0, dataLen)
                                    if (dataLen > 0 && (payload[0].toInt() and 0xFF) in validResponseSids) {
                                        return payload
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null when no frame in the buffer passes every check, including when the reply window
        // held only the echo.
        return null
    }

    /**
     * Result of one D-CAN scan. For a single frame, totalExpectedLen equals the payload length.
     * For a multi-frame reply it is the length announced by the first frame, and payload may be
     * shorter when isComplete is false.
     */
    data class DCanExtractionResult(
        val payload: ByteArray,
        val totalExpectedLen: Int,
        val isComplete: Boolean
    )

    /**
     * Extracts and reassembles ISO-TP multi-frame payload messages from 500k D-CAN stream.
     */
    fun extractDCanFrames(buffer: ByteArray, targetAddr: Byte, expectedRespId: Int = 0): DCanExtractionResult? {
        /**
         * Example: target 0x12 expects reply ID 0x612, and target 0x40 gives 0x640 from either
         * branch. A non-zero expectedRespId replaces this default.
         */
        val targetInt = targetAddr.toInt() and 0xFF
        val expectedId = if (expectedRespId != 0) expectedRespId else {
            if (targetInt == 0x40) 0x640 else targetInt + 0x600
        }
        /**
         * Reassembly state lives only for this call, so a reply split across reads must be
         * finished by the caller, as sendDCanAndRead does with parseConsecutiveFrames.
         */
        val reassemblyBuf = mutableListOf<Byte>()
        var expectedLen = 0
        var isMultiFrame = false
        
        var i = 0
        while (i < buffer.size) {
            // Adapter packets start with 0x02; other bytes are skipped one at a time until a
            // marker lines up.
            if (buffer[i] == 0x02.toByte()) {
                // A marker too close to the end to hold its length byte, or a packet cut off by
                // the end of the buffer, stops the scan instead of skipping ahead.
                if (i + 2 > buffer.size) break
                val pktLen = buffer[i + 1].toInt() and 0xFF
                val totalPktSize = 2 + pktLen + 1
                if (i + totalPktSize > buffer.size) break
                
                val canData = buffer.copyOfRange(i + 2, i + 2 + pktLen)
                val csum = buffer[i + totalPktSize - 1].toInt() and 0xFF
                
                var calculatedSum = 0
                for (b in canData) {
                    calculatedSum += b.toInt() and 0xFF
                }
                // A checksum mismatch means the 0x02 was not a packet start, so only one byte is
                // skipped. On a match, i jumps past the whole packet before any filtering, so the
                // continue statements below resume at the next packet.
                if (csum == (calculatedSum and 0xFF)) {
                    i += totalPktSize
                    if (canData.size >= 3) {
                        // The CAN ID comes from the first two bytes, high byte first, and the data
                        // length from the third.
                        val rxCanId = ((canData[0].toInt() and 0xFF) shl 8) or (canData[1].toInt() and 0xFF)
                        val dlc = canData[2].toInt() and 0xFF
                        if (canData.size >= 3 + dlc) {
                            val payload = canData.copyOfRange(3, 3 + dlc)
                            
                            // Replies are accepted from the expected ID, the target plus 0x600,
                            // 0x640, 0x7E8 or 0x7E9. The tester ID is accepted only when its first
                            // data byte is TESTER_ADDR.
                            if (rxCanId == expectedId || rxCanId == (targetInt + 0x600) || rxCanId == 0x640 || rxCanId == 0x7E8 || rxCanId == 0x7E9 || (rxCanId == TESTER_CAN_ID && payload.isNotEmpty() && payload[0] == TESTER_ADDR)) {
                                if (payload.size < 2) continue
                                
                                // Strip a leading target/tester address byte, or a leading byte that is not
                                // an ISO-TP PCI when the following byte is; otherwise use the frame as is.
                                var dcanTpScan = payload
                                
                                // Example: ID 0x612 with data F1 03 62 ... drops the leading 0xF1,
                                // leaving PCI 0x03, and a first byte equal to the target address
                                // is dropped the same way. PCI high nibbles 0..3 cover single,
                                // first, consecutive and flow control frames. Without an address
                                // match, a first byte outside that range followed by one inside it
                                // is also dropped.
                                if (rxCanId == TESTER_CAN_ID || payload[0] == TESTER_ADDR || payload[0] == targetAddr || (payload[0].toInt() and 0xFF) == targetInt) {
                                    // Has address/tester/ID wrapper
                                    dcanTpScan = payload.copyOfRange(1, payload.size)
                                } else if (!(payload[0].toInt() and 0xF0 == 0x00 || payload[0].toInt() and 0xF0 == 0x10 || payload[0].toInt() and 0xF0 == 0x20 || payload[0].toInt() and 0xF0 == 0x30) &&
                                    (payload[1].toInt() and 0xF0 == 0x00 || payload[1].toInt() and 0xF0 == 0x10 || payload[1].toInt() and 0xF0 == 0x20 || payload[1].toInt() and 0xF0 == 0x30)) {
                                    // Non-PCI leading byte followed by a PCI byte
                                    dcanTpScan = payload.copyOfRange(1, payload.size)
                                } else {
                                    // Raw D-CAN ISO-TP frame mapped as is
                                    dcanTpScan = payload
                                }
                                
                                if (dcanTpScan.isEmpty()) continue
                                // Flow control frames (high nibble 3) and any other PCI fall
                                // through every branch below and are ignored.
                                val pci = dcanTpScan[0].toInt() and 0xFF
                                if ((pci and 0xF0) == 0x00) {
                                    // Single Frame (SF)
                                    val sfLen = pci and 0x0F
                                    // Single frame: the low nibble is the length, which must be
                                    // non-zero and fit in the frame. Continuing the example, 03 62
                                    // xx xx yields three bytes starting with 0x62, which are
                                    // returned complete at once. A single frame whose first byte
                                    // is outside validPositiveSids is ignored, and the scan goes
                                    // on.
                                    if (dcanTpScan.size >= 1 + sfLen && sfLen > 0) {
                                        val sfPayload = dcanTpScan.copyOfRange(1, 1 + sfLen)
                                        val firstByte = sfPayload[0].toInt() and 0xFF
                                        val validPositiveSids = setOf(0x41, 0x42, 0x43, 0x47, 0x49, 0x50, 0x51, 0x54, 0x58, 0x59, 0x5A, 0x61, 0x62, 0x63, 0x6E, 0x71, 0x7B, 0x7D, 0x7F)
                                        if (firstByte in validPositiveSids) {
                                            return DCanExtractionResult(sfPayload, sfLen, true)
                                        }
                                    }
                                } else if ((pci and 0xF0) == 0x10) {
                                    // First Frame (FF)
                                    if (dcanTpScan.size >= 2) {
                                        isMultiFrame = true
                                        // Twelve-bit length from the low nibble and the next byte;
                                        // for example, 10 14 announces 0x014 = 20 bytes.
                                        expectedLen = ((pci and 0x0F) shl 8) or (dcanTpScan[1].toInt() and 0xFF)
                                        val ffPayload = dcanTpScan.copyOfRange(2, dcanTpScan.size)
                                        // A later first frame discards anything gathered from an
                                        // earlier one.
                                        reassemblyBuf.clear()
                                        reassemblyBuf.addAll(ffPayload.toList())
                                        // The first frame's bytes after the length include
                                        // padding, so take(expectedLen) trims it when the whole
                                        // message fits, for example a 4-byte message in a first
                                        // frame holding six bytes.
                                        if (reassemblyBuf.size >= expectedLen) {
                                            val fullPayload = reassemblyBuf.take(expectedLen).toByteArray()
                                            return DCanExtractionResult(fullPayload, expectedLen, true)
                                        }
                                    }
                                } else if ((pci and 0xF0) == 0x20) {
                                    // Consecutive Frame (CF)
                                    if (isMultiFrame) {
                                        // Consecutive frames count only after a first frame in the
                                        // same buffer, and they are appended in arrival order.
                                        // Each adds at most the bytes still missing, so padding in
                                        // the last frame is dropped.
                                        val cfPayload = dcanTpScan.copyOfRange(1, dcanTpScan.size)
                                        val remaining = expectedLen - reassemblyBuf.size
                                        val toAdd = cfPayload.copyOfRange(0, minOf(remaining, cfPayload.size))
                                        reassemblyBuf.addAll(toAdd.toList())
                                        if (reassemblyBuf.size >= expectedLen) {
                                            val fullPayload = reassemblyBuf.take(expectedLen).toByteArray()
                                            return DCanExtractionResult(fullPayload, expectedLen, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    i++
                }
            } else {
                i++
            }
        }
        
        /**
         * A started multi-frame message is returned partly filled with isComplete false, for
         * example 5 of 20 bytes after a lone first frame, so the caller can send flow control and
         * read the rest. Null means no usable frame.
         */
        if (isMultiFrame && reassemblyBuf.isNotEmpty()) {
            return DCanExtractionResult(reassemblyBuf.toByteArray(), expectedLen, reassemblyBuf.size >= expectedLen)
        }
        return null
    }

    /**
     * Reassembles BMW D-CAN multi-frame payload from USB adapter packets.
     * Supports concatenated reads containing both First Frame (FF) and Consecutive Frames (CF).
     */
    fun extractDCanPayload(buffer: ByteArray, targetAddr: Byte, expectedRespId: Int = 0): ByteArray? {
        // Returns the payload even when the message is incomplete, since only the payload field is
        // taken.
        return extractDCanFrames(buffer, targetAddr, expectedRespId)?.payload
    }

    /**
     * Collects the data bytes of ISO-TP Consecutive Frames from a D-CAN adapter stream.
     */
    fun parseConsecutiveFrames(buffer: ByteArray, targetAddr: Byte, expectedRespId: Int = 0): List<ByteArray> {
        // Uses the same default reply ID, adapter packet framing and checksum handling as
        // extractDCanFrames.
        val targetInt = targetAddr.toInt() and 0xFF
        val expectedId = if (expectedRespId != 0) expectedRespId else {
            if (targetInt == 0x40) 0x640 else targetInt + 0x600
        }
        val cfPayloads = mutableListOf<ByteArray>()
        
        var i = 0
        while (i < buffer.size) {
            if (buffer[i] == 0x02.toByte()) {
                if (i + 2 > buffer.size) break
                val pktLen = buffer[i + 1].toInt() and 0xFF
                val totalPktSize = 2 + pktLen + 1
                if (i + totalPktSize > buffer.size) break
                
                val canData = buffer.copyOfRange(i + 2, i + 2 + pktLen)
                val csum = buffer[i + totalPktSize - 1].toInt() and 0xFF
                
                var calculatedSum = 0
                for (b in canData) {
                    calculatedSum += b.toInt() and 0xFF
                }
                if (csum == (calculatedSum and 0xFF)) {
                    i += totalPktSize
                    if (canData.size >= 3) {
                        val rxCanId = ((canData[0].toInt() and 0xFF) shl 8) or (canData[1].toInt() and 0xFF)
                        val dlc = canData[2].toInt() and 0xFF
                        if (canData.size >= 3 + dlc) {
                            val payload = canData.copyOfRange(3, 3 + dlc)
                            
                            // Unlike extractDCanFrames, the tester ID is accepted without checking
                            // the first data byte.
                            if (rxCanId == expectedId || rxCanId == (targetInt + 0x600) || rxCanId == 0x640 || rxCanId == 0x7E8 || rxCanId == 0x7E9 || rxCanId == TESTER_CAN_ID) {
                                if (payload.size < 2) continue
                                
                                var dcanTpScan = payload
                                // The address byte is stripped as in extractDCanFrames. The
                                // fallback strip applies only when the second byte, and not the
                                // first, has consecutive-frame nibble 2.
                                if (rxCanId == TESTER_CAN_ID || payload[0] == TESTER_ADDR || payload[0] == targetAddr || (payload[0].toInt() and 0xFF) == targetInt) {
                                    dcanTpScan = payload.copyOfRange(1, payload.size)
                                } else if ((payload[0].toInt() and 0xF0) != 0x20 && (payload[1].toInt() and 0xF0) == 0x20) {
                                    dcanTpScan = payload.copyOfRange(1, payload.size)
                                } else {
                                    dcanTpScan = payload
                                }
                                
                                if (dcanTpScan.isEmpty()) continue
                                val pci = dcanTpScan[0].toInt() and 0xFF
                                // Only consecutive frames are kept. The PCI byte is dropped but
                                // trailing padding stays, so the caller must cut each chunk to the
                                // bytes still missing.
                                if ((pci and 0xF0) == 0x20) {
                                    cfPayloads.add(dcanTpScan.copyOfRange(1, dcanTpScan.size))
                                }
                            }
                        }
                    }
                } else {
                    i++
                }
            } else {
                i++
            }
        }
        // Chunks come back in buffer order, as an empty list when none match.
        return cfPayloads
    }

    /**
     * Auto-detects protocol packet type (0x02 vs 0x80) and extracts diagnostic payload bytes.
     */
    fun extractAnyPayload(buffer: ByteArray, targetAddr: Byte, sentPacket: ByteArray? = null): ByteArray? {
        // Any 0x02 byte anywhere triggers a D-CAN attempt, and a K-Line reply can contain one too;
        // when that attempt yields nothing, the buffer is parsed as K-Line. A D-CAN result may be
        // an incomplete multi-frame payload.
        if (buffer.contains(0x02.toByte())) {
            val dcanResp = extractDCanPayload(buffer, targetAddr)
            if (dcanResp != null) return dcanResp
        }
        return extractPayload(buffer, sentPacket)
    }

    /**
     * Executes a single diagnostic job on a target ECU:
     * 1. Locks the physical bus to prevent concurrent commands
     * 2. Purges terminal input streams
     * 3. Writes packet via USB-Serial connection
     * 4. Reads reply with specified timeout
     * 5. Extracts diagnostic payload
     */
    open suspend fun executeDiagnosticJob(targetAddr: Byte, payload: ByteArray, timeoutMs: Int): ByteArray? {
        // Widens the timeout and delegates, so both overloads share one lock and one detection
        // state.
        return executeDiagnosticJob(targetAddr, payload, timeoutMs.toLong())
    }

    open suspend fun executeDiagnosticJob(targetAddr: Byte, payload: ByteArray, timeoutMs: Long = 1500L): ByteArray? {
        // The whole exchange, including the auto-detect fallback, runs under the lock so frames
        // from concurrent jobs cannot interleave on the adapter. The Mutex is not reentrant, so
        // calling executeDiagnosticJob from inside this block would suspend forever.
        // A cancelled caller, such as a stopped initialization, sends nothing more.
        currentCoroutineContext().ensureActive()
        busLock.withLock {
            val startTime = System.currentTimeMillis()
            
            val reqHex = payload.joinToString(" ") { "%02X".format(it) }
            ActionLogger.log("TX", "ECU 0x%02X -> %s".format(targetAddr, reqHex))
            RemoteDebugStreamer.updateTelemetry(activeModule = "ECU 0x%02X".format(targetAddr))
            
            // Returning from inside withLock still releases the lock.
            val manager = usbSerialManager ?: run {
                ActionLogger.log("BUS_ERR", "ECU 0x%02X aborted: USB manager is null".format(targetAddr))
                return null
            }
            // Purging before writing keeps bytes left from an earlier exchange out of this reply
            // window.
            manager.purgeBuffers()
            
            // One 1024-byte buffer is shared by the D-CAN probe, the K-Line fallback and every
            // follow-up read. Each read is copied out by its count before parsing.
            val responseBuffer = ByteArray(1024) // Temporary read window
            
            // Only the exact strings KLINE and DCAN force a mode; any other value leaves
            // protocolMode in charge. A forced mode never updates detectedProtocol.
            val forced = OnlineSyncManager.forcedProtocolMode
            val actualMode = when (forced) {
                "KLINE" -> ProtocolMode.KLINE
                "DCAN" -> ProtocolMode.DCAN
                else -> protocolMode
            }

            val result = when (actualMode) {
                ProtocolMode.DCAN -> {
                    sendDCanAndRead(manager, this, targetAddr, payload, responseBuffer, timeoutMs.toInt())
                }
                ProtocolMode.KLINE -> {
                    sendKLineAndRead(manager, this, targetAddr, payload, responseBuffer, timeoutMs.toInt())
                }
                ProtocolMode.AUTO -> {
                    if (detectedProtocol == ProtocolMode.DCAN) {
                        sendDCanAndRead(manager, this, targetAddr, payload, responseBuffer, timeoutMs.toInt())
                    } else if (detectedProtocol == ProtocolMode.KLINE) {
                        sendKLineAndRead(manager, this, targetAddr, payload, responseBuffer, timeoutMs.toInt())
                    } else {
                        // Not detected yet. Try D-CAN first with a 600..900 ms timeout
                        val dcanTimeout = timeoutMs.toInt().coerceAtLeast(600).coerceAtMost(900)
                        val dcanRes = sendDCanAndRead(manager, this, targetAddr, payload, responseBuffer, dcanTimeout)
                        if (dcanRes != null) {
                            detectedProtocol = ProtocolMode.DCAN
                            ActionLogger.log("PROTOCOL", "Detected BMW 500k D-CAN Bus protocol on ECU 0x%02X".format(targetAddr))
                            dcanRes
                        } else {
                            // Try K-Line with remaining time
                            val elapsed = (System.currentTimeMillis() - startTime).toInt()
                            // Example: 1500 ms with 920 ms already spent leaves 580 ms for K-Line.
                            // Because of the 500 ms floor, the whole job can run past timeoutMs.
                            val remTime = (timeoutMs.toInt() - elapsed).coerceAtLeast(500)
                            val klineRes = sendKLineAndRead(manager, this, targetAddr, payload, responseBuffer, remTime)
                            // If neither mode answers, detectedProtocol stays AUTO, and the next
                            // AUTO job probes both again.
                            if (klineRes != null) {
                                detectedProtocol = ProtocolMode.KLINE
                                ActionLogger.log("PROTOCOL", "Detected BMW Fast K-Line protocol on ECU 0x%02X".format(targetAddr))
                            }
                            klineRes
                        }
                    }
                }
            }

            // Elapsed time covers the purge, every attempt and any multi-frame follow-up.
            val elapsed = System.currentTimeMillis() - startTime
            if (result != null) {
                val respHex = result.joinToString(" ") { "%02X".format(it) }
                ActionLogger.log("RX", "ECU 0x%02X <- %s (%d ms)".format(targetAddr, respHex, elapsed))
                return result
            } else {
                ActionLogger.log("BUS_ERR", "ECU 0x%02X NO RESPONSE / TIMEOUT (%d ms)".format(targetAddr, elapsed))
                return null
            }
        }
    }
    /**
     * Switches the adapter to D-CAN before each request, writes every frame, then reads one reply
     * window. A complete reply returns at once. A partial multi-frame reply triggers a flow
     * control frame and further reads until the announced length is reached, the time runs out, or
     * a read returns fewer than four bytes.
     */
    private suspend fun sendDCanAndRead(
        manager: UsbSerialManager,
        transceiver: KLineDCanTransceiver,
        targetAddr: Byte,
        payload: ByteArray,
        responseBuffer: ByteArray,
        timeout: Int
    ): ByteArray? {
        manager.initAdapterDCanMode()
        val sentPacketsList = transceiver.buildDCanFrames(targetAddr, payload)
        for (packet in sentPacketsList) {
            val written = manager.write(packet)
            // A failed write of any frame aborts without reading, and later frames are not sent.
            if (written <= 0) return null
            // Multi-frame requests pause 5 ms between adapter packets.
            if (sentPacketsList.size > 1) {
                kotlinx.coroutines.delay(5)
            }
        }
        val read = manager.read(responseBuffer, timeout)
        // Fewer than four bytes is treated as no reply.
        if (read >= 4) {
            val extracted = responseBuffer.copyOfRange(0, read)
            // No reply ID is passed, so the default based on the target applies.
            val dcanResult = transceiver.extractDCanFrames(extracted, targetAddr) ?: return null
            if (dcanResult.isComplete || dcanResult.totalExpectedLen <= dcanResult.payload.size) {
                return dcanResult.payload
            } else {
                val fcPacket = transceiver.buildDCanFlowControlFrame(targetAddr)
                manager.write(fcPacket)
                
                val start = System.currentTimeMillis()
                // The follow-up phase gets a fresh full timeout, so a multi-frame reply can take
                // up to twice the timeout after the writes.
                val end = start + timeout
                var reassemblyBuf = dcanResult.payload
                val expectedLen = dcanResult.totalExpectedLen
                
                while (System.currentTimeMillis() < end && reassemblyBuf.size < expectedLen) {
                    // Each read waits 30..250 ms, so the loop checks the deadline at least every
                    // quarter second. A short read ends the loop even if time remains.
                    val timeLeft = (end - System.currentTimeMillis()).toInt().coerceAtLeast(30).coerceAtMost(250)
                    val readNext = manager.read(responseBuffer, timeLeft)
                    if (readNext < 4) break
                    val extractedNext = responseBuffer.copyOfRange(0, readNext)
                    val cfList = transceiver.parseConsecutiveFrames(extractedNext, targetAddr)
                    // Example: 20 bytes expected with 5 in hand; chunks of 6, 6 and 6 add 6, 6 and
                    // 3, reaching 20 and dropping the last three padding bytes.
                    for (cf in cfList) {
                        val remaining = expectedLen - reassemblyBuf.size
                        val toAdd = cf.copyOfRange(0, minOf(remaining, cf.size))
                        reassemblyBuf += toAdd
                        if (reassemblyBuf.size >= expectedLen) break
                    }
                }
                // A reply still short of its announced length is returned as is, so callers can
                // get fewer bytes than announced. copyOf never lengthens it past expectedLen.
                return if (reassemblyBuf.isNotEmpty()) reassemblyBuf.copyOf(minOf(reassemblyBuf.size, expectedLen)) else null
            }
        }
        return null
    }

    /**
     * A K-Line exchange is a single write and a single read. The sent packet is passed to
     * extractPayload so the adapter echo is stripped and never mistaken for the reply.
     */
    private suspend fun sendKLineAndRead(
        manager: UsbSerialManager,
        transceiver: KLineDCanTransceiver,
        targetAddr: Byte,
        payload: ByteArray,
        responseBuffer: ByteArray,
        timeout: Int
    ): ByteArray? {
        manager.initAdapterKLineMode()
        val sentPacket = transceiver.buildPacket(targetAddr, payload)
        val written = manager.write(sentPacket)
        if (written <= 0) return null
        
        val read = manager.read(responseBuffer, timeout)
        if (read >= 4) {
            val extracted = responseBuffer.copyOfRange(0, read)
            return transceiver.extractPayload(extracted, sentPacket)
        }
        return null
    }
}
