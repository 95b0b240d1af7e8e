package com.alvebex.bmw.core.engine

import com.alvebex.bmw.data.models.TelemetryData

class LiveTelemetryEngine {

    companion object {
        /**
         * Offset of the data bytes after the response header, or null for an unknown header.
         */
        fun getHeaderOffset(payload: ByteArray): Int? {
            // An empty payload has no lead byte to inspect, so it is rejected before any indexing.
            if (payload.isEmpty()) return null
            // Only the first byte selects the data offset. A payload with any other lead byte is
            // not decoded at all.
            return when {
                payload[0] == 'b'.code.toByte() -> 3
                payload[0] == 'a'.code.toByte() -> 2
                payload[0] == 'A'.code.toByte() -> 2
                else -> null
            }
        }
    }

    /**
     * DME Engine Telemetry Decoder
     * Raw byte map:
     * Byte offset 0-1: Engine RPM = ((B0 * 256) + B1) * 0.25
     * Byte offset 2: Engine Coolant Temp = B2 - 48.0 [°C]
     * Byte offset 3: Throttle Pedal Position = B3 * 0.390625 [%]
     * Byte offset 4: Intake Air Temp = B4 - 48.0 [°C]
     */
    fun decodeDmeTelemetry(current: TelemetryData, payload: ByteArray): TelemetryData {
        // This size floor counts the header bytes too. With a 3-byte header and 5 bytes, only RPM
        // is decoded; the per-field checks below decide what is actually read.
        if (payload.size < 5) return current

        val offset = getHeaderOffset(payload) ?: return current
        var rpm = current.rpm
        var coolant = current.coolantTempC
        var throttle = current.throttlePercent
        var iat = current.intakeAirTempC
        var lambda = current.lambda
        var boost = current.boostPressureBar
        var rail = current.railPressureBar

        // Each field is read only if its last byte is present. Fields past the end of the payload
        // keep their value from current.
        if (offset + 1 < payload.size) {
            // Masking with 0xFF turns the signed Kotlin byte into 0..255 before combining.
            // Example: 0x0C, 0x80 gives 3200, and 3200 * 0.25 is 800 rpm.
            val rawRpm = ((payload[offset].toInt() and 0xFF) shl 8) or (payload[offset + 1].toInt() and 0xFF)
            // toInt truncates toward zero, so a raw value of 3 gives 0 rpm, not 0.75.
            rpm = (rawRpm * 0.25).toInt()
        }
        if (offset + 2 < payload.size) {
            val rawCoolant = payload[offset + 2].toInt() and 0xFF
            // Example: raw 128 gives 80.0 °C. The readable range is -48 to 207.
            coolant = rawCoolant - 48.0
        }
        if (offset + 3 < payload.size) {
            val rawThrottle = payload[offset + 3].toInt() and 0xFF
            // 0.390625 is 100/256, so raw 255 reads 99.609375 % and never a full 100.
            throttle = rawThrottle * 0.390625
        }
        if (offset + 4 < payload.size) {
            val rawIat = payload[offset + 4].toInt() and 0xFF
            iat = rawIat - 48.0
        }
        // Map additional active payload bytes if available (Bytes 5-10+)
        if (offset + 6 < payload.size) {
            // Lambda measurement: ((B5 * 256) + B6) * 0.001
            val rawLambda = ((payload[offset + 5].toInt() and 0xFF) shl 8) or (payload[offset + 6].toInt() and 0xFF)
            // Example: 0x03E8 (1000) gives lambda 1.0.
            lambda = rawLambda * 0.001
        }
        if (offset + 8 < payload.size) {
            // Turbocharger Boost Pressure: ((B7 * 256) + B8) * 0.001 [bar]
            val rawBoost = ((payload[offset + 7].toInt() and 0xFF) shl 8) or (payload[offset + 8].toInt() and 0xFF)
            boost = rawBoost * 0.001
        }
        if (offset + 10 < payload.size) {
            // Common Rail Pressure: ((B9 * 256) + B10) * 0.1 [bar]
            val rawRail = ((payload[offset + 9].toInt() and 0xFF) shl 8) or (payload[offset + 10].toInt() and 0xFF)
            // Full scale 0xFFFF gives 6553.5 bar.
            rail = rawRail * 0.1
        }

        // copy keeps every field this decoder does not set, so results from other module decoders
        // survive when they are applied to the same TelemetryData.
        return current.copy(
            rpm = rpm,
            coolantTempC = coolant,
            throttlePercent = throttle,
            intakeAirTempC = iat,
            lambda = lambda,
            boostPressureBar = boost,
            railPressureBar = rail
        )
    }

    /**
     * Kombi Cluster Telemetry Decoder
     * Byte offsets:
     * Byte 0-1: Fuel Level Sensor = ((B0 * 256) + B1) * 0.1 [liters]
     * Byte 2-3: Computed Range = (B2 * 256) + B3 [km]
     * Byte 4: Ambient Air Temp = B4 - 40.0 [°C]
     */
    fun decodeKombiTelemetry(current: TelemetryData, payload: ByteArray): TelemetryData {
        if (payload.size < 4) return current

        val offset = getHeaderOffset(payload) ?: return current
        var fuel = current.fuelLiters
        var range = current.rangeKm
        var ambient = current.ambientTempC

        if (offset + 1 < payload.size) {
            val rawFuel = ((payload[offset].toInt() and 0xFF) shl 8) or (payload[offset + 1].toInt() and 0xFF)
            fuel = rawFuel * 0.1
        }
        if (offset + 3 < payload.size) {
            val rawRange = ((payload[offset + 2].toInt() and 0xFF) shl 8) or (payload[offset + 3].toInt() and 0xFF)
            // Range is taken unscaled: 0x01F4 gives 500 km.
            range = rawRange
        }
        if (offset + 4 < payload.size) {
            val rawAmb = payload[offset + 4].toInt() and 0xFF
            // This decoder subtracts 40 rather than 48, so raw 60 gives 20.0 °C.
            ambient = rawAmb - 40.0
        }

        return current.copy(fuelLiters = fuel, rangeKm = range, ambientTempC = ambient)
    }

