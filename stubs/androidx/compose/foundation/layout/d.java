// Stand-in for Compose foundation's size functions (SizeKt): a is fillMaxWidth, c a height in dp.
package androidx.compose.foundation.layout;

import app.core.UiModifier;

public abstract class d {
    public static final FillElement a = new FillElement();

    public static UiModifier c(UiModifier modifier, float height) {
        return modifier.then(new SizeElement(height));
    }
}
