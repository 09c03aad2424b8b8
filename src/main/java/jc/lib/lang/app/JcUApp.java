package jc.lib.lang.app;

public class JcUApp {

	private static Class<?>		sAppClass;
	private static JcAppInfo	sAppInfo;

	/** Remembers the calling class, the app's main class, and its {@link JcAppInfo}. */
	public static void init() {
		// This gives the class that called init(), so init() must be called from the main class
		// itself.
		sAppClass = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		// This is null where the class lacks @JcAppInfo. The version and title getters need it
		// set.
		sAppInfo = sAppClass.getAnnotation(JcAppInfo.class);
	}

	public static Class<?> getAppClass() {
		return sAppClass;
	}

	/** @return the app's version as major.minor.sec */
	public static String getVersion() {
		return sAppInfo.bVMjr() + "." + sAppInfo.cVMnr() + "." + sAppInfo.dVSec();
	}

	public static String getDefaultDialogTitle() {
		return sAppInfo.aTitle() + " " + getVersion() + " " + sAppInfo.eVState();
	}
}
