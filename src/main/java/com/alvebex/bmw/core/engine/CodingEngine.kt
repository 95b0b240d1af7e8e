/*
 * Keeps the list of coding features in a StateFlow, applies online patches and detected-module
 * flags to it, and turns a chosen option into a one-byte write frame or maps a read byte back to
 * an option. masterFeatures is the base list, and each state change rebuilds the published list
 * from it or from the current value. The payload builders and resolveOptionFromByte share one mask
 * rule. The patch bitmask wins, then the feature bitmask unless it is 0xFF, then the OR of all
 * option bytes, with 0xFF when that OR is zero.
 */
package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.catalog.CodingMasterCatalog
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CodingEngine {
    /**
     * Base catalog list. loadFromVehicle and resetAll rebuild from it, so values set through
     * updateFeature are not carried over by them.
     */
    private var masterFeatures: List<CodingFeature> = CodingMasterCatalog.getAllFeatures()
    private val _features = MutableStateFlow(masterFeatures)
    
    val features: StateFlow<List<CodingFeature>> = _features.asStateFlow()

    /**
     * Reloads the catalog and publishes it as is, dropping any detection flags and current values
     * set earlier.
     */
    fun initializeCatalog(context: Context? = null) {
        masterFeatures = CodingMasterCatalog.getAllFeatures()
        _features.value = masterFeatures
        
        ActionLogger.log("CODING", "Initialized ${masterFeatures.size} authentic writable SGBD coding parameters natively.")
    }

    /**
     * Marks every catalog feature as detected, even ones loadFromVehicle marked missing, and
     * restores catalog current values.
     */
    fun resetAll() {
        _features.value = masterFeatures.map {
            it.copy(isModuleDetected = true)
        }
    }

    /**
     * Every feature whose id matches is replaced with the new value and flag. An unknown id leaves
     * all entries unchanged.
     */
    fun updateFeature(id: String, value: String?, isDetected: Boolean = true) {
        _features.value = _features.value.map {
            if (it.id == id) it.copy(currentValue = value, isModuleDetected = isDetected) else it
        }
    }

    fun loadFromVehicle(detectedModules: Set<String>) {
        val activePatches = OnlineSyncManager.getAllCodingPatches()

        _features.value = masterFeatures.map { rawFeat ->
            val patch = activePatches[rawFeat.id]
            // Each non-null patch field overrides the catalog field, and a null patch field keeps
            // the catalog value.
            val feat = if (patch != null) {
                rawFeat.copy(
                    name = patch.name ?: rawFeat.name,
                    options = patch.options ?: rawFeat.options,
                    description = patch.description ?: rawFeat.description,
                    blockAddress = patch.blockAddress ?: rawFeat.blockAddress,
                    byteOffset = patch.byteOffset ?: rawFeat.byteOffset,
                    bitmask = patch.bitmask ?: rawFeat.bitmask,
                    defaultValue = patch.defaultValue ?: rawFeat.defaultValue,
                    resetJob = patch.resetJob ?: rawFeat.resetJob
                )
            } else {
                rawFeat
            }

            // DME and DDE accept each other, and EGS also matches a detected DKG. For example,
            // with only "DKG" detected, an EGS feature matches, but a DKG feature with only "EGS"
            // detected does not.
            val matchesModule = detectedModules.contains(feat.module) ||
                    (feat.module == "DME" && (detectedModules.contains("DME") || detectedModules.contains("DDE"))) ||
                    (feat.module == "DDE" && (detectedModules.contains("DDE") || detectedModules.contains("DME"))) ||
                    (feat.module == "EGS" && (detectedModules.contains("EGS") || detectedModules.contains("DKG"))) ||
                    (feat.module == "DSC" && detectedModules.contains("DSC"))

            if (!matchesModule) {
                // Unmatched features get a readable text in place of their current value.
                feat.copy(isModuleDetected = false, currentValue = "Module Not Detected")
            } else {
                feat.copy(isModuleDetected = true)
            }
        }
    }

    /**
     * Example with bitmask 0xFF and options 0x01 and 0x02: the mask becomes 0x03. With currentByte
     * 0xA5 and option 0x02, cleared is 0xA4, injected is 0x02, and the written byte is 0xA6, so
     * bits outside the mask keep their value.
     */
    fun buildCodingPayload(feature: CodingFeature, selectedOption: CodingOption, currentByte: Int = 0): ByteArray {
        val patch = OnlineSyncManager.getCodingPatch(feature.id)
        val block = patch?.blockAddress ?: feature.blockAddress
        
        val fullMask = patch?.bitmask ?: if (feature.bitmask != 0xFF) {
            feature.bitmask
        } else {
            val options = patch?.options ?: feature.options
            options.fold(0) { acc, opt -> acc or opt.rawByte }.let { if (it == 0) 0xFF else it }
        }
        
        // Mask-merge targeted byte to preserve other configurable flags
        val cleared = currentByte and fullMask.inv()
        val injected = selectedOption.rawByte and fullMask
        val newByteVal = (cleared or injected) and 0xFF
        
        // The block is split big-endian into the two identifier bytes, and only its low 16 bits
        // are used. For example, 0x3010 gives 0x30 and 0x10.
        val blockHigh = (block shr 8) and 0xFF
        val blockLow = block and 0xFF
        
        // Compose Write Data By Identifier (UDS: 0x2E) payload frame
        return byteArrayOf(
            0x2E.toByte(),
            blockHigh.toByte(),
            blockLow.toByte(),
            newByteVal.toByte()
        )
    }

    /**
     * Same mask merge as the 0x2E builder, but the address is block plus byteOffset. For example,
     * block 0x3000 with offset 5 gives 0x3005, sent as 0x30 0x05 with length 1.
     */
    fun buildKwpCodingPayload(feature: CodingFeature, selectedOption: CodingOption, currentByte: Int = 0): ByteArray {
        val patch = OnlineSyncManager.getCodingPatch(feature.id)
        val block = patch?.blockAddress ?: feature.blockAddress
        val offset = patch?.byteOffset ?: feature.byteOffset
        val absoluteAddr = block + offset // Compute the absolute physical memory address
        
        val fullMask = patch?.bitmask ?: if (feature.bitmask != 0xFF) {
            feature.bitmask
        } else {
            val options = patch?.options ?: feature.options
            options.fold(0) { acc, opt -> acc or opt.rawByte }.let { if (it == 0) 0xFF else it }
        }
        
        // Mask-merge targeted byte to maintain other configurable byte flags
        val cleared = currentByte and fullMask.inv()
        val injected = selectedOption.rawByte and fullMask
        val newByteVal = (cleared or injected) and 0xFF
        
        val addressHigh = (absoluteAddr shr 8) and 0xFF
        val addressLow = absoluteAddr and 0xFF
        
        return byteArrayOf(
            0x3D.toByte(),                   // Service ID Write Memory By Address
            addressHigh.toByte(),            // Address high byte
            addressLow.toByte(),             // Address low byte
            0x01.toByte(),                   // Memory size/len
            newByteVal.toByte()              // New coding data byte
        )
    }

    /**
     * Looks the feature up by id in the current published list. With no patch and no feature, the
     * block falls back to 0x3000 and the mask to 0xFF, so the option byte replaces the whole
     * current byte.
     */
    fun buildCodingPayload(featureId: String, selectedOption: CodingOption, currentByte: Int = 0): ByteArray {
        val patch = OnlineSyncManager.getCodingPatch(featureId)
        val feat = _features.value.find { it.id == featureId }
        
        val block = patch?.blockAddress ?: feat?.blockAddress ?: 0x3000
        val fullMask = patch?.bitmask ?: if (feat != null) {
            if (feat.bitmask != 0xFF) {
                feat.bitmask
            } else {
                val options = patch?.options ?: feat.options
                options.fold(0) { acc, opt -> acc or opt.rawByte }.let { if (it == 0) 0xFF else it }
            }
        } else 0xFF

        // Mask-merge targeted byte to implicitly preserve other configurable byte parameters at same address
        val cleared = currentByte and fullMask.inv()
        val injected = selectedOption.rawByte and fullMask
        val newByteVal = (cleared or injected) and 0xFF

        val blockHigh = (block shr 8) and 0xFF
        val blockLow = block and 0xFF
        
        return byteArrayOf(
            0x2E.toByte(),
            blockHigh.toByte(),
            blockLow.toByte(),
            newByteVal.toByte()
        )
    }

    /**
     * Tries three matches in order: equal under the mask, then exact raw byte, then an option
     * whose raw byte equals the masked value. It returns null when none fit. For example, with
     * mask 0x03 and read byte 0xA6, the masked value 0x02 selects the option 0x02.
     */
    fun resolveOptionFromByte(feature: CodingFeature, rawByte: Int): CodingOption? {
        val patch = OnlineSyncManager.getCodingPatch(feature.id)
        val options = patch?.options ?: feature.options
        
        val fullMask = patch?.bitmask ?: if (feature.bitmask != 0xFF) {
            feature.bitmask
        } else {
            options.fold(0) { acc, opt -> acc or opt.rawByte }.let { if (it == 0) 0xFF else it }
        }

        val maskedVal = rawByte and fullMask
        return options.find { (it.rawByte and fullMask) == maskedVal } ?: options.find { it.rawByte == rawByte } ?: options.find { it.rawByte == maskedVal }
    }
}
