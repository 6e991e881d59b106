/*
 * Tests that ValueMap.print writes one line per value, named by prefix, key path and list index,
 * and that encodeForXML rewrites strings in place through lists and nested maps.
 */
package igpp.docgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class ValueMapTest {

	/**
	 * Builds the shared input: a string list, a list with one nested map, and a null entry.
	 */
	private static HashMap<String,Object> sample(String text) {
		HashMap<String,Object> nested = new HashMap<String,Object>();
		nested.put("name", text);
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("x", new ArrayList<String>(Arrays.asList(text, "q")));
		map.put("files", new ArrayList<HashMap<String,Object>>(Arrays.asList(nested)));
		map.put("none", null);
		return map;
	}

	@Test
	public void printsOneLinePerValue() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ValueMap.print(new PrintStream(bytes, true), "a.", sample("p"));
		String[] lines = bytes.toString().trim().split("\\R");
		// HashMap order is not fixed, so the lines are sorted before comparing.
		Arrays.sort(lines);
		assertArrayEquals(new String[] {"a.files[0].name=p", "a.none=null", "a.x[0]=p", "a.x[1]=q"}, lines);
	}

	@Test
	public void encodesEveryStringInPlace() {
		HashMap<String,Object> map = sample("<a & 'b'>");
		map.put("s", "\"&<>'");
		map.put("n", 5);
		ValueMap.encodeForXML(map);
		String encoded = "&lt;a &amp; &#39;b&#39;&gt;";
		assertEquals("&quot;&amp;&lt;&gt;&#39;", map.get("s"));
		assertEquals(Arrays.asList(encoded, "q"), map.get("x"));
		assertEquals(encoded, ((HashMap<?,?>) ((ArrayList<?>) map.get("files")).get(0)).get("name"));
		// The integer is expected to be left unchanged.
		assertEquals(5, map.get("n"));
	}
}
