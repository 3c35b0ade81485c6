package app.birthdays;

import c.f.b.d.l.e;

import com.priredex.agecalculator.model.ResultData;

public final class TaskSuccessListener<TResult> implements e {
    public final ResultTask parent;

    public TaskSuccessListener(ResultTask task) {
        this.parent = task;
    }

    /**
     * The task's own result is ignored. Observers receive the success value held by the parent
     * task.
     */
    @Override
    public void b(Object obj) {
        ResultTask task = this.parent;
        task.outer.liveData.setValue(ResultData.Companion.success(task.successValue));
    }
}
