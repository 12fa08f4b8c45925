/*
 * The app's one-argument lambdas, by kind: kind 19 gives a payment's label (ReportExport.paymentLabel),
 * which the report's sales sheet joins into the "Cara Bayar" cell.
 */
package app.core;

public final class ValueLambda implements Func1 {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return ReportExport.paymentLabel((Payment) arg);
    }
}
