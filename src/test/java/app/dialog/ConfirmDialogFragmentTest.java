/*
 * Robolectric tests that ConfirmDialogFragment, shown through its companion helper on a plain
 * FragmentActivity, sets its texts and size. Focus starts on the left button, or on the right one
 * when the left is hidden. Either button runs only its own listener and closes the dialog.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {

    /**
     * Names of the listeners that fired, in order. JUnit builds a new instance for each test, so
     * this list starts empty every time.
     */
    private final List<String> clicked = new ArrayList<>();

    /**
     * Returns the dialog looked up by its class-name tag.
     */
    private ConfirmDialogFragment show(boolean hideLeftButton) {
        // a TV is not in touch mode, where focusable views keep their focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmDialogFragment.Companion.show(ConfirmDialogFragment.Companion, activity, "Delete?",
                hideLeftButton, "Delete", "Keep", v -> clicked.add("left"), v -> clicked.add("right"), 0);
        // Showing commits the fragment asynchronously; without idling the looper, the tag lookup
        // would find nothing.
        ShadowLooper.idleMainLooper();
        return (ConfirmDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialogFragment.class.getName());
    }

    @Test
    public void opensWideFocusedLeftAndALeftClickRunsItsListener() {
        ConfirmDialogFragment dialog = show(false);
        // The window attributes hold the layout size that was applied once the dialog started.
        WindowManager.LayoutParams size = dialog.requireDialog().getWindow().getAttributes();
        assertEquals(450, size.width);
        assertEquals(180, size.height);
        assertEquals("Delete?", dialog.titleView.getText().toString());
        assertEquals("Keep", dialog.leftButtonTextView.getText().toString());
        assertEquals("Delete", dialog.rightButtonTextView.getText().toString());
        assertTrue(dialog.getLeftButtonView().isFocused());
        dialog.getLeftButtonView().performClick();
        // Dismissal also goes through the looper, so it has to be idled before isAdded turns
        // false.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("left"), clicked);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void hiddenLeftButtonLeavesFocusToTheRight() {
        ConfirmDialogFragment dialog = show(true);
        // A GONE view cannot take focus, so focus falls to the right button.
        assertEquals(View.GONE, dialog.getLeftButtonView().getVisibility());
        assertTrue(dialog.rightButtonView.isFocused());
        dialog.rightButtonView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("right"), clicked);
        assertFalse(dialog.isAdded());
    }
}
