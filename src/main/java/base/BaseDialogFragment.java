/*
 * Subclasses supply the layout, the size and the view setup. The base calls initViews on each new
 * view before returning it, and applies the size later, in onStart.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialog without a title bar: inflates getLayoutId(), hands the view to initViews and sizes the
 * window to getDialogWidth() x getDialogHeight() pixels.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
        // The style is set in the constructor so it is already in place when the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, 0);
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    protected abstract void initViews(FragmentActivity activity, View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(requireActivity(), view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits for onStart because the dialog's window exists only after the dialog is
        // built. The values go straight to setLayout as pixels.
        requireDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
    }
}
