/*
 * A one-argument function that applies the held text to a semantics configuration or, in mode 4,
 * tests it against an annotated string. Modes 1 to 3 set the text as the sole content description,
 * with modes 1 and 2 also calling fT.d with 5. The default mode sets the text as the test tag, and
 * mode 0 hands it to the state description key.
 */
package app.core;

import kotlin.text.StringsKt;

public final class ValueApplier extends LambdaBase implements Func1 {
    public final int mode;
    public final String message;

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        String text = this.message;
        switch (this.mode) {
            case 0: {
                SemanticsConfiguration receiver = (SemanticsConfiguration) obj;
                Nw[] properties = fT.a;
                SemanticsPropertyKey key = SemanticsProperties.StateDescription;
                Nw property = fT.a[2];
                key.a(receiver, text);
                return unit;
            }
            case 1: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                Nw[] properties = fT.a;
                semantics.set(SemanticsProperties.ContentDescription, Lists.single(text));
                fT.d(semantics, 5);
                return unit;
            }
            case 2: {
                SemanticsConfiguration semantics2 = (SemanticsConfiguration) obj;
                Nw[] properties = fT.a;
                semantics2.set(SemanticsProperties.ContentDescription, Lists.single(text));
                fT.d(semantics2, 5);
                return unit;
            }
            case 3: {
                SemanticsConfiguration semantics3 = (SemanticsConfiguration) obj;
                Nw[] properties = fT.a;
                semantics3.set(SemanticsProperties.ContentDescription, Lists.single(text));
                return unit;
            }
            case 4: {
                AnnotatedString target = (AnnotatedString) obj;
                // Returns a Boolean that is true when the text contains the target; ignoreCase is
                // false, so matching is case-sensitive.
                return StringsKt.contains(text, target, false);
            }
            default: {
                SemanticsConfiguration semantics4 = (SemanticsConfiguration) obj;
                Nw[] properties = fT.a;
                semantics4.set(SemanticsProperties.TestTag, text);
                return unit;
            }
        }
    }

    public ValueApplier(int i, String str) {
        super(1);
        this.mode = i;
        this.message = str;
    }
}
