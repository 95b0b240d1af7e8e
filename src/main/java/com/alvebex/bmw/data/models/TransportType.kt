package com.alvebex.bmw.data.models

/**
 * Enum defining the diagnostic hardware interfaces.
 */
enum class TransportType {
    USB_OTG_KDCAN,
    BLUETOOTH_OBD,
    ELM327_BLUETOOTH,
    ELM327_WIFI,
    NONE;

    /**
     * BLUETOOTH_OBD does not count as ELM327, so it never gets read-only mode.
     */
    val isElm327: Boolean
        get() = this == ELM327_BLUETOOTH || this == ELM327_WIFI

    // ELM327 transports run in read-only safe mode
    val isReadOnlySafeMode: Boolean
        get() = isElm327
}
