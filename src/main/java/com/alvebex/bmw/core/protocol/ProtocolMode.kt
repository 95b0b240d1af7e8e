/*
 * Transport choices: automatic selection, D-CAN, or K-Line.
 */
package com.alvebex.bmw.core.protocol

enum class ProtocolMode {
    AUTO,
    DCAN,
    KLINE
}
