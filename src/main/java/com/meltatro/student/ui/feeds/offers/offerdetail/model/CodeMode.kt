/*
 * Turns a code-mode string into one of four ways of displaying a coupon code.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.model

/**
 * Completely encapsulates the different types of displaying the codes or tokens on Coupons.
 */
enum class CodeMode {
    SHOW,
    COPY,
    QR,
    BARCODE;

    companion object {
        /**
         * Exposes parseString as a static method on CodeMode for Java callers.
         */
        @JvmStatic
        fun parseString(codeMode: String?): CodeMode? {
            var code: CodeMode? = null
            if (codeMode != null) {
                // Matching ignores case, so "QR" and "Qr" both give QR; any other text, such as
                // "qrcode", leaves code null, as does null input.
                when {
                    codeMode.equals("show", true) -> {
                        code = SHOW
                    }
                    codeMode.equals("copy", true) -> {
                        code = COPY
                    }
                    codeMode.equals("qr", true) -> {
                        code = QR
                    }
                    codeMode.equals("barcode", true) -> {
                        code = BARCODE
                    }
                }
            }
            return code
        }

    }
}
