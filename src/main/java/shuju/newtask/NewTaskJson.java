package shuju.newtask;

import shuju.JsonList;

/** New member tasks reply (UserNewJob). */
public class NewTaskJson extends JsonList<NewTask> {
}
