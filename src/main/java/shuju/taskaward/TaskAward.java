package shuju.taskaward;

import shuju.register.Register;

/** Result of claiming a task award: Remark and stat. */
public class TaskAward extends Register {
}
