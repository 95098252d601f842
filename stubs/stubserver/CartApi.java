/*
 * Part of the stand-in backend server (see ApiServer): the cart, checkout, recharge, the balance and paying a
 * zero-yuan draw with lucky coins. Tables: carts (CartId, MemberId, YunTaoId, Quantity: one line per period),
 * orders (Id, MemberId, Money, Icount, Remark, Dt, Paytype, Status 0 unpaid / 1 paid, CartId of a cart order).
 * An entry costs 1 yuan (cart) or 1 lucky coin (zero-yuan); codes and draws are HomeApi.buy's.
 */
package stubserver;

import static stubserver.HomeApi.DUOBAO;
import static stubserver.HomeApi.YUNTAO;
import static stubserver.HomeApi.row;
import static stubserver.Store.num;
import static stubserver.Store.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CartApi {

	static void register(ApiServer s) {
		HomeApi.on(s, "CartAdd", r -> {
			Map<String, Object> p = HomeApi.find(r.store, YUNTAO, r.s("i_YunTaoId")), m = member(r, "i_MemberId");
			if (m == null) return Req.fail("请先登录");
			if (p == null) return Req.fail("该商品不存在");
			Map<String, Object> line = line(r, m);
			long have = line == null ? 0 : (long) num(line.get("Quantity")), left = left(YUNTAO, p);
			if (r.i("i_Quantity", 1) < 1) return Req.fail("数量有误");
			if (have >= left) return Req.fail(left == 0 ? "本期已满员" : "已达到本期剩余人次");
			if (line == null) line = r.store.insert("carts", "CartId", (long) r.store.nextId("carts", "CartId"),
					"MemberId", m.get("MemberId"), "YunTaoId", p.get("YunTaoId"), "Quantity", 0L);
			line.put("Quantity", Math.min(have + r.i("i_Quantity", 1), left));
			return Req.ok("添加成功", view(r.store, line));
		});
		HomeApi.on(s, "CartList", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			return m == null ? Req.fail("请先登录") : Req.ok("", cart(r.store, m));
		});
		HomeApi.on(s, "CartModify", r -> {
			Map<String, Object> m = member(r, "i_MemberId"), line = m == null ? null : line(r, m);
			if (line == null) return Req.fail("购物车中没有该商品");
			Map<String, Object> p = HomeApi.find(r.store, YUNTAO, line.get("YunTaoId"));
			line.put("Quantity", Math.max(1, Math.min(r.i("i_Quantity", 1), p == null ? 1 : left(YUNTAO, p))));
			return Req.ok("", cart(r.store, m));
		});
		HomeApi.on(s, "CartDelete", r -> {
			Map<String, Object> m = member(r, "i_MemberId"), line = m == null ? null : line(r, m);
			if (line == null) return Req.fail("购物车中没有该商品");
			r.store.table("carts").remove(line);
			return Req.ok("删除成功", new ArrayList<Object>());
		});
		HomeApi.on(s, "OrderAddFromCart", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			List<Map<String, Object>> lines = m == null ? new ArrayList<Map<String, Object>>() : lines(r, m);
			long cost = cost(r.store, lines);
			if (cost == 0) return refuse(m == null ? "请先登录" : "没有可购买的商品");
			if (num(m.get("Balance")) < cost) return refuse("您的余额不足！");
			add(m, "Balance", -cost);
			Map<String, Object> o = order(r, m, cost, "购买商品", "余额", 1, "");
			long n = buy(r.store, m, lines, r.s("i_IP"), o.get("Id"));
			o.put("Icount", n);
			return Req.ok("支付成功", row("Icount", n, "remark", "共参与" + n + "人次"));
		});
		HomeApi.on(s, "OrderAddFromCartPrepare", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			List<Map<String, Object>> lines = m == null ? new ArrayList<Map<String, Object>>() : lines(r, m);
			long cost = cost(r.store, lines);
			if (cost == 0) {
				Map<String, Object> f = Req.fail("没有可购买的商品");
				f.put("data", List.of(row("Status", 0, "Remark", m == null ? "请先登录" : "没有可购买的商品")));
				return f;
			}
			StringBuilder ids = new StringBuilder();
			for (Map<String, Object> line : lines) ids.append(ids.length() > 0 ? "," : "").append(text(line.get("CartId")));
			return Req.ok("", payable(order(r, m, cost, "购买商品", r.s("i_PayType"), 0, ids.toString())));
		});
		HomeApi.on(s, "UserBalanceAdd", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			double money = num(r.s("i_Quantity"));
			if (m == null || money <= 0) {
				Map<String, Object> f = Req.fail(m == null ? "请先登录" : "请先选择充值金额");
				f.put("data", f.get("msg"));
				return f;
			}
			return Req.ok("", payable(order(r, m, money, "充值", r.s("i_Paytype"), 0, "")));
		});
		HomeApi.on(s, "UserBalance", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			if (m == null) return Req.fail("用户不存在");
			Map<String, Object> v = row("MemberId", m.get("MemberId"), "Mobile", text(m.get("Mobile")));
			for (String c : new String[] { "Balance", "XingYunBi", "Integral", "TotalUseBrokerage" })
				v.put(c, text(m.get(c)).isEmpty() ? "0" : text(m.get(c)));
			return Req.ok("", v);
		});
		HomeApi.on(s, "OrderAddDuoBao", r -> {
			Map<String, Object> m = member(r, "i_MemberId"), p = HomeApi.find(r.store, DUOBAO, r.s("i_DuoBaoId"));
			if (m == null) return refuse("请先登录");
			if (p == null) return refuse("该商品不存在");
			long n = Math.min(r.i("i_Quantity", 0), left(DUOBAO, p));
			if (n < 1) return refuse(left(DUOBAO, p) == 0 ? "本期已满员" : "数量有误");
			if (num(m.get("XingYunBi")) < n) return refuse("您的幸运币不足！");
			add(m, "XingYunBi", -n);
			Map<String, Object> e = HomeApi.buy(r.store, DUOBAO, p, m.get("MemberId"), (int) n, r.s("i_IP"), "");
			return Req.ok("参与成功", row("stat", 1, "result", "您的夺宝号码：" + e.get("WinCode")));
		});
	}

	/** The member named by the parameter, or null. */
	static Map<String, Object> member(Req r, String param) {
		return r.s(param).isEmpty() ? null : r.store.find("members", "MemberId", r.s(param));
	}

	/** The member's cart line of the period i_YunTaoId, or null. */
	static Map<String, Object> line(Req r, Map<String, Object> m) {
		for (Map<String, Object> line : r.store.where("carts", "MemberId", m.get("MemberId")))
			if (text(line.get("YunTaoId")).equals(r.s("i_YunTaoId"))) return line;
		return null;
	}

	/** The member's cart lines listed in i_CartId. */
	static List<Map<String, Object>> lines(Req r, Map<String, Object> m) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (String id : r.s("i_CartId").split(",")) {
			Map<String, Object> line = r.store.find("carts", "CartId", id.trim());
			if (line != null && text(line.get("MemberId")).equals(text(m.get("MemberId")))) out.add(line);
		}
		return out;
	}

	/** Entries still to be had in a period (0 once it is no longer on sale). */
	static long left(HomeApi.Kind k, Map<String, Object> p) {
		return "0".equals(text(p.get(k.state))) ? (long) (num(p.get(k.total)) - num(p.get("Quantity"))) : 0;
	}

	/** What the lines cost: their quantities, bounded by what is left of each period. */
	static long cost(Store s, List<Map<String, Object>> lines) {
		long cost = 0;
		for (Map<String, Object> line : lines) {
			Map<String, Object> p = HomeApi.find(s, YUNTAO, line.get("YunTaoId"));
			if (p != null) cost += Math.min((long) num(line.get("Quantity")), left(YUNTAO, p));
		}
		return cost;
	}

	/** Gives the member the entries of the lines and removes them from the cart; answers the number of entries. */
	static long buy(Store s, Map<String, Object> m, List<Map<String, Object>> lines, String ip, Object orderId) {
		long n = 0;
		for (Map<String, Object> line : lines) {
			Map<String, Object> p = HomeApi.find(s, YUNTAO, line.get("YunTaoId"));
			Map<String, Object> e = p == null ? null : HomeApi.buy(s, YUNTAO, p, m.get("MemberId"), (int) num(line.get("Quantity")), ip, orderId);
			if (e != null) n += (long) num(e.get("quantity"));
			s.table("carts").remove(line);
		}
		return n;
	}

	/** The member's cart lines with the period's name, price, picture and what is left. */
	static List<Map<String, Object>> cart(Store s, Map<String, Object> m) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> line : s.where("carts", "MemberId", m.get("MemberId"))) out.add(view(s, line));
		return out;
	}

	static Map<String, Object> view(Store s, Map<String, Object> line) {
		Map<String, Object> p = HomeApi.find(s, YUNTAO, line.get("YunTaoId"));
		Map<String, Object> v = HomeApi.pick(p == null ? line : HomeApi.view(s, YUNTAO, p), "GoodsId,Name,Price,Pic");
		v.put("CartId", line.get("CartId"));
		v.put("YunTaoId", line.get("YunTaoId"));
		v.put("Quantity", line.get("Quantity"));
		v.put("QuantityNeed", p == null ? 0 : left(YUNTAO, p));
		return v;
	}

	static Map<String, Object> order(Req r, Map<String, Object> m, double money, String remark, String payType, long status, String cartIds) {
		return r.store.insert("orders", "Id", (long) r.store.nextId("orders", "Id"), "MemberId", m.get("MemberId"),
				"Money", HomeApi.norm(money), "Icount", 0L, "Remark", remark, "Dt", HomeApi.time(System.currentTimeMillis(), false),
				"Paytype", payType, "Status", status, "CartId", cartIds);
	}

	/** An unpaid order as the payment screens read it (shuju.pay.Order). */
	static Map<String, Object> payable(Map<String, Object> o) {
		return row("OrderId", o.get("Id"), "OrderNo", o.get("Id"), "MemberId", o.get("MemberId"), "TotalMoney",
				(long) num(o.get("Money")), "Icount", o.get("Icount"), "MoneyQuantity", o.get("Money"), "Status", 1, "iWait", 1,
				"Remark", o.get("Remark"));
	}

	/** The refusal the order screens know: status -2. */
	static Map<String, Object> refuse(String msg) {
		Map<String, Object> f = Req.fail(msg);
		f.put("status", -2);
		return f;
	}

	/** Adds to a member's number column, keeping it text when it was text. */
	static void add(Map<String, Object> m, String column, double delta) {
		double v = Math.round((num(m.get(column)) + delta) * 100) / 100.0;
		m.put(column, m.get(column) instanceof String ? text(v) : HomeApi.norm(v));
	}
}
