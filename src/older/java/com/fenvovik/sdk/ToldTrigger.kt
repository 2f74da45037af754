/*
 * Base for survey triggers that keeps at most one open widget at a time and builds its URL from
 * the root URL, survey id, source id and hidden fields. Hidden fields are stored as a ready query
 * string. updateHiddenFields replaces that string whole, and buildWidgetUrl appends it.
 */
package com.fenvovik.sdk

import android.content.Context
import android.net.Uri

internal abstract class ToldTrigger(
    internal val surveys: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered?>,
    internal val sourceId: String,
    internal val widgetRootUrl: String
) {
    private var widget: Widget? = null
    private var hiddenFields: String? = null

    protected fun launchWidget(
        context: Context,
        url: String,
        surveyId: String? = null
    ) {
        // A launch is ignored while a widget is open, and a null surveyId creates nothing. The
        // close callback clears the reference so that the next launch can go ahead.
        if (widget != null) return
        surveyId?.let {
            widget = Widget(
                context,
                url,
                surveyId,
                sourceId
            ) {
                setWidgetToNull()
            }
        }
    }

    protected fun setWidgetToNull() {
        widget = null
    }

    protected fun closeWidget() {
        widget?.shutDownWebview()
    }

    protected fun buildWidgetUrl(surveyId: String?, sourceId: String): String {
        // For root r/, survey 42, source s and hidden fields a=1, this gives
        // r/?id=42&toldProjectID=s&a=1.
        var completeUrl = "$widgetRootUrl?id=$surveyId&toldProjectID=$sourceId"
        if (hiddenFields != null) {
            completeUrl += "&${hiddenFields}"
        }
        return completeUrl
    }

    /**
     * Flattens every map in order and keeps duplicate keys, so [{a=1},{b=2,c=3}] gives
     * "a=1&b=2&c=3"; each key and value is URL-encoded.
     */
    private fun convertToQueryString(fields: List<Map<String, String>>): String {
        val queryString = StringBuilder()
        for (fieldMap in fields) {
            for (entry in fieldMap) {
                val key = entry.key
                val value = entry.value

                if (queryString.isNotEmpty()) {
                    queryString.append("&")
                }

                queryString.append("${Uri.encode(key)}=${Uri.encode(value)}")
            }
        }

        return queryString.toString()
    }

    fun updateHiddenFields(data: List<Map<String, String>>) {
        hiddenFields = convertToQueryString(data)
    }
}
