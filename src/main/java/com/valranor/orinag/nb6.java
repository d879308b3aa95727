/*
 * Builds and posts Android notifications through one Notification.Builder kept by each instance.
 * Initialize maps an importance name to a channel or a priority and creates the builder. The
 * small-icon and big-text setters configure the builder and return the instance for chaining.
 * Build adds the title, text and a tap intent, then wraps the result. Initialize must run before
 * any other call, since the rest use the builder it creates.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Kept across calls, so a style or icon set once stays on every later Build from this instance.
 */
public android.app.Notification.Builder _nbuilder = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public com.valranor.orinag.nb6  _bigtextstyle(CharSequence _title,CharSequence _summary,CharSequence _text) throws Exception{
_nbuilder.setStyle(new android.app.Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
/**
 * Tapping the notification opens the activity (a module's getObject() class) with the tag in the
 * "Notification_Tag" extra, and removes the notification.
 */
public com.valranor.orinag.nb6._notification  _build(CharSequence _title,CharSequence _content,String _tag,Object _activity) throws Exception{
android.content.Intent _in = new android.content.Intent(BA.applicationContext,(Class<?>) _activity);
_in.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
_in.putExtra("Notification_Tag",_tag);
// Request code 0 with UPDATE_CURRENT means every Build for the same activity class shares one
// pending intent and replaces its extras. Taps on earlier notifications therefore carry the newest
// tag.
_nbuilder.setContentTitle(_title).setContentText(_content).setAutoCancel(true)
.setContentIntent(android.app.PendingIntent.getActivity(BA.applicationContext,0,_in,android.app.PendingIntent.FLAG_IMMUTABLE|android.app.PendingIntent.FLAG_UPDATE_CURRENT));
return new _notification(_nbuilder.build());
}
public String  _class_globals() throws Exception{
_nbuilder = null;
return "";
}
/**
 * Importance is "HIGH", "DEFAULT", "LOW" or "MIN". From API 26 it belongs to the channel, which is
 * created here; before that it becomes the notification's priority (HIGH 1 ... MIN -2).
 */
public com.valranor.orinag.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
int _imp = 0;
// The index follows the listed order. DEFAULT (index 1) has no case of its own and lands in
// default, as does any unlisted string.
switch (BA.switchObjectToInt(_importance,"HIGH","DEFAULT","LOW","MIN")) {
case 0: _imp = android.app.NotificationManager.IMPORTANCE_HIGH; break;
case 2: _imp = android.app.NotificationManager.IMPORTANCE_LOW; break;
case 3: _imp = android.app.NotificationManager.IMPORTANCE_MIN; break;
default: _imp = android.app.NotificationManager.IMPORTANCE_DEFAULT; break;
}
// From API 26 the channel is created before the builder that names it. Creating a channel with an
// existing id again keeps the importance it already has.
if (android.os.Build.VERSION.SDK_INT >= 26) { 
((android.app.NotificationManager) BA.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(_channelid,_channelname,_imp));
_nbuilder = new android.app.Notification.Builder(BA.applicationContext,_channelid);
 }else {
// The priority is the importance minus DEFAULT, so LOW gives 2 - 3 = -1.
_nbuilder = new android.app.Notification.Builder(BA.applicationContext).setPriority(_imp-android.app.NotificationManager.IMPORTANCE_DEFAULT);
 };
return this;
}
public com.valranor.orinag.nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// bitmap icons need API 23; older systems show the app icon
if (android.os.Build.VERSION.SDK_INT >= 23) { 
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));
 }else {
_nbuilder.setSmallIcon(BA.applicationContext.getApplicationInfo().icon);
 };
return this;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/** A built notification; Notify(id) posts it, replacing any shown one with the same id. */
public static class _notification{
/**
 * Holds the built notification so Notify can post it any number of times.
 */
private final android.app.Notification notification;
public _notification(android.app.Notification _n) {
notification = _n;
}
public void Notify(int _id) {
((android.app.NotificationManager) BA.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(_id,notification);
}
}
}
