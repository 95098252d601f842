package shuju.user;

import shuju.JsonList;

/** Member info reply (UserInfo). */
public class UserInfoJson extends JsonList<UserInfo> {
}
