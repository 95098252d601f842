package shuju.message;

import shuju.JsonList;

/** Messages reply (UserNews). */
public class NewsJson extends JsonList<News> {
}
