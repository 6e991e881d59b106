package igpp.util;

public class Encode {
	/** Returns text with the characters that XML and HTML reserve replaced by entities; null gives null. */
	public static String htmlEncode(String text) {
		if (text == null) return null;
		// Ampersands go first; otherwise the entities added after would be escaped again.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
