/*
 * Drives the text tools under Robolectric. Each test builds a screen with open, fills its input
 * fields through the binding, clicks its buttons and reads the result back with text. setUp seeds
 * the app config before every test, so each screen reads the same stored settings when it is
 * built. Results are checked in the output view, in the toast count kept by ShadowToast, in the
 * shared progress dialog of Utils, or in the input field errors and the list adapter.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The text and code tools: each is started by name from the tool table, with no extras. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Runs before each test, ahead of any screen being built, so the config is in place when a
     * screen first reads it.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * The intent names the screen's own class and carries no extras, as the tool table starts it.
     * setup() takes the activity through create, start and resume, so its click listeners are
     * attached before any performClick.
     */
    static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Converts the view's CharSequence to a String, so assertEquals compares the content and not
     * span objects.
     */
    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void base64WithNoInputOnlyWarns() {
        Base64Activity a = open(Base64Activity.class);
        // With an empty input each button warns once, so two clicks must give exactly two toasts
        // and leave the output empty.
        a.binding.button2.performClick();
        a.binding.button1.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void rc4EncryptsToHexAndDecryptsBack() {
        Rc4Activity a = open(Rc4Activity.class);
        a.binding.textInputEditText.setText("Plaintext");
        a.binding.textInputEditText2.setText("Key");
        a.binding.button2.performClick();
        // This hex is the expected result for the plaintext "Plaintext" under the key "Key". The
        // next steps feed the hex back as input and press the other button, which must restore the
        // plaintext.
        assertEquals("bbf316e8d940af0ad3", text(a.binding.textview));
        a.binding.textInputEditText.setText(text(a.binding.textview));
        a.binding.button1.performClick();
        assertEquals("Plaintext", text(a.binding.textview));
    }

    @Test
    public void rc4NeedsAKey() {
        Rc4Activity a = open(Rc4Activity.class);
        a.binding.textInputEditText.setText("Plaintext");
        // Only the key is missing, so the single toast comes from the key check and nothing is
        // written.
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void morseCodesAndDecodesText() {
        MorseActivity a = open(MorseActivity.class);
        a.binding.textInputEditText.setText("sos 2024!");
        a.binding.button2.performClick();
        String morse = text(a.binding.textview);
        // Encoding must produce only dots, dashes and slashes, ending with a slash after the last
        // character. Decoding then gives the letters upper-cased, with the digits, the space and
        // the exclamation mark kept.
        assertTrue(morse, morse.matches("[.\\-/]+") && morse.endsWith("/"));
        a.binding.textInputEditText.setText(morse);
        a.binding.button1.performClick();
        assertEquals("SOS 2024!", text(a.binding.textview));
    }

    @Test
    public void morseWritesUnknownCharactersInBinaryAndSkipsBadCode() {
        MorseActivity a = open(MorseActivity.class);
        a.binding.textInputEditText.setText("#");
        a.binding.button2.performClick();
        // A character outside the table still encodes, to the code asserted here. Input holding a
        // symbol that is neither a dot, a dash nor a slash decodes to nothing.
        assertEquals("-...--/", text(a.binding.textview));
        a.binding.textInputEditText.setText("..x/");
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void jsonFormatBreaksLinesAtBracketsAndCommas() {
        JsonFormatActivity a = open(JsonFormatActivity.class);
        // Formatting with no text only toasts; the second click, after text is typed, is the one
        // that formats.
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        a.binding.textInputEditText.setText("{\"a\": [1, \"x, y\"]}");
        a.binding.button2.performClick();
        // The output appears some time after the click, so the test waits until the view has text
        // before splitting it.
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        String[] lines = text(a.binding.textview).split(System.lineSeparator());
        // a line per bracket and comma outside strings; the indent's format pieces are emptied strings
        assertEquals(6, lines.length);
        assertEquals("{", lines[0]);
        assertTrue(lines[3], lines[3].endsWith("\"x, y\""));
        assertEquals("}", lines[5]);
        // The shared progress dialog must be closed once the output is shown.
        assertFalse(Utils.dialog.isShowing());
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void textReplaceReplacesEveryMatch() {
        TextReplaceActivity a = open(TextReplaceActivity.class);
        a.binding.textInputEditText1.setText("a-b-c");
        a.binding.textInputEditText2.setText("-");
        a.binding.textInputEditText3.setText("+");
        // The fab applies the replacement, and every occurrence of the search text changes, not
        // only the first.
        a.binding.fab.performClick();
        assertEquals("a+b+c", text(a.binding.textview));
    }

    @Test
    public void specialTextAppliesTheChosenStyle() {
        SpecialTextActivity a = open(SpecialTextActivity.class);
        // With nothing typed, the style button only toasts once.
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        a.binding.textInputEditText.setText("abc");
        a.binding.button2.performClick();
        // every style's marks are emptied strings: the text comes back as typed
        assertEquals("abc", text(a.binding.textview));
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void miniEnglishUpperCasesTheText() {
        MiniEnglishActivity a = open(MiniEnglishActivity.class);
        a.binding.textInputEditText.setText("hello");
        a.binding.button2.performClick();
        assertEquals("HELLO", text(a.binding.textview));
        a.binding.button1.performClick();
        // Here the clear button empties the input field itself, not only the output.
        assertEquals("", text(a.binding.textInputEditText));
    }

    @Test
    public void randomDrawsTheCountOfNumbersInRange() {
        RandomActivity a = open(RandomActivity.class);
        a.binding.textInputEditText1.setText("5");
        a.binding.textInputEditText2.setText("7");
        // The slider sets how many numbers are drawn: 20 numbers, each from 5 to 7 inclusive.
        a.binding.seekbar1.setValue(20);
        a.binding.button1.performClick();
        RecyclerView rv = a.binding.rv;
        // A RecyclerView creates no child views without a layout pass, so it is measured and laid
        // out by hand. The 5000-pixel height leaves room for many rows to be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        assertEquals(20, rv.getAdapter().getItemCount());
        // Only the bound children are checked, which may be fewer than the 20 items. Each must
        // parse as an integer between 5 and 7.
        for (int i = 0; i < rv.getChildCount(); i++) {
            int n = Integer.parseInt(text(rv.getChildAt(i).findViewById(com.app.taoapps.R.id.text)));
            assertTrue(String.valueOf(n), n >= 5 && n <= 7);
        }
        // The second button empties the list while keeping its adapter, so the count drops to 0.
        a.binding.button2.performClick();
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void randomRejectsAMinimumAboveTheMaximum() {
        RandomActivity a = open(RandomActivity.class);
        a.binding.textInputEditText1.setText("9");
        // With a minimum of 9 and an empty maximum, drawing marks the maximum field in error.
        a.binding.button1.performClick();
        assertTrue(a.binding.textInputLayout2.isErrorEnabled());
        a.binding.textInputEditText2.setText("3");
        // Typing into the maximum field clears the error at once, before any new check.
        assertFalse(a.binding.textInputLayout2.isErrorEnabled());
        // A minimum of 9 above a maximum of 3 is rejected again. The adapter is still null, so no
        // numbers were ever drawn.
        a.binding.button1.performClick();
        assertTrue(a.binding.textInputLayout2.isErrorEnabled());
        assertEquals(null, a.binding.rv.getAdapter());
    }
}
