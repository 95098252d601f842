/*
 * Part of the stand-in backend server (see ApiServer): its endpoints for one area of the app:
 * earning (invitations, commission, merchant application, points, sign-in, beginner tasks, lucky coins).
 * Tables: members (MemberId, TuiGuangCode, YaoQingCode, Balance, BrokerageMoney, TotalUseBrokerage, Integral,
 * IntegralBK, XingYunBi), brokerages (commission a member "uid" earned from friend "InviterId", layer "Rank"),
 * deposits (commission moved out: Otype Y to the balance, X as cash), integrallogs (itype 0 gained, 1 spent;
 * BookIn 1 = a sign-in), xingyunbilogs, newtasks (per member Job_Chongzhi, Job_Goumai, Job_Liaojie, Awarded),
 * businesses. A friend is invited when his YaoQingCode is the inviter's TuiGuangCode.
 */
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers endpoints on the ApiServer that each look up the member whose MemberId is a request
 * parameter, then read or change that member row and the Store tables brokerages, deposits,
 * integrallogs, xingyunbilogs, newtasks and businesses. Friend counts come from layers, which
 * walks three levels of members whose YaoQingCode equals a TuiGuangCode of the level before, and
 * newTask reuses the first level for its invite flag. Money amounts are rounded to two decimals by
 * round and money. Log lists go through newest, which copies each row, turns whole doubles into
 * longs and sorts by descending Id, before Req.page cuts a page. A sign-in is an integrallogs row
 * with BookIn 1 whose Dt starts with that day's date, and tasks creates a member's newtasks row on
 * first read.
 */
class EarnApi {

	static final int TASK_AWARD = 5; // lucky coins for finishing all beginner tasks

