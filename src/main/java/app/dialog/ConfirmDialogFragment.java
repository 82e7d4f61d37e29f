package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseDialogFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

import top.kissm.kk.R;

/**
 * Confirm dialog with a title and two buttons; the left button can be hidden.
 */
public final class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * All six settings are final and set only in the constructor, so the dialog's texts, listeners
     * and layout choice cannot change once it exists.
     */
    private final String title;
    private final String confirmButtonText;
    private final String leftButtonText;
    private final View.OnClickListener leftListener;
    private final View.OnClickListener rightListener;
    private final boolean hideLeftButton;
    /**
     * These views stay null until initViews runs; every read checks for null and goes to Intrinsics.throwUninitializedPropertyAccessException
     * rather than continuing.
     */
    public TextView titleView;
    public LinearLayout leftButtonView;
    public TextView leftButtonTextView;
    public LinearLayout rightButtonView;
    public TextView rightButtonTextView;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * leftListener and rightListener each run before the dialog is dismissed.
         */
        public static void show(Companion companion, FragmentActivity fragmentActivity,
                                String title, boolean hideLeftButton, String confirmBtnText, String leftButtonText,
                                View.OnClickListener leftListener, View.OnClickListener rightListener, int defaultsMask) {
            // bits of defaultsMask mark the arguments left at their defaults
            if ((defaultsMask & 2) != 0) {
                title = "";
            }
            if ((defaultsMask & 4) != 0) {
                hideLeftButton = false;
            }
            if ((defaultsMask & 8) != 0) {
                confirmBtnText = "";
            }
            if ((defaultsMask & 0x10) != 0) {
                leftButtonText = "";
            }
            if ((defaultsMask & 0x40) != 0) {
                rightListener = null;
            }
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(leftButtonText, "confirmButtonText");
            new ConfirmDialogFragment(title, confirmBtnText, leftButtonText, leftListener, rightListener, hideLeftButton)
                    .show(
                            fragmentActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName()
                    );
        }
    }

    public ConfirmDialogFragment(String title, String confirmButtonText, String leftButtonText,
                                 View.OnClickListener leftListener, View.OnClickListener rightListener, boolean hideLeftButton) {
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.leftButtonText = leftButtonText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.hideLeftButton = hideLeftButton;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    /**
     * Width is 450 dp and height 180 dp, both converted to pixels with AutoSizeUtils for the
     * current context, so the two side-by-side buttons fit in a wide dialog.
     */
    @Override
    protected int getDialogWidth() {
        return AutoSizeUtils.dp2px(requireContext(), 450.0F);
    }

    @Override
    protected int getDialogHeight() {
        return AutoSizeUtils.dp2px(requireContext(), 180.0F);
    }

    @Override
    protected void initViews(FragmentActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        // All five ids must exist in the layout from getLayoutId; they are looked up on the view
        // passed in, not on the activity.
        View foundTitle = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "view.findViewById(R.id.title)");
        this.titleView = (TextView) foundTitle;
        View foundLeftButton = view.findViewById(R.id.left_button);
        Intrinsics.checkNotNullExpressionValue(foundLeftButton, "view.findViewById(R.id.left_button)");
        this.leftButtonView = (LinearLayout) foundLeftButton;
        View foundLeftButtonText = view.findViewById(R.id.left_button_text);
        Intrinsics.checkNotNullExpressionValue(foundLeftButtonText, "view.findViewById(R.id.left_button_text)");
        this.leftButtonTextView = (TextView) foundLeftButtonText;
        View foundRightButton = view.findViewById(R.id.right_button);
        Intrinsics.checkNotNullExpressionValue(foundRightButton, "view.findViewById(R.id.right_button)");
        this.rightButtonView = (LinearLayout) foundRightButton;
        View foundRightButtonText = view.findViewById(R.id.right_button_text);
        Intrinsics.checkNotNullExpressionValue(foundRightButtonText, "view.findViewById(R.id.right_button_text)");
        this.rightButtonTextView = (TextView) foundRightButtonText;
        
        TextView titleTextView = this.titleView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            throw null;
        }
        titleTextView.setText(this.title);
        
        TextView leftButtonTextView = this.leftButtonTextView;
        if (leftButtonTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftButtonTextView");
            throw null;
        }
        leftButtonTextView.setText(this.leftButtonText);
        
        TextView rightButtonTextView = this.rightButtonTextView;
        if (rightButtonTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightButtonTextView");
            throw null;
        }
        rightButtonTextView.setText(this.confirmButtonText);
        
        // A gone view cannot take focus, so focus moves to the right button instead. Otherwise the
        // left button gets focus and is the one selected when the dialog opens.
        if (this.hideLeftButton) {
            getLeftButtonView().setVisibility(View.GONE);
            LinearLayout rightButtonView = this.rightButtonView;
            if (rightButtonView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightButtonView");
                throw null;
            }
            rightButtonView.requestFocus();
        } else {
            getLeftButtonView().requestFocus();
        }
        
        // Listeners are attached only after the texts and focus are set, so a click cannot reach a
        // handler before the views are filled.
        getLeftButtonView().setOnClickListener(v -> handleLeftClick(this, v));
        LinearLayout rightButtonView = this.rightButtonView;
        if (rightButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightButtonView");
            throw null;
        }
        rightButtonView.setOnClickListener(v -> handleRightClick(this, v));
    }

    /**
     * Fails through Intrinsics.throwUninitializedPropertyAccessException instead of returning null when called before initViews has set the view.
     */
    public final LinearLayout getLeftButtonView() {
        LinearLayout leftButtonView = this.leftButtonView;
        if (leftButtonView != null) {
            return leftButtonView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leftButtonView");
        throw null;
    }

    /**
     * A null leftListener is skipped, and dismiss() runs whether or not a listener was given.
     */
    public static void handleLeftClick(ConfirmDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.leftListener != null) {
            fragment.leftListener.onClick(view);
        }
        fragment.dismiss();
    }

    /**
     * The right listener, when present, runs before dismiss(); a null listener still leads to dismiss().
     */
    public static void handleRightClick(ConfirmDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.rightListener != null) {
            fragment.rightListener.onClick(view);
        }
        fragment.dismiss();
    }
}
