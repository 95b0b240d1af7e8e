package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.CodingFeature

/**
 * Builds the full coding feature list of [CodingMasterCatalog].
 */
internal val ALL_FEATURES_INITIALIZER: () -> List<CodingFeature> = {
    CodingMasterCatalog.inflateFeatures()
}
