// Stand-in for the Play-services code scanner's options (com.google.mlkit.vision.codescanner),
// written for this project: only Google's repository serves the real library. It holds the barcode
// formats the scanner screen is asked to read (0 = all formats).
package com.google.mlkit.vision.codescanner;

public class GmsBarcodeScannerOptions {
    final int[] formats;

    private GmsBarcodeScannerOptions(int[] formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int[] formats = {0};

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions(formats);
        }
    }
}
