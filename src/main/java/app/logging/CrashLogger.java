/*
 * Writes messages to android.util.Log under the FirebaseCrashlytics tag, dropping debug and
 * verbose messages unless that tag is enabled for the level.
 */
package app.logging;

import android.util.Log;

public final class CrashLogger {
	public static final CrashLogger INSTANCE = new CrashLogger();

	// Warnings and errors are always logged.
	public boolean isLoggable(int level) {
		return Log.WARN <= level || Log.isLoggable("FirebaseCrashlytics", level);
	}

	public void debug(String msg) {
		if(isLoggable(Log.DEBUG))
			Log.d("FirebaseCrashlytics", msg, null);
	}

	public void verbose(String msg) {
		if(isLoggable(Log.VERBOSE))
			Log.v("FirebaseCrashlytics", msg, null);
	}

	public void warn(String msg, Exception ex) {
		if(isLoggable(Log.WARN))
			Log.w("FirebaseCrashlytics", msg, ex);
	}
}
