/*
 * Wraps the Play-services barcode scanner as a resumable sub. Scan starts the scanner and turns
 * its three outcomes into one internal scanner_result event, raised on the UI thread. It then
 * waits for that event and completes with a ScannerResult holding the flag and the value. The
 * format list is split into a first format and an int array of the rest, which is the form the
 * options builder takes.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class googlecodescanner extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.googlecodescanner");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Passed as the first format only when the list given to Scan is empty.
 */
public int _format_all_formats = 0;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_format_all_formats = (int) (0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Opens the Play-services code scanner and completes with a ScannerResult: Success and the scanned
 * text, or Success = False when the scan is cancelled or fails. An empty list means all formats.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _scan(anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
// The first resume runs up to the wait for scanner_result and returns. The caller can then wait on
// the returned wrapper, which ReturnFromResumableSub completes with the result.
ResumableSub_Scan rsub = new ResumableSub_Scan(this,_formats);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Locals live in fields because each resume returns, and the next one re-enters the switch at the
 * stored state.
 */
public static class ResumableSub_Scan extends BA.ResumableSub {
public ResumableSub_Scan(com.valranor.orinag.googlecodescanner parent,anywheresoftware.b4a.objects.collections.List _formats) {
this.parent = parent;
this._formats = _formats;
}
com.valranor.orinag.googlecodescanner parent;
anywheresoftware.b4a.objects.collections.List _formats;
int[] _more = null;
com.valranor.orinag.googlecodescanner._scannerresult _res = null;

@Override
public void resume(final BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Every format after the first goes into _more. For a list of three formats, _more holds the
// second and third. For one format or an empty list, Math.max keeps the length at zero instead of
// -1.
_more = new int[Math.max(0,_formats.getSize()-1)];
for (int i = 0; i < _more.length; i++) {
_more[i] = (int) (BA.ObjectToNumber(_formats.Get(i+1)));
}
// the scanner's callbacks come back as the internal event scanner_result(success, value)
com.google.mlkit.vision.codescanner.GmsBarcodeScanning.getClient(ba.context,new com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions.Builder().setBarcodeFormats((_formats.getSize()==0) ? parent._format_all_formats : (int) (BA.ObjectToNumber(_formats.Get(0))),_more).build()).startScan()
.addOnSuccessListener(v -> ba.raiseEventFromUI(parent,"scanner_result",true,v))
.addOnCanceledListener(() -> ba.raiseEventFromUI(parent,"scanner_result",false,""))
.addOnFailureListener(e -> {
// A failure is logged with the exception text and then reported exactly like a cancel, with false
// and an empty value.
anywheresoftware.b4a.keywords.Common.LogImpl("0","code scanner failed: "+e,0);
ba.raiseEventFromUI(parent,"scanner_result",false,"");
});
anywheresoftware.b4a.keywords.Common.WaitFor("scanner_result", ba, this, null);
// Setting state 1 after registering the wait makes the next resume read the event's arguments in
// case 1.
this.state = 1;
return;
case 1:
this.state = -1;
_res = new com.valranor.orinag.googlecodescanner._scannerresult();
_res.Initialize();
_res.Success = BA.ObjectToBoolean(result[0]);
// result holds the event's two arguments in order. Cancel and failure pass an empty string;
// success passes the listener's value through ObjectToString.
_res.Value = BA.ObjectToString(result[1]);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_res));
return;
            }
        }
    }
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _scannerresult{
public boolean IsInitialized;
public boolean Success;
public String Value;
public void Initialize() {
IsInitialized = true;
Success = false;
Value = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
