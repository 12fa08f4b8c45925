// Stand-in for the Kotlin runtime's SuspendLambda: a suspend block with its arity and completion,
// which create() copies for new arguments and invokeSuspend() runs straight through.
package app.core;

public abstract class SuspendLambda extends LambdaBase implements Resumable {
    public final Resumable completion;

    public SuspendLambda(int arity, Resumable completion) {
        super(arity);
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
