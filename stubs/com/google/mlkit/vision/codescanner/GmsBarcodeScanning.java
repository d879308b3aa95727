// Stand-in for the Play-services code scanner's entry point (com.google.mlkit.vision.codescanner),
// written for this project: only Google's repository serves the real library.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {
    private GmsBarcodeScanning() {
    }

    /** context must be an Activity: the scanner screen is started from it for a result. */
    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new GmsBarcodeScanner(context, options.formats);
    }
}
