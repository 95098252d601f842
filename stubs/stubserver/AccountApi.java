/*
 * Part of the stand-in backend server (see ApiServer): its endpoints for one area of the app.
 * Account: sign-in and sign-up, member info, password, avatar, third-party binding, invitation code.
 * Table "members": one row per member, columns the keys of the UserLogin/UserInfo replies plus Passwd.
 */
package stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AccountApi {

	/** Sign-in types (i_Type), the member column holding that account's id, and its "bound" flag. */
	private static final String[] TYPES = { "Mobile", "QQ", "WeiXin", "Sina" };
	private static final String[] COLS = { "Mobile", "QQ", "WeiXin", "Sinaweibo" };
	private static final String[] FLAGS = { "MVerification", "QQVerification", "WeiXinVerification", "SinaVerification" };

	static void register(ApiServer s) {
		s.on("UserLogin", r -> {
			int t = type(r.s("i_Type").isEmpty() ? "Mobile" : r.s("i_Type"));
			String id = r.s("i_Mobile"), pass = r.s("i_PassWord");
			if (t < 0 || id.isEmpty() || pass.isEmpty()) return Req.fail("账号或密码不能为空");
			Map<String, Object> m = r.store.find("members", COLS[t], id);
			// Without i_Type it is a sign-up (the register screen): a known number is refused.
			if (m != null && r.s("i_Type").isEmpty()) return Req.fail("用户已经存在");
			boolean isNew = m == null;
			if (isNew) {
				m = newMember(r.store);
				m.put(COLS[t], id);
				m.put(FLAGS[t], true);
				m.put("Nickname", t == 0 ? id : r.s("i_NickName"));
				if (t == 0) m.put("Passwd", pass);
			} else if (t == 0 && !Store.text(m.get("Passwd")).equals(pass)) {
				return Req.fail("密码错误");
			}
			Map<String, Object> o = out(m);
			o.put("IsRegister", isNew ? 1 : 0);
			return Req.ok(isNew ? "注册成功" : "登录成功", o);
		});
		s.on("UserInfo", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在");
			Map<String, Object> o = out(m);
			o.put("Id", o.get("MemberId"));
			return Req.ok("", o);
		});
		s.on("UserModifyPassword", r -> {
			Map<String, Object> m = r.store.find("members", "Mobile", r.s("i_Mobile"));
			if (m == null || r.s("i_Mobile").isEmpty()) return Req.fail("用户不存在");
			if (!Store.text(m.get("Passwd")).equals(r.s("i_PassWordOld"))) return Req.fail("原密码错误");
			if (r.s("i_PassWordNew").isEmpty()) return Req.fail("新密码不能为空");
			m.put("Passwd", r.s("i_PassWordNew"));
			return Req.ok("密码修改成功", new ArrayList<Object>());
		});
		// Sets a new password for a registered number (find password).
		s.on("UserFindPassword", r -> {
			Map<String, Object> m = r.store.find("members", "Mobile", r.s("i_Mobile"));
			if (m == null || r.s("i_Mobile").isEmpty()) return Req.fail("该手机号未注册");
			if (r.s("i_PassWordNew").isEmpty()) return Req.fail("新密码不能为空");
			m.put("Passwd", r.s("i_PassWordNew"));
			return Req.ok("密码已重置，请登录", new ArrayList<Object>());
		});
		// Changes one field of the member: i_Type Nickname or Mobile (binds the number), value i_Content.
		s.on("UserModifyInfo", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			String v = r.s("i_Content");
			if (m == null) return Req.fail("用户不存在");
			if (v.isEmpty()) return Req.fail("内容不能为空");
			if (r.s("i_Type").equals("Nickname")) {
				m.put("Nickname", v);
			} else if (r.s("i_Type").equals("Mobile")) {
				Map<String, Object> other = r.store.find("members", "Mobile", v);
				if (other != null && other != m) return Req.fail("该手机号已被绑定");
				m.put("Mobile", v);
				m.put("MVerification", true);
			} else {
				return Req.fail("修改类型错误");
			}
			return Req.ok("修改成功", out(m));
		});
		// The avatar is kept as a file; UserPhoto becomes its file: URI, which the image loader shows.
		s.on("UserPhoto", r -> {
			Map<String, Object> m = member(r, "i_MemberId");
			if (m == null) return Req.fail("用户不存在");
			try {
				byte[] img = Base64.getMimeDecoder().decode(r.s("strBase64"));
				if (img.length == 0) return Req.fail("头像不能为空");
				Path f = Files.createTempFile("member" + Store.text(m.get("MemberId")) + "-", ".jpg");
				Files.write(f, img);
				f.toFile().deleteOnExit();
				m.put("UserPhoto", f.toUri().toString());
			} catch (IllegalArgumentException | IOException e) {
				return Req.fail("头像上传失败");
			}
			return Req.ok("头像上传成功", out(m));
		});
		// Binds a third-party account (i_Type QQ, WeiXin or Sina, id i_OtherID) to the signed-in member.
		s.on("UserOtherLoginSet", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			int t = type(r.s("i_Type"));
			if (m == null) return Req.fail("用户不存在");
			if (t <= 0 || r.s("i_OtherID").isEmpty()) return Req.fail("绑定类型错误");
			Map<String, Object> other = r.store.find("members", COLS[t], r.s("i_OtherID"));
			boolean ok = other == null || other == m;
			if (ok) {
				m.put(COLS[t], r.s("i_OtherID"));
				m.put(FLAGS[t], true);
			}
			Map<String, Object> res = new LinkedHashMap<String, Object>();
			res.put("stat", ok ? 1 : 0);
			res.put("remark", ok ? "绑定成功" : "该账号已绑定其他用户");
			return Req.ok("", res);
		});
		// The invitation code is another member's promotion code (TuiGuangCode); it is set once.
		s.on("UserAddYaoQingCode", r -> {
			Map<String, Object> m = member(r, "i_LoginID");
			if (m == null) return Req.fail("用户不存在");
			if (!Store.text(m.get("YaoQingCode")).isEmpty()) return Req.fail("您已填写过邀请码");
			Map<String, Object> inviter = r.store.find("members", "TuiGuangCode", r.s("i_YaoQingCode"));
			if (r.s("i_YaoQingCode").isEmpty() || inviter == null || inviter == m) return Req.fail("邀请码不存在");
			m.put("YaoQingCode", r.s("i_YaoQingCode"));
			return Req.ok("邀请码添加成功", new ArrayList<Object>());
		});
	}

	private static int type(String t) {
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i].equals(t)) return i;
		return -1;
	}

	/** The member whose MemberId is the parameter, or null. */
	static Map<String, Object> member(Req r, String param) {
		return r.s(param).isEmpty() ? null : r.store.find("members", "MemberId", r.s(param));
	}

	private static Map<String, Object> newMember(Store st) {
		int id = st.nextId("members", "MemberId");
		return st.insert("members", "MemberId", id, "Mobile", "", "Passwd", "", "Nickname", "", "UserPhoto", "",
				"Balance", 0, "XingYunBi", 0, "Integral", 0, "BrokerageMoney", 0, "TotalUseBrokerage", 0, "Dt", now(),
				"QQ", "", "WeiXin", "", "Sinaweibo", "", "Email", "", "TuiGuangCode", String.valueOf(100000 + id),
				"YaoQingCode", "", "MVerification", false, "QQVerification", false, "WeiXinVerification", false,
				"SinaVerification", false);
	}

	/** The server's time as the app reads it, e.g. 2016-05-12T10:20:30. */
	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
	}

	/** A copy of a row for a reply: whole numbers without ".0" (the app parses some as int), never a password. */
	static Map<String, Object> out(Map<String, Object> row) {
		Map<String, Object> o = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : row.entrySet()) {
			Object v = e.getValue();
			if (!e.getKey().equals("Passwd")) o.put(e.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v);
		}
		return o;
	}

	static List<Map<String, Object>> out(List<Map<String, Object>> rows) {
		List<Map<String, Object>> o = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows) o.add(out(row));
		return o;
	}
}
