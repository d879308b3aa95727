// Stand-in for the Play-services code scanner client (com.google.mlkit.vision.codescanner), written
// for this project: only Google's repository serves the real library. The scan itself needs Play
// services and a camera, so startScan opens the scanner screen - an activity for the action SCAN,
// started from the app's activity for a result (BA.startActivityForResult) with the wanted formats in
// the "SCAN_FORMATS" extra - and reports what it hands back: the text in the "SCAN_RESULT" extra is a
// success; RESULT_CANCELED or no text is a cancel; no scanner screen or another result is a failure.
package com.google.mlkit.vision.codescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class GmsBarcodeScanner {
    public static final String ACTION_SCAN = "com.google.mlkit.vision.codescanner.SCAN";
    public static final String EXTRA_FORMATS = "SCAN_FORMATS";
    public static final String EXTRA_RESULT = "SCAN_RESULT";

    public interface OnSuccessListener {
        void onSuccess(String rawValue);
    }

    public interface OnCanceledListener {
        void onCanceled();
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    private final Context context;
    private final int[] formats;

    GmsBarcodeScanner(Context context, int[] formats) {
        this.context = context;
        this.formats = formats;
    }

    /** The screen opens on the next main-looper turn, so listeners added to the result still hear
     * an immediate failure. */
    public Scan startScan() {
        final Scan scan = new Scan();
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    new BA(context, null, null, null, GmsBarcodeScanner.class.getName())
                            .startActivityForResult(scan, new Intent(ACTION_SCAN).putExtra(EXTRA_FORMATS, formats));
                } catch (RuntimeException e) {
                    scan.fail(e);
                }
            }
        });
        return scan;
    }

    /** One scan's outcome, reported to exactly one of its listeners. */
    public static final class Scan implements BA.IOnActivityResult {
        private OnSuccessListener success;
        private OnCanceledListener canceled;
        private OnFailureListener failure;

        public Scan addOnSuccessListener(OnSuccessListener l) {
            success = l;
            return this;
        }

        public Scan addOnCanceledListener(OnCanceledListener l) {
            canceled = l;
            return this;
        }

        public Scan addOnFailureListener(OnFailureListener l) {
            failure = l;
            return this;
        }

        void fail(Exception e) {
            if (failure != null)
                failure.onFailure(e);
        }

        @Override
        public void ResultArrived(int resultCode, Intent data) {
            String value = data == null ? null : data.getStringExtra(EXTRA_RESULT);
            if (value == null || resultCode == Activity.RESULT_CANCELED) {
                if (canceled != null)
                    canceled.onCanceled();
            } else if (resultCode == Activity.RESULT_OK) {
                if (success != null)
                    success.onSuccess(value);
            } else {
                fail(new Exception("Scanner screen ended with result " + resultCode));
            }
        }
    }
}