	static void register(ApiServer s) {
		s.on("UserInviterTotal", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			List<List<Map<String, Object>>> l = layers(r.store, m);
			Map<String, Object> t = row("MemberId", id(m), "BrokerageMoney", money(m, "BrokerageMoney"),
					"TotalUseBrokerage", money(m, "TotalUseBrokerage"));
			double all = 0;
			for (int i = 1; i <= 3; i++) {
				double b = 0;
				for (Map<String, Object> x : r.store.where("brokerages", "uid", id(m)))
					if (Store.num(x.get("Rank")) == i) b += Store.num(x.get("Reward"));
				t.put("Count" + i, l.get(i - 1).size());
				t.put("Brokerage" + i, round(b));
				all += b;
			}
			t.put("CountTotal", l.get(0).size() + l.get(1).size() + l.get(2).size());
			t.put("BrokerageTotal", round(all));
			return Req.ok("", t);
		});
		s.on("UserInviterLog", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			List<List<Map<String, Object>>> l = layers(r.store, m);
			for (int i = 0; i < 3; i++)
				for (Map<String, Object> f : l.get(i))
					out.add(row("Id", id(f), "Nickname", Store.text(f.get("Nickname")), "Mobile", Store.text(f.get("Mobile")),
							"UserRank", "" + (i + 1), "Dt", Store.text(f.get("Dt")),
							"IsGouMai", r.store.find("brokerages", "InviterId", id(f)) != null));
			return Req.ok("", out);
		});
		s.on("Brokeragelog", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			return r.page(newest(r.store.where("brokerages", "uid", id(m))), "i_pageIndex", "i_pageSize");
		});
		s.on("Brokeragelog2ToMoneyToBalance", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			String type = r.s("i_Otype").isEmpty() ? "Y" : r.s("i_Otype");
			for (Map<String, Object> x : r.store.where("deposits", "Uid", id(m)))
				if (type.equals(Store.text(x.get("Otype")))) rows.add(x);
			return r.page(newest(rows), "i_pageIndex", "i_pageSize");
		});
		s.on("BrokerageToBalance", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			double x = round(Store.num(r.s("i_Brokerage"))), have = money(m, "BrokerageMoney");
			if (x <= 0 || x > have) return Req.fail("佣金余额不足！");
			m.put("BrokerageMoney", round(have - x));
			m.put("TotalUseBrokerage", round(money(m, "TotalUseBrokerage") + x));
			m.put("Balance", round(money(m, "Balance") + x));
			r.store.insert("deposits", "Id", r.store.nextId("deposits", "Id"), "Uid", id(m), "Brokerage", x, "Otype", "Y",
					"Remark", "转入余额", "Dt", now());
			return Req.ok("", row("stat", 1, "Remark", "成功转入余额" + x + "元！"));
		});
		s.on("BusinessAdd", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			String[] keys = { "i_BusinessName", "i_address", "i_UserName", "i_WeChat", "i_Mobile" };
			for (String k : keys)
				if (r.s(k).isEmpty()) return Req.fail("电话号码、姓名、地址、微信号、商户名称不能为空！");
			if (r.store.find("businesses", "MemberId", id(m)) != null) return Req.fail("您已提交过申请，请等待审核！");
			r.store.insert("businesses", "Id", r.store.nextId("businesses", "Id"), "MemberId", id(m),
					"BusinessName", r.s(keys[0]), "Address", r.s(keys[1]), "UserName", r.s(keys[2]), "WeChat", r.s(keys[3]),
					"Mobile", r.s(keys[4]), "Dt", now());
			return Req.ok("申请已提交，请等待审核！", new ArrayList<Object>());
		});
		s.on("IntegralTotal", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			return m == null ? msgFail("用户不存在！") : Req.ok("", integral(r.store, m));
		});
		s.on("IntegralLog", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return msgFail("用户不存在！");
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> x : r.store.where("integrallogs", "MenberId", id(m)))
				if (Store.num(x.get("itype")) == r.i("i_Type", 0)) rows.add(x);
			return r.page(newest(rows), "i_pageIndex", "i_pageSize");
		});
		s.on("IntegralBookInArray", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return msgFail("用户不存在！");
			Map<String, Object> week = row("Id", id(m));
			LocalDate today = LocalDate.now(), day = today.with(DayOfWeek.MONDAY);
			for (int i = 1; i <= 7; i++, day = day.plusDays(1)) // 0 signed in, 1 today (not yet), 2 not signed in
				week.put("Day" + i, signedIn(r.store, m, day) ? 0 : day.equals(today) ? 1 : 2);
			return Req.ok("", week);
		});
		s.on("IntegralBookIn", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return msgFail("用户不存在！");
			if (signedIn(r.store, m, LocalDate.now())) return msgFail("今天已经签到过了，明天再来吧！");
			int n = r.i("i_Integral", 10);
			m.put("Integral", Store.num(m.get("Integral")) + n);
			return Req.ok("签到成功！", logIntegral(r.store, m, n, 0, 1, "签到"));
		});
		s.on("IntegralExchange", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return msgFail("用户不存在！");
			int n = r.i("i_Integral", 0);
			if (n < 100) return msgFail("兑换的积分值至少为100！");
			if (Store.num(m.get("Integral")) < n) return msgFail("您的积分不足！");
			m.put("Integral", Store.num(m.get("Integral")) - n);
			m.put("XingYunBi", Store.num(m.get("XingYunBi")) + n / 100);
			logIntegral(r.store, m, n, 1, 0, "兑换" + n / 100 + "个幸运币");
			return Req.ok("兑换成功！", integral(r.store, m));
		});
		s.on("XingYunBiBookIn", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			if (m == null) return Req.fail("用户不存在！");
			int n = r.i("i_XingYunBi", 1);
			double now = Store.num(m.get("XingYunBi")) + n;
			m.put("XingYunBi", now);
			r.store.insert("xingyunbilogs", "Id", r.store.nextId("xingyunbilogs", "Id"), "MenberId", id(m), "Value", n,
					"FinalValue", (long) now, "BookIn", 1, "itype", 0, "Dt", now(), "Remark", r.s("i_Remark"));
			return Req.ok("获得" + n + "个幸运币！", new ArrayList<Object>());
		});
		s.on("UserNewJob", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			return m == null ? Req.fail("用户不存在！") : Req.ok("", newTask(r.store, m));
		});
		s.on("UserNewJobKnow360", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			tasks(r.store, m).put("Job_Liaojie", true);
			return Req.ok("", newTask(r.store, m));
		});
		s.on("UserNewJob4CompleteGetDuobaobi", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			Map<String, Object> t = newTask(r.store, m);
			for (String k : new String[] { "Job_FriendFanli", "Job_Chongzhi", "Job_Goumai", "Job_Liaojie" })
				if (!Boolean.TRUE.equals(t.get(k))) return Req.fail("新手任务还没有全部完成！");
			if (Boolean.TRUE.equals(tasks(r.store, m).get("Awarded"))) return Req.fail("您已经领取过新手任务奖励了！");
			tasks(r.store, m).put("Awarded", true);
			m.put("XingYunBi", Store.num(m.get("XingYunBi")) + TASK_AWARD);
			return Req.ok("", row("stat", 1, "Remark", "领取成功，获得" + TASK_AWARD + "个幸运币！"));
		});
	}

	/** The member whose MemberId is the parameter, or null. */
	static Map<String, Object> member(Req r, String param) {
		return r.s(param).isEmpty() ? null : r.store.find("members", "MemberId", r.s(param));
	}

	static long id(Map<String, Object> row) {
		return (long) Store.num(row.get("MemberId"));
	}

	static Map<String, Object> row(Object... kv) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) row.put((String) kv[i], kv[i + 1]);
		return row;
	}

	/** A copy of a row for a reply: whole numbers without ".0" (the app reads some as text). */
	static Map<String, Object> out(Map<String, Object> row) {
		Map<String, Object> o = new LinkedHashMap<String, Object>(row);
		for (Map.Entry<String, Object> e : o.entrySet())
			if (e.getValue() instanceof Double && Store.text(e.getValue()).indexOf('.') < 0) e.setValue((long) Store.num(e.getValue()));
		return o;
	}

	/** Copies of the rows, the newest (largest Id) first. */
	static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
		List<Map<String, Object>> o = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : rows) o.add(out(x));
		o.sort(Comparator.comparingDouble((Map<String, Object> x) -> -Store.num(x.get("Id"))));
		return o;
	}

	static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
	}

	static double round(double v) {
		return Math.round(v * 100) / 100.0;
	}

	static double money(Map<String, Object> m, String column) {
		return round(Store.num(m.get(column)));
	}

	/** A failure whose data is the message (the points screens show data, not msg). */
	static Map<String, Object> msgFail(String msg) {
		Map<String, Object> f = Req.fail(msg);
		f.put("data", msg);
		return f;
	}

	/** The friends a member invited, and theirs, and theirs (three layers). */
	static List<List<Map<String, Object>>> layers(Store st, Map<String, Object> m) {
		List<List<Map<String, Object>>> l = new ArrayList<List<Map<String, Object>>>();
		List<Map<String, Object>> last = new ArrayList<Map<String, Object>>();
		last.add(m);
		for (int i = 0; i < 3; i++) {
			List<Map<String, Object>> next = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> x : last)
				if (!Store.text(x.get("TuiGuangCode")).isEmpty()) next.addAll(st.where("members", "YaoQingCode", x.get("TuiGuangCode")));
			l.add(last = next);
		}
		return l;
	}

	static Map<String, Object> integral(Store st, Map<String, Object> m) {
		long today = 0;
		for (Map<String, Object> x : st.where("integrallogs", "MenberId", id(m)))
			if (Store.num(x.get("itype")) == 0 && Store.text(x.get("Dt")).startsWith(LocalDate.now().toString())) today += (long) Store.num(x.get("Value"));
		return row("Id", id(m), "Integral", (long) Store.num(m.get("Integral")), "IntegralToday", today,
				"IntegralBK", (long) Store.num(m.get("IntegralBK")));
	}

	static Map<String, Object> logIntegral(Store st, Map<String, Object> m, int value, int itype, int bookIn, String remark) {
		return out(st.insert("integrallogs", "Id", st.nextId("integrallogs", "Id"), "MenberId", id(m), "Value", value,
				"Dt", now(), "FinalValue", (long) Store.num(m.get("Integral")), "itype", itype, "BookIn", bookIn, "Remark", remark));
	}

	static boolean signedIn(Store st, Map<String, Object> m, LocalDate day) {
		for (Map<String, Object> x : st.where("integrallogs", "MenberId", id(m)))
			if (Store.num(x.get("BookIn")) == 1 && Store.text(x.get("Dt")).startsWith(day.toString())) return true;
		return false;
	}

	/** The member's row of beginner-task flags (added when missing). */
	static Map<String, Object> tasks(Store st, Map<String, Object> m) {
		Map<String, Object> t = st.find("newtasks", "MemberId", id(m));
		return t != null ? t : st.insert("newtasks", "MemberId", id(m), "Job_Chongzhi", false, "Job_Goumai", false,
				"Job_Liaojie", false, "Awarded", false);
	}

	/** The task states as the app reads them; inviting a friend is done once someone used the member's code. */
	static Map<String, Object> newTask(Store st, Map<String, Object> m) {
		Map<String, Object> t = tasks(st, m);
		return row("Id", id(m), "Job_FriendFanli", !layers(st, m).get(0).isEmpty(),
				"Job_Chongzhi", Boolean.TRUE.equals(t.get("Job_Chongzhi")), "Job_Goumai", Boolean.TRUE.equals(t.get("Job_Goumai")),
				"Job_Liaojie", Boolean.TRUE.equals(t.get("Job_Liaojie")));
	}
}
