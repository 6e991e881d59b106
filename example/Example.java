/*
 * Fills a map with a string, a string list and a list holding one nested map, each with
 * XML-reserved characters, then prints it before and after encoding.
 */
import igpp.docgen.ValueMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Example {
	public static void main(String[] args) {
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("title", "Fields & <units>");
		map.put("authors", new ArrayList<String>(Arrays.asList("O'Neil", "\"Ray\"")));
		HashMap<String,Object> file = new HashMap<String,Object>();
		file.put("name", "a<b>.xml");
		ArrayList<HashMap<String,Object>> files = new ArrayList<HashMap<String,Object>>();
		files.add(file);
		map.put("files", files);
		ValueMap.print(System.out, "doc.", map);
		// Changes the map itself, so the second print shows the entities.
		ValueMap.encodeForXML(map);
		ValueMap.print(System.out, "doc.", map);
	}
}
