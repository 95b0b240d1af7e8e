// Stand-in for the car on the other end of the K+DCAN cable (a device, so not rebuilt): its ECUs,
// by bus address, answer the diagnostic requests the app sends, from a little vehicle state that
// the caller sets and that the car's own write and clear services change. A present ECU answers a
// service it knows positively (the request's SID + 0x40, the echoed identifier, then the data),
// an unknown identifier with 7F sid 31 and an unknown service with 7F sid 11; an absent ECU, an
// empty request or a frame on a bus the car does not have gets no answer. StandInCable carries the
// frames.
package com.alvebex.bmw.stubs

class StandInCar(val bus: Bus = Bus.DCAN) {
    enum class Bus { DCAN, KLINE }

    class Dtc(val code: Int, val status: Int = 0x21)

    class Routine(val result: ByteArray, var pending: Int = 0)

    /** One ECU's state; its data identifiers double as the memory that 23/3D address. */
    class Ecu {
        val ids = mutableMapOf<Int, ByteArray>()        // 22 read / 2E write
        val locals = mutableMapOf<Int, ByteArray>()     // 21 read / 3B write
        val idents = mutableMapOf<Int, ByteArray>()     // 1A
        val pids = mutableMapOf<Int, ByteArray>()       // OBD 01
        val dtcs = List(3) { mutableListOf<Dtc>() }     // fault, info and shadow memory
        val routines = mutableMapOf<Int, Routine>()     // 31 by routine id
    }

    val ecus = mutableMapOf<Int, Ecu>()
    /** Every ECU answers 1A 90 with it. */
    var vin = ""

    /** The ECU at this address, fitted to the car if it was not there yet. */
    fun ecu(addr: Int): Ecu = synchronized(this) { ecus.getOrPut(addr) { Ecu() } }

    /** The vehicle order, as the CAS (0x40) and FRM (0x72) keep it: DID F1A0 and local id 80. */
    fun fa(fa: String) = listOf(0x40, 0x72).forEach {
        ecu(it).ids[0xF1A0] = fa.toByteArray()
        ecu(it).locals[0x80] = fa.toByteArray()
    }

    /** Check-Control ids shown by the KOMBI (0x60): count, then 2-byte ids, at DID 3001 and local id 01. */
    fun checkControl(vararg ids: Int) {
        val data = byteArrayOf(ids.size.toByte()) + ids.flatMap { listOf((it shr 8).toByte(), it.toByte()) }
        ecu(0x60).ids[0x3001] = data
        ecu(0x60).locals[0x01] = data
    }

    /** DME (0x12) live values: rpm, coolant and intake air (°C + 48), throttle (% / 0.390625). */
    fun engine(rpm: Int, coolantC: Int = 80, throttlePct: Double = 0.0, intakeC: Int = 25) {
        val raw = rpm * 4
        val data = byteArrayOf((raw shr 8).toByte(), raw.toByte(), (coolantC + 48).toByte(), (throttlePct / 0.390625).toInt().toByte(), (intakeC + 48).toByte())
        ecu(0x12).ids[0x1000] = data
        ecu(0x12).locals[0x01] = data
        ecu(0x12).pids[0x0C] = data.copyOf(2)
    }

    /** Supply voltage KL30 in mV, which the DME (0x12) reports in the first two bytes of DID 1005. */
    fun kl30(mv: Int) {
        val old = ecu(0x12).ids[0x1005] ?: ByteArray(2)
        ecu(0x12).ids[0x1005] = byteArrayOf((mv shr 8).toByte(), mv.toByte()) + old.drop(2)
    }

