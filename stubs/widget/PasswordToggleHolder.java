// Stand-in for Material's password-toggle end icon (TextInputLayout's internal
// PasswordToggleEndIconDelegate, not public): the holder of a password field whose text a click
// shows or hides (ViewClickDispatcher's default case).
package widget;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText passwordView;

    public PasswordToggleHolder(EditText passwordView) {
        this.passwordView = passwordView;
    }

    /** Marks the field as activated while its text is shown. */
    public void updateToggleState() {
        passwordView.setActivated(!(passwordView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