    /**
     * Toens / Oil Sensor Decoder Telemetry
     * Byte offsets:
     * Byte 0-1: Oil Level Sensor = ((B0 * 256) + B1) * 0.1 [mm]
     * Byte 2: Oil Temperature = B2 - 48.0 [°C]
     * Byte 3: Oil Quality / Purity = B3
     */
    fun decodeToensOilPayload(current: TelemetryData, payload: ByteArray): TelemetryData {
        if (payload.size < 4) return current

        val offset = getHeaderOffset(payload) ?: return current
        var oilLevel = current.oilLevelMm
        var oilTemp = current.oilTempC
        var oilQuality = current.oilQuality

        if (offset + 1 < payload.size) {
            val rawLevel = ((payload[offset].toInt() and 0xFF) shl 8) or (payload[offset + 1].toInt() and 0xFF)
            oilLevel = rawLevel * 0.1
        }
        if (offset + 2 < payload.size) {
            val rawTemp = payload[offset + 2].toInt() and 0xFF
            oilTemp = rawTemp - 48.0
        }
        if (offset + 3 < payload.size) {
            val rawQuality = payload[offset + 3].toInt() and 0xFF
            // Quality is the raw byte 0..255 with no scaling.
            oilQuality = rawQuality.toDouble()
        }

        return current.copy(oilLevelMm = oilLevel, oilTempC = oilTemp, oilQuality = oilQuality)
    }

    /**
     * EGS Transmission Telemetry Decoder
     * Byte offsets:
     * Byte 0: ATF (Automatic Transmission Fluid Temp) = B0 - 40.0 [°C]
     * Byte 1: Current Gear Selection = (low nibble) -> P, 1, 2, 3, 4, R, N, D, 5, 6
     */
    fun decodeEgsTelemetry(current: TelemetryData, payload: ByteArray): TelemetryData {
        if (payload.size < 4) return current

        val offset = getHeaderOffset(payload) ?: return current
        var atfTemp = current.atfTempC
        var gear = current.gear

        // ATF temperature is a single byte, so only the first data byte needs to be present.
        if (offset < payload.size) {
            val rawAtf = payload[offset].toInt() and 0xFF
            atfTemp = rawAtf - 40.0
        }
        if (offset + 1 < payload.size) {
            // Only the low nibble is used and the upper four bits are ignored, so 0x17 and 0x07
            // both read as D.
            val rawGear = payload[offset + 1].toInt() and 0x0F
            // Codes 10 to 15 keep the previously shown gear rather than blanking it.
            gear = when (rawGear) {
                0 -> "P"
                1 -> "1"
                2 -> "2"
                3 -> "3"
                4 -> "4"
                5 -> "R"
                6 -> "N"
                7 -> "D"
                8 -> "5"
                9 -> "6"
                else -> current.gear
            }
        }

        return current.copy(atfTempC = atfTemp, gear = gear)
    }

    /**
     * DSC (Dynamic Stability Control) Telemetry Decoder
     * Byte offsets:
     * Byte 0-1: Calculated Steering Wheel Angle = ((B0 * 256) + B1) * 0.04375 [degrees]
     * Byte 2-3: Brake Line Pressure = ((B2 * 256) + B3) * 0.05 [bar]
     */
    fun decodeDscTelemetry(current: TelemetryData, payload: ByteArray): TelemetryData {
        if (payload.size < 5) return current

        val offset = getHeaderOffset(payload) ?: return current
        var steeringAngle = current.steeringAngleDeg
        var brakePressure = current.brakePressureBar

        if (offset + 1 < payload.size) {
            val rawAngle = ((payload[offset].toInt() and 0xFF) shl 8) or (payload[offset + 1].toInt() and 0xFF)
            // Signed 16-bit wrapping
            val signedAngle = rawAngle.toShort()
            // Example: 0xFFFF becomes -1 and reads -0.04375°. 0x8000 reads -1433.6°, the most
            // negative angle.
            steeringAngle = signedAngle * 0.04375
        }
        if (offset + 3 < payload.size) {
            val rawPressure = ((payload[offset + 2].toInt() and 0xFF) shl 8) or (payload[offset + 3].toInt() and 0xFF)
            // Brake pressure stays unsigned: 0x0064 (100) gives 5.0 bar.
            brakePressure = rawPressure * 0.05
        }

        return current.copy(steeringAngleDeg = steeringAngle, brakePressureBar = brakePressure)
    }

    /**
     * CAS Telemetry Decoder (Voltage)
     * Formula: ((B0 * 256) + B1) * 0.001 [Volts]
     */
    fun decodeCasTelemetry(current: TelemetryData, payload: ByteArray): TelemetryData {
        if (payload.size < 4) return current

        val offset = getHeaderOffset(payload) ?: return current
        var voltage = current.batteryVoltage

        if (offset + 1 < payload.size) {
            val rawMv = ((payload[offset].toInt() and 0xFF) shl 8) or (payload[offset + 1].toInt() and 0xFF)
            // Example: 0x3200 (12800 mV) gives 12.8 V.
            voltage = rawMv * 0.001
        }

        return current.copy(batteryVoltage = voltage)
    }
}
