/*
 * Each submitted job runs on a pooled thread. The thread opens the connection, reads the status,
 * drains and discards the body, and records the outcome on the job before notifying its target.
 */
package com.valranor.orinag;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.B4AClass;

/**
 * Runs the HttpJob requests off the main thread and hands each finished job to its target's
 * JobDone on the main thread.
 */
public class httputils2service extends Service {
public static anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A cached pool starts a new thread for a job when none is idle. The pool is static, so all jobs
 * share it.
 */
private static final ExecutorService executor = Executors.newCachedThreadPool();
@Override
public IBinder onBind(Intent intent) {
return null;
}
public static String  _submitjob(final httpjob _job) throws Exception{
executor.execute(new Runnable() {
public void run() {
try {
_job._connection = (HttpURLConnection) new URL(_job._url).openConnection();
_job._connection.setConnectTimeout(30000);
_job._connection.setReadTimeout(30000);
int _code = _job._connection.getResponseCode();
// A status of 400 or above reads the error stream instead, which can be null; hence the null check
// below.
InputStream _in = _code < 400 ? _job._connection.getInputStream() : _job._connection.getErrorStream();
if (_in != null) {
while (_in.read(new byte[8192]) > 0) {
}
_in.close();
}
// Only a 2xx status counts as success: 204 gives true, while 304 or 404 gives false with the
// response message as the error.
_job._success = _code >= 200 && _code < 300;
_job._errormessage = _job._success ? "" : _job._connection.getResponseMessage();
} catch (Exception e) {
_job._success = false;
_job._errormessage = String.valueOf(e);
}
((B4AClass) _job._target).getBA().raiseEventFromUI(_job, "jobdone", _job);
}
});
return "";
}
}
