package shuju.taskaward;

import shuju.JsonList;

/** Task award reply. */
public class TaskAwardJson extends JsonList<TaskAward> {
}
