package util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obralin.truthdareportuguese.R;

import f1.ActivityNavigator;
import f1.PrefUtils;

/**
 * A feedback form, a text field and a send button, shown after a delay and at most a set number
 * of times in all.
 */
public class FeedbackDialog {

    /**
     * Counts shows across launches. Removing this preference lets the form show again.
     */
    static final String KEY_ATTEMPTS = "FeedbackAttempts";

    private final Builder builder;

    private FeedbackDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows the form after the delay, unless it has been shown the most times allowed.
     */
    public void show() {
        // Runs on the main thread whatever thread calls show(), so the dialog is built where the
        // UI lives.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                final Activity activity = builder.activity;
                int attempts = PrefUtils.getInt(activity, KEY_ATTEMPTS, 0);
                // Checked when the delay ends, so the activity may have closed meanwhile. Queued
                // shows run in turn on the main thread, so each sees the count the last one saved.
                if (activity.isFinishing() || attempts >= builder.maxAttempts) {
                    return;
                }
                // Counted when shown, not when sent, so dismissing the form still uses up an
                // attempt.
                PrefUtils.putInt(activity, KEY_ATTEMPTS, attempts + 1);
                final Dialog dialog = ActivityNavigator.createDialog(activity, R.layout.dialog_feedback);
                dialog.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText feedback = dialog.findViewById(R.id.et_feedback);
                        dialog.dismiss();
                        if (builder.listener != null) {
                            builder.listener.onFormSubmitted(feedback.getText().toString());
                        }
                    }
                });
                dialog.show();
            }
        }, (long) (builder.delay * 1000));
    }

    public static class Builder {

        public interface FormSubmitListener {
            void onFormSubmitted(String feedback);
        }

        private final Activity activity;
        private float delay;
        /**
         * By default the form shows once ever; 0 means never.
         */
        private int maxAttempts = 1;
        private FormSubmitListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** @param delay seconds before the form shows */
        public Builder setDelay(float delay) {
            this.delay = delay;
            return this;
        }

        /** @param maxAttempts the most times the form is ever shown */
        public Builder setMaxAttempts(int maxAttempts) {
            this.maxAttempts = maxAttempts;
            return this;
        }

        public Builder setListener(FormSubmitListener listener) {
            this.listener = listener;
            return this;
        }

        public FeedbackDialog build() {
            return new FeedbackDialog(this);
        }
    }
}
