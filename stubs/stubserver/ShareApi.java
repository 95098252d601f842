/*
 * Part of the stand-in backend server (see ApiServer): its endpoints for one area of the app: share posts
 * (winners' posts about their prize), their praises and comments.
 * Tables: shares (Id, MemberId, YunTaoId, GoodsId, GoodName, Number, Winning, AnnouncedTime, quantity, Cont,
 * pics = comma-separated picture URLs, AddDt; Nickname, Mobile, UserPhoto come from the member when absent),
 * sharepraises (Sid, MemberId: one praise per member and post), sharecomments (Id, Sid, Uid, Nickname, Cont,
 * UserPhoto, Dt).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ShareApi {

	static void register(ApiServer s) {
		s.on("ShareIndexPage", r -> r.page(shares(r.store, r.store.table("shares")), "i_pageIndex", "i_pageSize"));
		s.on("ShareListPage", r -> {
			Map<String, Object> m = EarnApi.member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在！");
			return r.page(shares(r.store, r.store.where("shares", "MemberId", EarnApi.id(m))), "i_pageIndex", "i_pageSize");
		});
		s.on("ShareDetail", r -> {
			Map<String, Object> sh = r.store.find("shares", "Id", r.s("i_Id"));
			return sh == null ? Req.fail("晒单不存在！") : Req.ok("", share(r.store, sh));
		});
		s.on("SharePraiseIs", r -> {
			Map<String, Object> sh = r.store.find("shares", "Id", r.s("i_Id")), m = EarnApi.member(r, "i_MemberId");
			if (sh == null || m == null) return Req.fail(sh == null ? "晒单不存在！" : "用户不存在！");
			return Req.ok("", EarnApi.row("Id", EarnApi.out(sh).get("Id"), "MyPraise", praised(r.store, sh, m) ? 1 : 0));
		});
		s.on("SharePraise", r -> {
			Map<String, Object> sh = r.store.find("shares", "Id", r.s("i_Id")), m = EarnApi.member(r, "i_MemberId");
			if (sh == null || m == null) return Req.fail(sh == null ? "晒单不存在！" : "用户不存在！");
			if (praised(r.store, sh, m)) return Req.fail("您已经点赞过,不能重复点赞！");
			r.store.insert("sharepraises", "Sid", EarnApi.out(sh).get("Id"), "MemberId", EarnApi.id(m));
			return Req.ok("点赞成功！", share(r.store, sh));
		});
		s.on("ShareCommentListPage", r -> {
			Map<String, Object> sh = r.store.find("shares", "Id", r.s("i_Sid"));
			if (sh == null) return Req.fail("晒单不存在！");
			List<Map<String, Object>> rows = EarnApi.newest(r.store.where("sharecomments", "Sid", r.s("i_Sid")));
			if (r.s("i_orderType").equalsIgnoreCase("asc")) Collections.reverse(rows);
			return r.page(rows, "i_pageIndex", "i_pageSize");
		});
		s.on("ShareCommentAdd", r -> {
			Map<String, Object> sh = r.store.find("shares", "Id", r.s("i_Sid")), m = EarnApi.member(r, "i_MemberId");
			if (sh == null || m == null) return Req.fail(sh == null ? "晒单不存在！" : "用户不存在！");
			if (r.s("i_Cont").isEmpty()) return Req.fail("评论内容不能为空！");
			return Req.ok("评论成功！", EarnApi.out(r.store.insert("sharecomments", "Id", r.store.nextId("sharecomments", "Id"),
					"Sid", EarnApi.out(sh).get("Id"), "Uid", EarnApi.id(m), "Nickname", Store.text(m.get("Nickname")),
					"Cont", r.s("i_Cont"), "UserPhoto", Store.text(m.get("UserPhoto")), "Dt", EarnApi.now())));
		});
	}

	/** A post as the app reads it: every key present, the poster's name and photo, the praise count. */
	static Map<String, Object> share(Store st, Map<String, Object> row) {
		Map<String, Object> o = EarnApi.out(row);
		Map<String, Object> m = st.find("members", "MemberId", row.get("MemberId"));
		for (String k : "Nickname Mobile UserPhoto".split(" "))
			if (!o.containsKey(k)) o.put(k, m == null ? "" : Store.text(m.get(k)));
		for (String k : "GoodName Number Winning AnnouncedTime Cont pics AddDt".split(" ")) o.putIfAbsent(k, "");
		for (String k : "YunTaoId GoodsId quantity".split(" ")) o.putIfAbsent(k, 0);
		o.put("Praise", st.where("sharepraises", "Sid", row.get("Id")).size());
		return o;
	}

	/** The posts as replies, the newest first. */
	static List<Map<String, Object>> shares(Store st, List<Map<String, Object>> rows) {
		List<Map<String, Object>> o = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> x : EarnApi.newest(rows)) o.add(share(st, x));
		return o;
	}

	static boolean praised(Store st, Map<String, Object> sh, Map<String, Object> m) {
		for (Map<String, Object> x : st.where("sharepraises", "Sid", sh.get("Id")))
			if (Store.num(x.get("MemberId")) == EarnApi.id(m)) return true;
		return false;
	}
}
