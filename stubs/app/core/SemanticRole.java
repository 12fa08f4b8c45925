// Stand-in for Compose UI's semantics Role, told to accessibility as the class name of the View.
package app.core;

public enum SemanticRole {
    Button("android.widget.Button"),
    Checkbox("android.widget.CheckBox"),
    Switch("android.widget.Switch"),
    RadioButton("android.widget.RadioButton"),
    Tab("android.widget.TabWidget"),
    Image("android.widget.ImageView"),
    DropdownList("android.widget.Spinner");

    public final String className;

    SemanticRole(String className) {
        this.className = className;
    }
}
