/*
 * A service with no work of its own. Creating it sets the shared application context, and
 * START_NOT_STICKY keeps the system from recreating it after it is killed.
 */
package com.valranor.orinag;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The app's service: the data page starts and stops it.
 */
public class starter extends Service {
public static Class<?> getObject() {
return starter.class;
}
@Override
public void onCreate() {
super.onCreate();
BA.applicationContext = getApplication();
}
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
return START_NOT_STICKY;
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
