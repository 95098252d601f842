/*
 * Part of the stand-in backend server (see ApiServer): home, browsing, goods periods, draws and the zero-yuan
 * draws. Tables: periods (one row per draw period), categories, banners, pictures, entries (one row per purchase,
 * WinCode = its entry codes), duobaos (zero-yuan periods), duobaoEntries. A period is on sale (State "0") until
 * sold out; then its winner is drawn from its own entries, it counts down (State "1") until AnnouncedTime and is
 * revealed (State "2"), and a new period of the same goods starts.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.text;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class HomeApi {

	/** Seconds between a period selling out and its reveal. */
	static final int COUNTDOWN = 60;
	/** The first entry code of each period. */
	static final long FIRST_CODE = 10000001;

	/** Where the columns of one kind of period live (normal periods and zero-yuan draws name them apart). */
	static final class Kind {
		final String table, id, goods, number, total, time, winner, code, state, start, entries, entryKey;

		Kind(String... c) {
			table = c[0]; id = c[1]; goods = c[2]; number = c[3]; total = c[4]; time = c[5];
			winner = c[6]; code = c[7]; state = c[8]; start = c[9]; entries = c[10]; entryKey = c[11];
		}
	}

	static final Kind YUNTAO = new Kind("periods", "YunTaoId", "GoodsId", "Number", "QuantityTotal", "AnnouncedTime",
			"MemberId", "Winning", "State", "AddDt", "entries", "YunTaoId");
	static final Kind DUOBAO = new Kind("duobaos", "Id", "DuobaoGoodId", "Periods", "TotalQuantity", "EndDt",
			"MemberID", "WinCode", "status", "StartDt", "duobaoEntries", "DuobaoId");

	static final String GOODS_KEYS = "YunTaoId,GoodsId,CategoryId,Name,Number,Pic,price,QuantityTotal,Quantity,QuantityNeed,DuoBaoPercent";
	static final String PERIOD_KEYS = "YunTaoId,GoodsId,Name,SubName,Number,price,QuantityTotal,Quantity,QuantityNeed,State,"
			+ "WinPercent,AddDt,AnnouncedTime,KaiJiangCount,MemberId,Detail,ShangQiYunTaoId";
	static final String PAST_KEYS = "Id,YunTaoId,GoodsId,Number,Periods,Name,Price,Pic,QuantityTotal,Quantity,Winning,"
			+ "AnnouncedTime,EndDt,MemberId,MemberID,Nickname,UserPhoto,IP,MemberQuantity,State";
	static final String WINNER_KEYS = "GoodsId,Number,AnnouncedTime,Winning,State,MemberId,Nickname,IP,UserPhoto,Quantity";

	static void register(ApiServer s) {
		for (String t : new String[] { "periods", "categories", "banners", "pictures", "entries", "carts", "orders",
				"duobaos", "duobaoEntries" })
			for (Map<String, Object> row : s.store.table(t))
				for (Map.Entry<String, Object> c : row.entrySet()) c.setValue(norm(c.getValue()));
		refresh(s.store);
		on(s, "BannernNew", r -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> b : sorted(r.store.table("banners"), "Sort", "Asc")) {
				Map<String, Object> p = current(r.store, YUNTAO, b.get("GoodId")), v = pick(b, "GoodId,Pics,Sort");
				v.put("YunTaoId", p == null ? null : p.get("YunTaoId"));
				if (p != null) out.add(v); // a banner shows the goods' period on sale
			}
			return Req.ok("", out);
		});
		on(s, "GoodsCategoryBig", r -> Req.ok("", r.store.table("categories")));
		on(s, "GoodsListPage", r -> r.page(onSale(r, null, GOODS_KEYS), "i_pageIndex", "i_pageSize"));
		on(s, "GoodsList4PicsPage", r -> r.page(onSale(r, null, GOODS_KEYS.replace("Pic,", "pics,")), "i_pageIndex", "i_pageSize"));
		on(s, "GoodsListSearch", r -> r.s("i_Keyword").isEmpty() ? Req.fail("关键字不能为空")
				: r.page(onSale(r, r.s("i_Keyword").toLowerCase(), GOODS_KEYS), "i_pageIndex", "i_pageSize"));
		on(s, "GoodsYunTao", r -> one(r, YUNTAO, r.s("i_YunTaoId"), PERIOD_KEYS));
		on(s, "GoodsYunTaoPics", r -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> p : r.store.where("pictures", "GoodsId", r.s("i_GoodsId"))) out.add(pick(p, "pic"));
			return Req.ok("", out);
		});
		on(s, "GoodsYunTaoRecordPage", r -> records(r, YUNTAO, r.s("i_YunTaoId")));
		on(s, "DuoBaoLogRecordPage", r -> records(r, DUOBAO, r.s("i_DuoBaoId")));
		on(s, "GoodsYunTaoShangqQi", r -> winner(r, YUNTAO, r.s("i_YunTaoId"), "YunTaoId,"));
		on(s, "DuoBaoShangQi", r -> winner(r, DUOBAO, r.s("i_DuoBaoId"), "DuoBaoId,"));
		on(s, "GoodsYunTaoOther", r -> {
			List<Map<String, Object>> out = revealed(r, YUNTAO, null);
			for (Map<String, Object> p : out) p.put("Quantity", p.get("MemberQuantity")); // the winner's entries
			return Req.ok("", out);
		});
		on(s, "GoodsYunTaoOtherPage", r -> r.page(revealed(r, YUNTAO, r.s("i_GoodsId")), "i_pageIndex", "i_pageSize"));
		on(s, "DuoBaoJieXiaoListPage", r -> r.page(revealed(r, DUOBAO, r.s("i_GoodsId")), "i_pageIndex", "i_pageSize"));
		on(s, "RevealAtOnce", r -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> p : sorted(r.store.table("periods"), "AnnouncedTime", "Desc"))
				if (!"0".equals(text(p.get("State"))))
					out.add(pick(view(r.store, YUNTAO, p), "YunTaoId,GoodsId,GoodName,Number,price,Nickname,AnnouncedTime,Pic,CountDown"));
			return r.page(out, "i_pageIndex", "i_pageSize");
		});
		on(s, "RevealAtOnceDetail", r -> {
			Map<String, Object> p = find(r.store, YUNTAO, r.s("i_YunTaoId"));
			if (p == null || "0".equals(text(p.get("State")))) return Req.fail("本期还未揭晓");
			Map<String, Object> v = pick(view(r.store, YUNTAO, p), "YunTaoId,GoodsId,GoodName,Number,Pic,price,QuantityTotal,"
					+ "Quantity,QuantityNeed,DuoBaoPercent,CurrentYunTaoId,Detail,CountDown");
			v.put("ShangQiYunTaoId", p.get("YunTaoId")); // the winner shown is the one of this revealed period
			return Req.ok("", v);
		});
		on(s, "KaiJiangResult", r -> {
			Kind k = "0".equals(r.s("i_DuobaoType")) ? DUOBAO : YUNTAO;
			Map<String, Object> p = find(r.store, k, r.s("i_YunTaoId"));
			return p == null || "0".equals(text(p.get(k.state))) ? Req.fail("本期还未开奖") : Req.ok("", calc(r.store, k, p, null));
		});
		on(s, "KaiJiangDetail", r -> {
			Kind k = "0".equals(r.s("i_DuobaoType")) ? DUOBAO : YUNTAO;
			Map<String, Object> p = find(r.store, k, r.s("i_YunTaoId"));
			if (p == null || "0".equals(text(p.get(k.state)))) return Req.fail("本期还未开奖");
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			calc(r.store, k, p, rows);
			return Req.ok("", rows);
		});
		on(s, "TopRich", r -> Req.ok("", top(r.store, "TotalMoney")));
		on(s, "TopDuoBao", r -> Req.ok("", top(r.store, "TotalDuoBao")));
		on(s, "DuoBaoListPage", r -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> p : sorted(r.store.table("duobaos"), "Id", "Desc"))
				if ("0".equals(text(p.get("status"))))
					out.add(pick(view(r.store, DUOBAO, p), "Id,Periods,DuobaoGoodId,Name,SubName,Integral,Quantity,"
							+ "NeedQuantity,TotalQuantity,price,StartDt,pic"));
			return r.page(out, "i_pageIndex", "i_pageSize");
		});
		on(s, "DuoBaoDetail", r -> one(r, DUOBAO, r.s("i_DuoBaoId"), "Id,DuobaoGoodId,Periods,Name,SubName,Integral,Quantity,"
				+ "NeedQuantity,TotalQuantity,price,StartDt,EndDt,status,WinCode,MemberID,Mobile,Nickname,pic,Cont,ShangQiDuoBaoId"));
	}

	/** Registers an endpoint that first brings the draws up to date. */
	static void on(ApiServer s, String name, ApiServer.Endpoint e) {
		s.on(name, r -> {
			refresh(r.store);
			return e.answer(r);
		});
	}

	/** Draws the sold-out periods not drawn yet, and reveals the drawn ones whose countdown is over. */
	static void refresh(Store s) {
		for (Kind k : new Kind[] { YUNTAO, DUOBAO })
			for (Map<String, Object> p : new ArrayList<Map<String, Object>>(s.table(k.table))) {
				if (num(p.get("Quantity")) >= num(p.get(k.total)) && text(p.get(k.code)).isEmpty()) draw(s, k, p);
				if ("1".equals(text(p.get(k.state))) && millis(text(p.get(k.time))) <= System.currentTimeMillis()) p.put(k.state, "2");
			}
	}

	/** Gives a member n entries (bounded by what is left) of an on-sale period; draws it when sold out. */
	static Map<String, Object> buy(Store s, Kind k, Map<String, Object> p, Object memberId, int n, String ip, Object orderId) {
		long sold = (long) num(p.get("Quantity"));
		n = (int) Math.min(n, num(p.get(k.total)) - sold);
		if (n <= 0 || !"0".equals(text(p.get(k.state)))) return null;
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < n; i++) codes.append(i > 0 ? "," : "").append(FIRST_CODE + sold + i);
		Map<String, Object> e = s.insert(k.entries, "Id", (long) s.nextId(k.entries, "Id"), k.entryKey, p.get(k.id),
				"MemberId", norm(memberId), "quantity", (long) n, "Dt", time(System.currentTimeMillis(), true), "IP", ip,
				"IPCity", "", "WinCode", codes.toString(), "OrderId", orderId);
		p.put("Quantity", sold + n);
		if (sold + n >= num(p.get(k.total))) draw(s, k, p);
		return e;
	}

	/** Draws a sold-out period's winning code from its entries, starts its countdown and a new period of its goods. */
	static void draw(Store s, Kind k, Map<String, Object> p) {
		String code = text(calc(s, k, p, null).get("JiangShu"));
		for (Map<String, Object> e : s.where(k.entries, k.entryKey, p.get(k.id)))
			if (("," + text(e.get("WinCode")) + ",").contains("," + code + ",")) p.put(k.winner, e.get("MemberId"));
		p.put(k.code, code);
		if (text(p.get(k.time)).isEmpty()) p.put(k.time, time(System.currentTimeMillis() + COUNTDOWN * 1000L, false));
		p.put(k.state, "1");
		if (current(s, k, p.get(k.goods)) != null) return;
		Map<String, Object> n = new LinkedHashMap<String, Object>(p);
		n.put(k.id, (long) s.nextId(k.table, k.id));
		n.put(k.number, (long) num(p.get(k.number)) + 1);
		n.put("Quantity", 0L);
		n.put(k.time, "");
		n.put(k.winner, 0L);
		n.put(k.code, "");
		n.put(k.state, "0");
		n.put(k.start, time(System.currentTimeMillis(), false));
		s.table(k.table).add(n);
	}

	/**
	 * The calculation of a period's winning code: the sum of the times (HHmmssSSS) of its last 100 entries, the
	 * remainder of that sum divided by the number of entries, plus the first code. Fills rows with those entries.
	 */
	static Map<String, Object> calc(Store s, Kind k, Map<String, Object> p, List<Map<String, Object>> rows) {
		List<Map<String, Object>> es = sorted(s.where(k.entries, k.entryKey, p.get(k.id)), "Dt", "Desc");
		long sum = 0, div = Math.max(1, (long) num(p.get(k.total)));
		for (Map<String, Object> e : es.subList(0, Math.min(100, es.size()))) {
			String t = text(e.get("Dt")).replaceAll("^.* ", "").replaceAll("\\D", "");
			long n = Long.parseLong((t + "000000000").substring(0, 9));
			sum += n;
			if (rows == null) continue;
			Map<String, Object> m = member(s, e.get("MemberId"));
			rows.add(row("NickName", text(m.get("Nickname")), "MemberId", e.get("MemberId"), "YuntaoId", p.get(k.id),
					"OrderDate", e.get("Dt"), "OrderDateNum", n, "AnnouncedTime", text(p.get(k.time))));
		}
		return row("YuntaoId", p.get(k.id), "ZongShu", sum, "FenShu", div, "YuShu", sum % div, "CanShu", FIRST_CODE,
				"JiangShu", sum % div + FIRST_CODE, "AnnouncedTime", text(p.get(k.time)));
	}

	/** A period with the keys the screens read under all their names (winner fields only once revealed). */
	static Map<String, Object> view(Store s, Kind k, Map<String, Object> p) {
		Map<String, Object> v = new LinkedHashMap<String, Object>(p);
		long total = (long) num(p.get(k.total)), sold = (long) num(p.get("Quantity"));
		String pics = text(p.get("pic"));
		if (k == YUNTAO) {
			StringBuilder b = new StringBuilder();
			for (Map<String, Object> pic : s.where("pictures", "GoodsId", p.get(k.goods))) b.append(b.length() > 0 ? "," : "").append(text(pic.get("pic")));
			pics = b.toString();
		}
		boolean shown = "2".equals(text(p.get(k.state)));
		Object winner = shown ? p.get(k.winner) : (Object) 0L, prev = null;
		Map<String, Object> m = member(s, winner), cur = current(s, k, p.get(k.goods));
		long mine = 0, drawn = 0;
		String ip = "";
		for (Map<String, Object> e : s.where(k.entries, k.entryKey, p.get(k.id)))
			if (shown && text(e.get("MemberId")).equals(text(winner))) {
				mine += (long) num(e.get("quantity"));
				ip = text(e.get("IP"));
			}
		for (Map<String, Object> o : s.where(k.table, k.goods, p.get(k.goods))) {
			if (num(o.get(k.number)) == num(p.get(k.number)) - 1) prev = o.get(k.id);
			if ("2".equals(text(o.get(k.state)))) drawn++;
		}
		String percent = String.format(Locale.ROOT, "%.2f%%", total == 0 ? 0 : sold * 100.0 / total);
		put(v, "Id,YunTaoId,DuoBaoId", p.get(k.id));
		put(v, "GoodsId,DuobaoGoodId", p.get(k.goods));
		put(v, "Number,Periods", p.get(k.number));
		put(v, "QuantityTotal,TotalQuantity", total);
		put(v, "QuantityNeed,NeedQuantity", total - sold);
		put(v, "AnnouncedTime,EndDt", text(p.get(k.time)));
		put(v, "MemberId,MemberID", winner);
		put(v, "Winning,WinCode", shown ? text(p.get(k.code)) : "");
		put(v, "State,status", text(p.get(k.state)));
		put(v, "Name,GoodName", text(p.get("Name")));
		put(v, "price,Price", p.get("price"));
		put(v, "pics,pic", pics);
		put(v, "Pic", pics.replaceAll(",.*", ""));
		put(v, "DuoBaoPercent,WinPercent", percent);
		// whole seconds left, rounded up: a screen's countdown then ends at or after the reveal
		put(v, "CountDown", "1".equals(text(p.get(k.state))) ? Math.max(0, (millis(text(p.get(k.time))) - System.currentTimeMillis() + 999) / 1000) : 0L);
		put(v, "ShangQiYunTaoId", prev == null ? "" : prev);
		put(v, "ShangQiDuoBaoId", prev == null ? (Object) 0L : prev);
		put(v, "CurrentYunTaoId", cur == null ? (Object) 0L : cur.get(k.id));
		put(v, "KaiJiangCount", drawn);
		put(v, "Nickname", text(m.get("Nickname")));
		put(v, "UserPhoto", text(m.get("UserPhoto")));
		put(v, "Mobile", text(m.get("Mobile")));
		put(v, "IP", ip);
		put(v, "MemberQuantity", mine);
		return v;
	}

	/** One period by id, with the keys given, or status 0. */
	static Map<String, Object> one(Req r, Kind k, String id, String keys) {
		Map<String, Object> p = find(r.store, k, id);
		return p == null ? Req.fail("该商品不存在") : Req.ok("", pick(view(r.store, k, p), keys));
	}

	/** The winner of a revealed period (status 0 while it is not revealed). */
	static Map<String, Object> winner(Req r, Kind k, String id, String idKey) {
		Map<String, Object> p = find(r.store, k, id);
		if (p == null || !"2".equals(text(p.get(k.state)))) return Req.fail(p != null && "1".equals(text(p.get(k.state))) ? "正在开奖" : "本期还未开奖");
		Map<String, Object> v = view(r.store, k, p);
		v.put("Quantity", v.get("MemberQuantity"));
		return Req.ok("", pick(v, idKey + WINNER_KEYS));
	}

	/** The on-sale periods (optionally those whose name holds the keyword) in the asked category and order. */
	static List<Map<String, Object>> onSale(Req r, String keyword, String keys) {
		String cat = r.s("i_CategoryID");
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : r.store.table("periods"))
			if ("0".equals(text(p.get("State"))) && (cat.isEmpty() || cat.equals("999999") || cat.equals(text(p.get("CategoryId"))))
					&& (keyword == null || (text(p.get("Name")) + text(p.get("SubName"))).toLowerCase().contains(keyword)))
				out.add(pick(view(r.store, YUNTAO, p), keys));
		return sorted(out, r.s("i_orderBy").isEmpty() ? "YunTaoId" : r.s("i_orderBy"), r.s("i_orderType"));
	}

	/** The revealed periods (of one goods when given), in the asked order (newest first by default). */
	static List<Map<String, Object>> revealed(Req r, Kind k, String goods) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : r.store.table(k.table))
			if ("2".equals(text(p.get(k.state))) && (goods == null || goods.equals(text(p.get(k.goods)))))
				out.add(pick(view(r.store, k, p), PAST_KEYS));
		return sorted(out, r.s("i_orderBy").isEmpty() ? "Id" : r.s("i_orderBy"), r.s("i_orderType"));
	}

	/** One page of a period's entries, newest first, with the member's name and photo. */
	static Map<String, Object> records(Req r, Kind k, String id) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : sorted(r.store.where(k.entries, k.entryKey, id), "Id", "Desc")) {
			Map<String, Object> v = new LinkedHashMap<String, Object>(e), m = member(r.store, e.get("MemberId"));
			for (String c : new String[] { "Nickname", "Mobile", "UserPhoto" }) v.put(c, text(m.get(c)));
			out.add(v);
		}
		return r.page(out, "i_pageIndex", "i_pageSize");
	}

	/** Members ranked by the money they spent on entries (TotalMoney) or by their number of purchases (TotalDuoBao). */
	static List<Map<String, Object>> top(Store s, String key) {
		Map<Object, Map<String, Object>> by = new LinkedHashMap<Object, Map<String, Object>>();
		for (Map<String, Object> e : s.table("entries")) {
			Map<String, Object> m = member(s, e.get("MemberId")), t = by.get(e.get("MemberId"));
			if (t == null) by.put(e.get("MemberId"), t = row("MemberId", e.get("MemberId"), "Mobile", text(m.get("Mobile")),
					"Nickname", text(m.get("Nickname")), "UserPhoto", text(m.get("UserPhoto")), "TotalMoney", 0L, "TotalDuoBao", 0L));
			t.put("TotalMoney", (long) num(t.get("TotalMoney")) + (long) num(e.get("quantity")));
			t.put("TotalDuoBao", (long) num(t.get("TotalDuoBao")) + 1);
		}
		return sorted(new ArrayList<Map<String, Object>>(by.values()), key, "Desc");
	}

	static Map<String, Object> find(Store s, Kind k, Object id) {
		return s.find(k.table, k.id, id);
	}

	/** The on-sale period of a goods, or null. */
	static Map<String, Object> current(Store s, Kind k, Object goods) {
		for (Map<String, Object> p : s.where(k.table, k.goods, goods))
			if ("0".equals(text(p.get(k.state)))) return p;
		return null;
	}

	/** The member row (empty when unknown). */
	static Map<String, Object> member(Store s, Object id) {
		Map<String, Object> m = s.find("members", "MemberId", id);
		return m == null ? new LinkedHashMap<String, Object>() : m;
	}

	/** A copy of the rows ordered by a column (name matched ignoring case; numbers compared as numbers). */
	static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String by, String type) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
		Collections.sort(out, (a, b) -> {
			String x = text(cell(a, by)), y = text(cell(b, by));
			boolean nums = x.matches("-?[\\d.]+") && y.matches("-?[\\d.]+");
			int c = nums ? Double.compare(num(x), num(y)) : x.compareTo(y);
			return "asc".equalsIgnoreCase(type) ? c : -c;
		});
		return out;
	}

	static Object cell(Map<String, Object> row, String column) {
		for (Map.Entry<String, Object> c : row.entrySet())
			if (c.getKey().equalsIgnoreCase(column)) return c.getValue();
		return null;
	}

	/** The given keys of a row ("" for missing ones: the screens read every key they expect). */
	static Map<String, Object> pick(Map<String, Object> src, String keys) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (String key : keys.split(",")) out.put(key, src.get(key) == null ? "" : norm(src.get(key)));
		return out;
	}

	static void put(Map<String, Object> v, String keys, Object value) {
		for (String key : keys.split(",")) v.put(key, norm(value));
	}

	static Map<String, Object> row(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], norm(kv[i + 1]));
		return m;
	}

	/** Whole numbers as Long (Gson reads them as doubles, and "1.0" is no id). */
	static Object norm(Object v) {
		return v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v;
	}

	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]");

	static String time(long millis, boolean withMillis) {
		LocalDateTime t = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault());
		return t.format(DateTimeFormatter.ofPattern(withMillis ? "yyyy-MM-dd HH:mm:ss.SSS" : "yyyy-MM-dd HH:mm:ss"));
	}

	static long millis(String time) {
		try {
			return LocalDateTime.parse(time.replace('T', ' '), FORMAT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
