package jc.lib.lang.string;

public class JcUString {

	/** @return the object's text, or pNullText where the object is null */
	public static String toString(final Object pObject, final String pNullText) {
		// toString() is never called on null. pNullText is returned as given, even if null.
		if (pObject == null) return pNullText;
		return pObject.toString();
	}
}
