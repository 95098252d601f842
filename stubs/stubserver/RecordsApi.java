/*
 * Part of the stand-in backend server (see ApiServer): its endpoints for one area of the app.
 * My records: entries and their codes, wins and their order flow, share posts about a win, postal and virtual
 * addresses, messages, the balance log. Entries and periods are HomeApi's tables (entries, periods; duobaoEntries,
 * duobaos for the zero-yuan draws). Own tables: wins (OId, Zero 0/1, YunTaoId = the period's id, Status 1 address
 * to confirm / 3 waiting for shipment / 4 shipped / 5 received, ShareStatus, address, receiver, phone, postno; made
 * when a won period is first seen), orderflows (OId, Msg, OperaUser, Dt), addresses (Id, UserID, receiver, phone,
 * address, postno, firstselect), virtualaddresses (Id, UserID, TrueName, Mobil, QQ, AliPay, firstselect),
 * news (Id, MemberId 0 = to all, NType, Title, Cont, Dt), balancelogs (Id, MemberId, Money + in / - out, Remark, Dt,
 * Paytype, OpeType 1 = the balance; the paid recharges and balance payments of CartApi's orders are added to it).
 */
package stubserver;

import static stubserver.HomeApi.DUOBAO;
import static stubserver.HomeApi.YUNTAO;
import static stubserver.Store.num;
import static stubserver.Store.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RecordsApi {

	/** Address columns and the parameters that set them. */
	private static final String[] FIELDS = { "receiver", "i_receiver", "phone", "i_tel", "address", "i_address", "postno", "i_postno",
			"Mobil", "i_Mobil", "QQ", "i_QQ", "AliPay", "i_AliPay" };

	static void register(ApiServer s) {
		HomeApi.on(s, "UserOrderListPage", r -> entries(r, YUNTAO));
		HomeApi.on(s, "DuoBaoOrderList", r -> entries(r, DUOBAO));
		HomeApi.on(s, "OrderListWinCode", r -> codes(r, YUNTAO, r.s("i_YunTaoId")));
		HomeApi.on(s, "DuoBaoOrderListWinCode", r -> codes(r, DUOBAO, r.s("i_DuoBaoId")));
		HomeApi.on(s, "UserWinList", r -> wins(r, YUNTAO));
		HomeApi.on(s, "DuoBaoWinList", r -> wins(r, DUOBAO));
		for (HomeApi.Kind k : new HomeApi.Kind[] { YUNTAO, DUOBAO }) {
			String zero = k == DUOBAO ? "_0Yuan" : "";
			HomeApi.on(s, "UserWinDetail" + zero, r -> {
				Map<String, Object> p = HomeApi.find(r.store, k, r.s("i_YunTaoId"));
				return p == null || !"2".equals(text(p.get(k.state))) ? Req.fail("本期还未揭晓") : Req.ok("", winRow(r.store, k, p));
			});
			HomeApi.on(s, "UserOrderFlow" + zero, r -> {
				Map<String, Object> w = r.store.find("wins", "OId", r.s("i_OId"));
				if (w == null || num(w.get("Zero")) != (k == DUOBAO ? 1 : 0)) return Req.fail("订单不存在");
				List<Map<String, Object>> rows = AccountApi.out(r.store.where("orderflows", "OId", w.get("OId")));
				Collections.reverse(rows);
				return Req.ok("", rows);
			});
			HomeApi.on(s, "UserConfirmAddress" + zero, r -> {
				Map<String, Object> p = won(r, k), w = p == null ? null : win(r.store, k, p);
				boolean real = !"xu".equals(r.s("i_Type"));
				Map<String, Object> a = r.store.find(real ? "addresses" : "virtualaddresses", "Id", r.s("i_AId"));
				if (w == null) return Req.fail("您没有获得该商品");
				if (num(w.get("Status")) != 1) return Req.fail("收货地址已经确认过了");
				if (a == null || !text(a.get("UserID")).equals(r.s("i_MemberId"))) return Req.fail("收货地址不存在");
				w.put("receiver", text(a.get(real ? "receiver" : "TrueName")));
				w.put("phone", text(a.get(real ? "phone" : "Mobil")));
				w.put("address", real ? text(a.get("address")) : "QQ：" + text(a.get("QQ")) + " 支付宝：" + text(a.get("AliPay")));
				w.put("postno", real ? text(a.get("postno")) : "");
				w.put("Status", 3L);
				flow(r.store, w, "已确认收货地址，等待发货", "用户");
				return Req.ok("收货地址确认成功", winRow(r.store, k, p));
			});
			HomeApi.on(s, "UserConfirmReceive" + zero, r -> {
				Map<String, Object> p = won(r, k), w = p == null ? null : win(r.store, k, p);
				if (w == null) return Req.fail("您没有获得该商品");
				if (num(w.get("Status")) != 4) return Req.fail(num(w.get("Status")) == 5 ? "您已经确认收货了" : "商品还未发货");
				w.put("Status", 5L);
				flow(r.store, w, "已确认收货，订单完成", "用户");
				return Req.ok("确认收货成功", winRow(r.store, k, p));
			});
		}
		HomeApi.on(s, "ShareAdd", r -> {
			Map<String, Object> m = AccountApi.member(r, "i_LoginID"), p = won(r, YUNTAO);
			Map<String, Object> w = p == null ? null : win(r.store, YUNTAO, p);
			if (w == null) return Req.fail("您没有获得该商品");
			if (num(w.get("Status")) != 5) return Req.fail("确认收货后才能晒单");
			if ("已晒单".equals(text(w.get("ShareStatus")))) return Req.fail("您已经晒过单了");
			if (r.s("i_Cont").isEmpty()) return Req.fail("晒单内容不能为空");
			Map<String, Object> v = HomeApi.view(r.store, YUNTAO, p);
			Map<String, Object> share = r.store.insert("shares", "Id", (long) r.store.nextId("shares", "Id"), "MemberId",
					m.get("MemberId"), "YunTaoId", v.get("YunTaoId"), "GoodsId", v.get("GoodsId"), "GoodName", v.get("Name"),
					"Number", text(v.get("Number")), "Winning", v.get("Winning"), "AnnouncedTime", v.get("AnnouncedTime"),
					"quantity", v.get("MemberQuantity"), "Cont", r.s("i_Cont"),
					"pics", r.s("i_Pics").isEmpty() ? v.get("pics") : r.s("i_Pics"), "AddDt", AccountApi.now());
			w.put("ShareStatus", "已晒单");
			return Req.ok("晒单成功", AccountApi.out(share));
		});

		s.on("UserAddressList", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			return Req.ok("", AccountApi.out(r.store.where("V".equals(r.s("i_Type")) ? "virtualaddresses" : "addresses", "UserID", r.s("i_LoginID"))));
		});
		s.on("UserAddressAdd", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			if (r.s("i_receiver").isEmpty() || r.s("i_address").isEmpty() || r.s("i_tel").isEmpty()) return Req.fail("收件人、联系电话、地址不能为空");
			Map<String, Object> a = r.store.insert("addresses", "Id", (long) r.store.nextId("addresses", "Id"),
					"UserID", Long.parseLong(r.s("i_LoginID")), "receiver", "", "phone", "", "address", "", "postno", "", "firstselect", false);
			return Req.ok("添加成功", setAddress(r, "addresses", a));
		});
		s.on("UserAddressEdit", r -> {
			Map<String, Object> a = address(r, "addresses");
			if (a == null) return Req.fail("收货地址不存在");
			if (r.s("i_receiver").isEmpty() || r.s("i_address").isEmpty() || r.s("i_tel").isEmpty()) return Req.fail("收件人、联系电话、地址不能为空");
			return Req.ok("修改成功", setAddress(r, "addresses", a));
		});
		s.on("UserVirtualAdd", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			if (r.s("i_TrueName").isEmpty() || r.s("i_Mobil").isEmpty() || r.s("i_QQ").isEmpty() || r.s("i_AliPay").isEmpty())
				return Req.fail("姓名、手机、QQ、支付宝不能为空");
			Map<String, Object> a = r.store.insert("virtualaddresses", "Id", (long) r.store.nextId("virtualaddresses", "Id"),
					"UserID", Long.parseLong(r.s("i_LoginID")), "TrueName", r.s("i_TrueName"), "Mobil", "", "QQ", "", "AliPay", "", "firstselect", false);
			return Req.ok("添加成功", setAddress(r, "virtualaddresses", a));
		});
		s.on("UserVirtualEdit", r -> {
			Map<String, Object> a = address(r, "virtualaddresses");
			if (a == null) return Req.fail("收货地址不存在");
			if (r.s("i_Mobil").isEmpty() || r.s("i_QQ").isEmpty() || r.s("i_AliPay").isEmpty()) return Req.fail("手机、QQ、支付宝不能为空");
			Map<String, Object> o = setAddress(r, "virtualaddresses", a);
			o.put("Uid", o.get("UserID"));
			return Req.ok("修改成功", o);
		});
		s.on("UserVirtualSet", r -> {
			Map<String, Object> a = address(r, "virtualaddresses");
			if (a == null) return Req.fail("收货地址不存在");
			makeDefault(r.store, "virtualaddresses", a);
			return Req.ok("设置成功", AccountApi.out(a));
		});

		s.on("UserNews", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> n : HomeApi.sorted(r.store.where("news", "NType", r.s("i_NType")), "Id", "Desc"))
				if (num(n.get("MemberId")) == 0 || text(n.get("MemberId")).equals(r.s("i_LoginID"))) rows.add(AccountApi.out(n));
			return r.page(rows, "i_pageIndex", "i_pageSize");
		});
		s.on("BalanceLogPage", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			return r.page(balanceLog(r), "i_pageIndex", "i_pageSize");
		});
		s.on("UserBalanceLogTotal", r -> {
			if (AccountApi.member(r, "i_LoginID") == null) return Req.fail("用户不存在");
			double total = 0;
			for (Map<String, Object> l : balanceLog(r)) total += num(l.get("Money"));
			return Req.ok("", HomeApi.row("MemberId", Long.parseLong(r.s("i_LoginID")), "MoneyTotal", Math.round(total * 100) / 100.0,
					"OpeType", r.i("i_OpeType", 1), "Remark", ""));
		});
	}

	/** One page of the member's entries, one row per period (newest purchase first), i_Type all, now or past. */
	private static Map<String, Object> entries(Req r, HomeApi.Kind k) {
		Map<String, Object> m = AccountApi.member(r, "i_MemberId");
		if (m == null) return Req.fail("用户不存在");
		Map<String, Long> mine = new LinkedHashMap<String, Long>();
		for (Map<String, Object> e : HomeApi.sorted(r.store.where(k.entries, "MemberId", m.get("MemberId")), "Id", "Desc"))
			mine.merge(text(e.get(k.entryKey)), (long) num(e.get("quantity")), Long::sum);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, Long> x : mine.entrySet()) {
			Map<String, Object> p = HomeApi.find(r.store, k, x.getKey());
			String state = p == null ? "" : text(p.get(k.state)), type = r.s("i_Type");
			if (p == null || type.equals("now") && state.equals("2") || type.equals("past") && !state.equals("2")) continue;
			Map<String, Object> v = HomeApi.view(r.store, k, p), o = HomeApi.pick(v, "YunTaoId,GoodsId,Name,Pic,price,Number,QuantityTotal,State,AnnouncedTime");
			o.put("DuobaoId", o.get("YunTaoId"));
			o.put("MyQuantity", x.getValue());
			o.put("status", state.equals("2") ? "已揭晓" : state.equals("1") ? "即将揭晓" : "进行中");
			if (state.equals("2")) o.put("WinNickname", v.get("Nickname"));
			rows.add(o);
		}
		return r.page(rows, "i_pageIndex", "i_pageSize");
	}

	/** The member's purchases in one period, each with its codes (space-separated after a first, empty, segment). */
	private static Map<String, Object> codes(Req r, HomeApi.Kind k, String id) {
		Map<String, Object> m = AccountApi.member(r, "i_MemberId"), p = HomeApi.find(r.store, k, id);
		if (m == null || p == null) return Req.fail(m == null ? "用户不存在" : "该商品不存在");
		Map<String, Object> v = HomeApi.view(r.store, k, p);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : HomeApi.sorted(r.store.where(k.entries, k.entryKey, id), "Id", "Desc"))
			if (text(e.get("MemberId")).equals(text(m.get("MemberId")))) {
				Map<String, Object> o = HomeApi.pick(e, "Id,MemberId,quantity,Dt");
				o.put("YunTaoId", v.get("YunTaoId"));
				o.put("DuobaoId", v.get("YunTaoId"));
				o.put("Name", v.get("Name"));
				o.put("Pic", v.get("Pic"));
				o.put("WinCode", " " + text(e.get("WinCode")).replace(',', ' '));
				rows.add(o);
			}
		return rows.isEmpty() ? Req.fail("您没有参与本期") : Req.ok("", rows);
	}

	/** One page of the member's wins, the latest revealed first. */
	private static Map<String, Object> wins(Req r, HomeApi.Kind k) {
		Map<String, Object> m = AccountApi.member(r, "i_MemberId");
		if (m == null) return Req.fail("用户不存在");
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : HomeApi.sorted(r.store.table(k.table), k.time, "Desc"))
			if ("2".equals(text(p.get(k.state))) && text(p.get(k.winner)).equals(text(m.get("MemberId")))) rows.add(winRow(r.store, k, p));
		return r.page(rows, "i_pageIndex", "i_pageSize");
	}

	/** The revealed period i_YunTaoId if the member i_MemberId (or i_LoginID) won it, else null. */
	private static Map<String, Object> won(Req r, HomeApi.Kind k) {
		Map<String, Object> p = HomeApi.find(r.store, k, r.s("i_YunTaoId"));
		String member = r.s("i_MemberId").isEmpty() ? r.s("i_LoginID") : r.s("i_MemberId");
		return p != null && "2".equals(text(p.get(k.state))) && !member.isEmpty() && member.equals(text(p.get(k.winner))) ? p : null;
	}

	/** The wins row of a won period, made on first sight (address to confirm). */
	private static Map<String, Object> win(Store st, HomeApi.Kind k, Map<String, Object> p) {
		long zero = k == DUOBAO ? 1 : 0;
		for (Map<String, Object> w : st.where("wins", "YunTaoId", p.get(k.id)))
			if (num(w.get("Zero")) == zero) return w;
		Map<String, Object> w = st.insert("wins", "OId", (long) st.nextId("wins", "OId"), "Zero", zero, "YunTaoId", p.get(k.id),
				"Status", 1L, "ShareStatus", "未晒单", "address", "", "receiver", "", "phone", "", "postno", "");
		st.insert("orderflows", "OId", w.get("OId"), "Msg", "恭喜您获得本期商品，请确认收货地址", "OperaUser", "系统", "Dt", text(p.get(k.time)));
		return w;
	}

	/** A won period with its order state, as the win screens read it. */
	private static Map<String, Object> winRow(Store st, HomeApi.Kind k, Map<String, Object> p) {
		Map<String, Object> w = win(st, k, p), o = HomeApi.pick(HomeApi.view(st, k, p),
				"YunTaoId,GoodsId,Name,Pic,price,Number,QuantityTotal,AnnouncedTime,Winning,MemberId");
		o.put("DuobaoId", o.get("YunTaoId"));
		o.put("WinCode", o.get("Winning"));
		for (String c : "OId,Status,ShareStatus,address,receiver,phone,postno".split(",")) o.put(c, HomeApi.norm(w.get(c)));
		return o;
	}

	private static void flow(Store st, Map<String, Object> w, String msg, String by) {
		st.insert("orderflows", "OId", w.get("OId"), "Msg", msg, "OperaUser", by, "Dt", AccountApi.now());
	}

	/** The address i_ID of the member i_LoginID, or null. */
	private static Map<String, Object> address(Req r, String table) {
		Map<String, Object> a = r.store.find(table, "Id", r.s("i_ID"));
		return a != null && text(a.get("UserID")).equals(r.s("i_LoginID")) ? a : null;
	}

	/** Stores the sent fields of an address (the post code as typed) and its default flag; answers the row. */
	private static Map<String, Object> setAddress(Req r, String table, Map<String, Object> a) {
		for (int i = 0; i < FIELDS.length; i += 2)
			if (a.containsKey(FIELDS[i]) && r.params.containsKey(FIELDS[i + 1])) a.put(FIELDS[i], r.s(FIELDS[i + 1]));
		if (r.params.containsKey("i_firstselect")) a.put("firstselect", "1".equals(r.s("i_firstselect")));
		if (Boolean.TRUE.equals(a.get("firstselect"))) makeDefault(r.store, table, a);
		return AccountApi.out(a);
	}

	private static void makeDefault(Store st, String table, Map<String, Object> a) {
		for (Map<String, Object> x : st.where(table, "UserID", a.get("UserID"))) x.put("firstselect", x == a);
	}

	/** The member's log of the account i_OpeType (1 balance), newest first: the stored lines and the paid orders that moved money. */
	private static List<Map<String, Object>> balanceLog(Req r) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		String type = r.s("i_OpeType").isEmpty() ? "1" : r.s("i_OpeType");
		for (Map<String, Object> l : r.store.where("balancelogs", "MemberId", r.s("i_LoginID")))
			if (text(l.get("OpeType")).equals(type)) rows.add(AccountApi.out(l));
		for (Map<String, Object> o : r.store.where("orders", "MemberId", r.s("i_LoginID"))) {
			boolean out = "余额".equals(text(o.get("Paytype"))), in = !out && text(o.get("CartId")).isEmpty();
			if (num(o.get("Status")) == 1 && type.equals("1") && (in || out))
				rows.add(HomeApi.row("Id", o.get("Id"), "MemberId", o.get("MemberId"), "Money", in ? num(o.get("Money")) : -num(o.get("Money")),
						"Remark", text(o.get("Remark")), "Dt", text(o.get("Dt")), "Paytype", text(o.get("Paytype")), "OpeType", 1L));
		}
		return HomeApi.sorted(rows, "Dt", "Desc");
	}
}
