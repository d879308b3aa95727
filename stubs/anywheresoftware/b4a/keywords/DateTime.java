// Stand-in for the B4A runtime's DateTime keywords, written for this project.
package anywheresoftware.b4a.keywords;

import android.os.SystemClock;

public class DateTime {
    /** Wall-clock time less the system's elapsed time, taken once: Now then advances on the clock
     * that Sleep and timers (the main looper) follow. */
    private static final long OFFSET = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public static long getNow() {
        return OFFSET + SystemClock.elapsedRealtime();
    }
}
