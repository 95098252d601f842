/*
 * Part of the stand-in backend server (see ApiServer): one request's parameters, and the answer shapes.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

	public final Map<String, String> params;
	public final Store store;

	Req(Map<String, String> params, Store store) {
		this.params = params;
		this.store = store;
	}

	/** A parameter ("" when absent). */
	public String s(String name) {
		String v = params.get(name);
		return v == null ? "" : v.trim();
	}

	/** A whole-number parameter, or the default when absent or not a number. */
	public int i(String name, int def) {
		try {
			return Integer.parseInt(s(name));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** {"status":1,"msg":msg,"data":[rows]} */
	public static Map<String, Object> ok(String msg, List<?> data) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("status", 1);
		m.put("msg", msg);
		m.put("data", data);
		return m;
	}

	/** {"status":1,"msg":msg,"data":[row]} */
	public static Map<String, Object> ok(String msg, Map<String, Object> row) {
		return ok(msg, Collections.singletonList(row));
	}

	/** {"status":0,"msg":msg,"data":[]} */
	public static Map<String, Object> fail(String msg) {
		Map<String, Object> m = ok(msg, new ArrayList<Object>());
		m.put("status", 0);
		return m;
	}

	/** One page of rows (pageIndex from 1) as ok(...). */
	public Map<String, Object> page(List<Map<String, Object>> rows, String indexParam, String sizeParam) {
		int size = Math.max(1, i(sizeParam, 10)), index = Math.max(1, i(indexParam, 1));
		int from = Math.min(rows.size(), (index - 1) * size);
		return ok("", new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size))));
	}
}
