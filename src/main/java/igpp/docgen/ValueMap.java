/*
 * Flattens a nested map of string values, string lists and lists of maps into key=value lines, or
 * HTML-encodes its strings in place. Each method detects a value's shape by trying each list cast
 * and catching the failure.
 */
package igpp.docgen;

import igpp.util.Encode;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ValueMap {

    /**
     * With prefix "" and {a:[{b:"x"}]} this prints a[0].b=x; an empty list prints nothing.
     */
    public static void print(PrintStream out, String prefix, HashMap<String,Object> map) {
		Set<String> keySet = map.keySet();
		for (String key:keySet) {
			int n=0;
			
			boolean simple = true;
			// An ordered list of string objects
			try {
				// Erasure lets any ArrayList pass this cast, so a list of maps fails on reading
				// its first element; either failure leaves simple true.
				@SuppressWarnings("unchecked")
				ArrayList<String> items = (ArrayList<String>) map.get(key);
				for (String i:items) {
					out.println(prefix+key+"["+n+"]="+i);
					n++;
				}
				simple = false;
			}catch(Exception e) {}
			
			// An ordered list of maps within a key
			try {
				@SuppressWarnings("unchecked")
				ArrayList<HashMap<String,Object>> items = (ArrayList<HashMap<String,Object>>)map.get(key);
				for (HashMap<String,Object> i:items) {
					print(out, prefix+key+"["+n+"].", i);
					n++;
				}
				simple = false;
			}catch(Exception e) {}
			
			// A null value fails both loops and prints as key=null.
			if (simple) out.println(prefix+key+"="+map.get(key));
		}
	}
	
	/**
	 * Non-String scalars are left unchanged.
	 */
	public static void encodeForXML(HashMap<String,Object> map) {
		Set<String> keySet = map.keySet();
		for (String key:keySet) {
			int n=0;
			
			boolean simple = true;
			// An ordered list of string objects
			try {
				@SuppressWarnings("unchecked")
				ArrayList<String> items = (ArrayList<String>) map.get(key);
				for (String i:items) {
					items.set(n, Encode.htmlEncode(i));
					n++;
				}
				simple = false;
			}catch(Exception e) {}
			
			// An ordered list of maps within a key
			try {
				@SuppressWarnings("unchecked")
				ArrayList<HashMap<String,Object>> items = (ArrayList<HashMap<String,Object>>)map.get(key);
				for (HashMap<String,Object> i:items) {
					encodeForXML(i);
					n++;
				}
				simple = false;
			}catch(Exception e) {}

			if (simple && map.get(key) instanceof String) {
				map.put(key, Encode.htmlEncode((String) map.get(key)));
			}
		}
	}

}
