/*
 * Part of the stand-in backend server (see ApiServer): its in-memory state, tables of rows seeded from seed.json.
 */
package stubserver;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Store {

	public final Map<String, List<Map<String, Object>>> tables;

	Store(String seedFile) throws IOException {
		Reader in = new FileReader(seedFile, StandardCharsets.UTF_8);
		tables = new Gson().fromJson(in, new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
		in.close();
	}

	/** The rows of a table (created empty when the seed has none). */
	public List<Map<String, Object>> table(String name) {
		List<Map<String, Object>> t = tables.get(name);
		if (t == null) tables.put(name, t = new ArrayList<Map<String, Object>>());
		return t;
	}

	/** The first row of the table whose column equals the value (compared as text), or null. */
	public Map<String, Object> find(String table, String column, Object value) {
		for (Map<String, Object> row : table(table))
			if (text(row.get(column)).equals(text(value))) return row;
		return null;
	}

	/** All rows of the table whose column equals the value (compared as text). */
	public List<Map<String, Object>> where(String table, String column, Object value) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : table(table))
			if (text(row.get(column)).equals(text(value))) out.add(row);
		return out;
	}

	/** A new id for the table: one more than the largest numeric value of the column. */
	public int nextId(String table, String column) {
		int max = 0;
		for (Map<String, Object> row : table(table)) max = Math.max(max, (int) num(row.get(column)));
		return max + 1;
	}

	/** Inserts a row built from key/value pairs and returns it. */
	public Map<String, Object> insert(String table, Object... kv) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) row.put((String) kv[i], kv[i + 1]);
		table(table).add(row);
		return row;
	}

	/** A cell as text: whole numbers without ".0" (Gson reads every JSON number as a double). */
	public static String text(Object v) {
		if (v == null) return "";
		if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
		return String.valueOf(v);
	}

	public static double num(Object v) {
		try {
			return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(text(v));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
