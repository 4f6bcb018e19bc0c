package com.cylerex.master.translate

import androidx.annotation.Keep

/**
 * 完整一句的翻译结果。
 */
@Keep
data class CompleteTextResult(
        var translationText: String? = "",
        var targetLanguage: String? = "",
        var sourceLanguage: String? = "",
        var state: Int = 0,
        var errorText: String? = ""
)
