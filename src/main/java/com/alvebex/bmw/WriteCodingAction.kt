/*
 * Writes one coding option to a feature's module in a coroutine, then shows a Toast and passes the
 * same success flag and message to onComplete.
 */
package com.alvebex.bmw

import android.widget.Toast
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Menulis feature coding ke modul; hasilnya diteruskan ke callback onComplete. */
class WriteCodingAction(
    private val scope: CoroutineScope,
    private val activity: MainActivity
) : (CodingFeature, CodingOption, (Boolean, String) -> Unit) -> Unit {
    override fun invoke(
        feat: CodingFeature,
        opt: CodingOption,
        onComplete: (Boolean, String) -> Unit
    ) {
        // The log entry pairs the feature id with the chosen option's value.
        ActionLogger.logAction("CODING", "Write coding", "${feat.id} -> ${opt.value}")
        scope.launch {
            // The write runs inside the coroutine, so invoke returns before it finishes.
            val success = activity.vehicleEngine.writeCodingFeature(feat, opt)
            val msg = if (success) "Coding '${feat.name}' berhasil disimpan ke ${feat.module}."
                      else "Coding '${feat.name}' gagal ditulis ke ${feat.module}."
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            // onComplete is called after the Toast for both outcomes, with the same message that
            // was shown.
            onComplete(success, msg)
        }
    }
}
