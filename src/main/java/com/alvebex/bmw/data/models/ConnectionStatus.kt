/*
 * Connection states; CONNECTED_DEMO is its own value, so a check against CONNECTED alone misses
 * it.
 */
package com.alvebex.bmw.data.models

enum class ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    PERMISSION_PENDING,
    ERROR,
    CONNECTED_DEMO,
}
