/*
 * The report's expense loader: a suspend block that reads the expenses table into the screen's
 * expenses state. The report launches it again whenever the store's refresh key changes.
 */
package app.core;

import android.content.Context;

public final class ExpenseLoader extends SuspendLambda implements Func2 {
    public final Context context;
    public final StateHolder expenses;

    public ExpenseLoader(Context context, StateHolder expenses, Resumable completion) {
        super(2, completion);
        this.context = context;
        this.expenses = expenses;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ExpenseLoader(this.context, this.expenses, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExpenseLoader) create(scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.expenses.setValue(StoreData.rows(StoreData.EXPENSES));
        return UnitValue.INSTANCE;
    }
}