    /** The ECU's answer to a request, or null when it stays silent. */
    @Synchronized
    fun answer(addr: Int, req: ByteArray): ByteArray? {
        val e = ecus[addr] ?: return null
        if (req.isEmpty()) return null
        val sid = req[0].toInt() and 0xFF
        fun u(i: Int) = if (i < req.size) req[i].toInt() and 0xFF else -1
        fun id16(i: Int) = if (i + 1 < req.size) (u(i) shl 8) or u(i + 1) else -1
        fun ok(head: Int, data: ByteArray = ByteArray(0)) =
            byteArrayOf((sid + 0x40).toByte()) + req.copyOfRange(1, head.coerceAtMost(req.size)) + data
        fun no(nrc: Int) = byteArrayOf(0x7F, sid.toByte(), nrc.toByte())
        // This takes every entry of the memory. The 19 02 answer built from it therefore ignores
        // the status mask asked for, and echoes that mask where a UDS ECU puts its own status
        // availability mask.
        fun dtcList(mem: Int, uds: Boolean) = e.dtcs[mem].flatMap {
            listOf(it.code shr 8, it.code) + (if (uds) listOf(0) else emptyList()) + it.status
        }.map { it.toByte() }.toByteArray()
        // Memory address -> (identifier, offset) when the whole range lies in one identifier
        fun block(addr16: Int, len: Int) = e.ids.entries.find { len > 0 && addr16 >= it.key && addr16 + len <= it.key + it.value.size }
        return when (sid) {
            // The answer is 50 or 51 with only the echoed sub-function; a UDS ECU adds four timing
            // bytes after the session in its 50 answer.
            0x10, 0x11 -> ok(2)
            0x1A -> (if (u(1) == 0x90) vin.toByteArray() else e.idents[u(1)])?.let { ok(2, it) } ?: no(0x31)
            0x22 -> e.ids[id16(1)]?.let { ok(3, it) } ?: no(0x31)
            0x21 -> e.locals[u(1)]?.let { ok(2, it) } ?: no(0x31)
            0x01 -> e.pids[u(1)]?.let { ok(2, it) } ?: no(0x31)
            0x2E -> if (id16(1) in e.ids) { e.ids[id16(1)] = req.copyOfRange(3, req.size); ok(3) } else no(0x31)
            0x3B -> if (u(1) in e.locals) { e.locals[u(1)] = req.copyOfRange(2, req.size); ok(2) } else no(0x31)
            0x23 -> block(id16(1), u(3))?.let { ok(1, it.value.copyOfRange(id16(1) - it.key, id16(1) - it.key + u(3))) } ?: no(0x31)
            0x3D -> block(id16(1), u(3))?.takeIf { req.size >= 4 + u(3) }?.let {
                req.copyInto(it.value, id16(1) - it.key, 4, 4 + u(3))
                ok(3)
            } ?: no(0x31)
            // KWP read by status: memory 0-2 in the second byte, then count and 3-byte records
            0x18 -> if (u(1) in 0..2) ok(1, byteArrayOf(e.dtcs[u(1)].size.toByte()) + dtcList(u(1), false)) else no(0x31)
            // UDS report by status mask: 4-byte records
            0x19 -> if (u(1) == 0x02) ok(3, dtcList(0, true)) else no(0x31)
            // 14 FF FF FF and 14 FF 00 clear the fault memory, 14 01/02 FF 00 the info/shadow memory
            0x14 -> {
                e.dtcs[if (req.size == 4 && u(1) in 1..2) u(1) else 0].clear()
                // This echoes every request byte after 14, where a UDS ECU answers a clear with 54
                // alone.
                ok(req.size)
            }
            0x31 -> e.routines[id16(2)]?.let { r ->
                // A routine still running answers 7F 31 78 to the start and to each results request
                if (u(1) == 0x03) r.pending = (r.pending - 1).coerceAtLeast(0)
                // A real ECU follows its 78 with the final answer unprompted. Here only a new 31
                // 03 request moves the routine on, and a start (01) repeated while pending gets 78
                // again.
                if (r.pending > 0) no(0x78) else ok(4, r.result)
            } ?: no(0x31)
            else -> no(0x11)
        }
    }
}
