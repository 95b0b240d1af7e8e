package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.VehicleInfo
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The header heartbeat cancels any running heartbeat and launches a loop that polls the
// supply voltage and the CAS, then publishes the results to the vehicle state flow.
class VehicleEngine {
    private val _vehicleInfo = MutableStateFlow(
        VehicleInfo()
    )
    
    val transceiver = KLineDCanTransceiver()
    
    // 心跳协程所在的作用域
    private val scope = CoroutineScope(Dispatchers.Default)
    
    // 为 true 时心跳暂停轮询，每 300ms 重新检查一次
    val isHeaderHeartbeatPaused = AtomicBoolean(false)
    
    // 当前运行中的心跳任务
    private var heartbeatJob: Job? = null

    private fun startHeaderHeartbeat() {
        // Cancelling first keeps only one loop polling the bus. Repeated starts would otherwise
        // interleave requests.
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch(Dispatchers.IO) {
            var failCount = 0
            while (isActive) {
                // 暂停期间不访问总线，等待 300ms 后重新检查
                if (isHeaderHeartbeatPaused.get()) {
                    // Pausing leaves failCount untouched, so misses before a pause still count
                    // afterwards.
                    delay(300)
                    continue
                }
                
                // 依次执行电压查询 (0x22 0x10 0x05) 和 CAS 查询 (0x1A 0x90)
                
                // --- 任务A: KL30 供电采样 ---
                // 正响应以 0x62 开头，字节 3-4 为电压 (mV)
                val voltResp = transceiver.executeDiagnosticJob(
                    0x12, // 目标地址 0x12
                    byteArrayOf(0x22, 0x10, 0x05),
                    timeoutMs = 1200
                )
                
                // The pause is re-checked after each bus job, so a reply fetched just before a
                // pause is never published. The check also skips the 2500 ms interval.
                if (isHeaderHeartbeatPaused.get()) { delay(300); continue }
                
                // --- 任务B: 点火信号及 CAS 钥匙槽位探查 ---
                val casResp = transceiver.executeDiagnosticJob(
                    0x40, // CAS 模块
                    byteArrayOf(0x1A.toByte(), 0x90.toByte()),
                    timeoutMs = 800
                )
                
                if (isHeaderHeartbeatPaused.get()) { delay(300); continue }

                // 汇总处理与状态上报
                if (voltResp != null && voltResp.size >= 5 && voltResp[0] == 0x62.toByte()) {
                    failCount = 0
                    // 字节 3-4：电压，单位 mV
                    val rawTotal = ((voltResp[3].toInt() and 0xFF) shl 8) or (voltResp[4].toInt() and 0xFF)
                    val volt = rawTotal * 0.001
                    // Ignition is inferred from the CAS returning any bytes at all.
                    val hasIgnition = !(casResp == null || casResp.isEmpty())
                    
                    _vehicleInfo.value = _vehicleInfo.value.copy(
                        kl30Voltage = volt,
                        igState = hasIgnition,
                        activeKeySlot = if (casResp != null) 1 else _vehicleInfo.value.activeKeySlot
                    )
                    // 推送遥测数据
                    RemoteDebugStreamer.updateTelemetry(
                        kl30V = String.format(Locale.US, "%.1f", volt),
                        igState = hasIgnition,
                        isSessionOpen = true
                    )
                } else if (casResp != null && casResp.isNotEmpty()) {
                    failCount = 0
                    _vehicleInfo.value = _vehicleInfo.value.copy(
                        igState = false, // 无有效电压应答，仅 CAS 有应答
                        activeKeySlot = 1
                    )
                } else {
                    // 全局离线降级判断
                    if (!isHeaderHeartbeatPaused.get()) {
                        // failCount counts only consecutive rounds with neither reply, because any
                        // reply resets it. For the first two misses the last voltage is kept. From
                        // the third, the voltage is cleared, the key slot becomes 0 and the
                        // session is reported closed.
                        failCount++
                        _vehicleInfo.value = _vehicleInfo.value.copy(
                            kl30Voltage = if (failCount >= 3) null else _vehicleInfo.value.kl30Voltage,
                            igState = false,
                            activeKeySlot = if (failCount >= 3) 0 else _vehicleInfo.value.activeKeySlot
                        )
                        // 探测丢失推送
                        RemoteDebugStreamer.updateTelemetry(
                            kl30V = if (failCount >= 3) "--" else _vehicleInfo.value.kl30Voltage?.let { String.format(Locale.US, "%.1f", it) } ?: "--",
                            igState = false,
                            isSessionOpen = failCount < 3
                        )
                    }
                }
                
                // 轮询间隔 2500ms
                delay(2500)
            }
        }
    }

}
