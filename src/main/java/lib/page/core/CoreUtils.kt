/*
 * JSON shape checks that succeed exactly when the org.json constructor parses without throwing,
 * plus a timed fade-in.
 */
package lib.page.core

import android.view.View
import org.json.JSONArray
import org.json.JSONObject

object CoreUtils {
    fun isJsonObject(text: String): Boolean = try {
        JSONObject(text)
        true
    } catch (e: Exception) {
        false
    }

    fun isJsonArray(text: String): Boolean = try {
        JSONArray(text)
        true
    } catch (e: Exception) {
        false
    }

    fun fadeIn(view: View, duration: Long) {
        // Reset first so the fade always starts from transparent.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).start()
    }
}
