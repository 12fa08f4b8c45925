/*
 * The payment section's widgets: text fields (an EditText whose hint is the label and whose change
 * calls the callback), an account picker (a button per account), the primary button and the
 * section's colours.
 */
package app.core;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Each widget is a new Android view handed to composer.emit. The three text inputs share field and
 * differ only in hint and input type. accountPicker places its buttons between composer.push and
 * composer.pop, so they sit in one row.
 */
public final class PaymentWidgets {
    public static final long linkColor = Colors.argb(0xFF1565C0L);
    public static final long neutralBackground = Colors.argb(0xFFF1F3F4L);

    private PaymentWidgets() {
    }

    public static void moneyField(String label, String value, ValueCallback onChange, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        // A numeric keyboard, with the label as the only hint.
        field(label, value, onChange, modifier, InputType.TYPE_CLASS_NUMBER, composer);
    }

    public static void textField(String label, String value, ValueCallback onChange, UiModifier modifier, boolean phone, String placeholder, boolean readOnly, UiComposer composer, int changed, int defaults) {
        // A placeholder is added to the hint in brackets; for example, label "Telepon" and
        // placeholder "08xx" give "Telepon (08xx)". phone picks the phone keyboard.
        EditText field = field(placeholder == null ? label : label + " (" + placeholder + ")", value, onChange, modifier, phone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT, composer);
        // Read-only disables the field: it still shows value but takes no input.
        field.setEnabled(!readOnly);
    }

    public static void dateField(String label, String value, ValueCallback onChange, UiModifier modifier, String placeholder, UiComposer composer, int changed, int defaults) {
        // The hint always carries the placeholder in brackets, and the keyboard is the date
        // variant of date-time.
        field(label + " (" + placeholder + ")", value, onChange, modifier, InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, composer);
    }

    private static EditText field(String hint, String value, ValueCallback onChange, UiModifier modifier, int inputType, UiComposer composer) {
        EditText field = new EditText(composer.context);
        field.setHint(hint);
        field.setInputType(inputType);
        // The text is set before the watcher is added, so filling in value does not call onChange.
        field.setText(value);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit with the whole current text, so typing three digits
                // calls onChange three times.
                onChange.invoke(s.toString());
            }
        });
        // A null modifier leaves the view's default layout.
        if (modifier != null) {
            ModifierSupport.materialize(composer, modifier).applyTo(field);
        }
        composer.emit(field);
        return field;
    }

    /**
     * The label, then a button per account (the selected one marked); a click hands the account to
     * preset, and what preset gives to onSelect.
     */
    public static void accountPicker(String label, Object selected, List accounts, ValueCallback preset, ValueCallback onSelect, UiModifier modifier, UiComposer composer, int changed) {
        TextView title = new TextView(composer.context);
        title.setText(label);
        composer.emit(title);
        LinearLayout row = new LinearLayout(composer.context);
        new RowPolicy(Arrangements.gap(6), Alignments.centerVertical).applyTo(row);
        if (modifier != null) {
            ModifierSupport.materialize(composer, modifier).applyTo(row);
        }
        composer.push(row);
        for (Object account : accounts) {
            Button button = new Button(composer.context);
            button.setText(((Account) account).name);
            button.setAllCaps(false);
            // Compared by reference, so selected must be the very object from accounts, not an
            // equal copy.
            button.setSelected(account == selected);
            // onSelect gets preset's result, not the account itself; with PresetCallback that
            // result is the account's id as text.
            button.setOnClickListener(v -> onSelect.invoke(preset.invoke(account)));
            composer.emit(button);
        }
        composer.pop();
    }

    /** A full-width button; while busy it is disabled. Bit 3 of defaults leaves enabled at true. */
    public static void primaryButton(String text, Action onClick, UiModifier modifier, boolean enabled, Boolean busy, UiComposer composer, int changed, int defaults) {
        Button button = new Button(composer.context);
        button.setText(text);
        button.setAllCaps(false);
        // Bit 3 (value 8) makes enabled count as true, and busy disables the button either way.
        // With defaults 8, enabled false and busy false the button is enabled; with busy true it
        // is disabled. busy is unboxed, so a null busy throws NullPointerException.
        button.setEnabled(((defaults & 8) != 0 || enabled) && !busy);
        button.setOnClickListener(v -> onClick.invoke());
        // A null modifier falls back to androidx.compose.foundation.layout.d.a, so a modifier is
        // always applied.
        ModifierSupport.materialize(composer, modifier == null ? androidx.compose.foundation.layout.d.a : modifier).applyTo(button);
        composer.emit(button);
    }
}
