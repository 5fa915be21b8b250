/*
 * Shows the settings screen from the preferences XML in fullscreen mode. Three entries react to
 * clicks: two open a web page built from their summary text, and one opens a mail app addressed to
 * the summary text. Each key looked up in onCreate must exist in that XML, because findPreference
 * returns null otherwise and the listener call then throws.
 */
package com.obralin.truthdareportuguese.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.WindowManager;

import com.obralin.truthdareportuguese.R;

/**
 * Settings screen built from preferences; some entries open a web page or a mail app.
 */


public class SettingActivity extends PreferenceActivity {

    /**
     * Returns true even when starting the activity throws, so every click counts as handled and
     * nothing is shown on failure.
     */
    private boolean sendActivity(final Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Wraps the URL in an ACTION_VIEW intent, which usually opens a browser.
     */
    private boolean sendActivity(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return sendActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        addPreferencesFromResource(R.xml.preferences);

        findPreference("weblink").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                return sendActivity("http://" + preference.getSummary().toString());
            }
        });

        findPreference("devlink").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                return sendActivity("http://" + preference.getSummary().toString());
            }
        });

        findPreference("helpsupportlink").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                // The address comes from the summary, placed right after "mailto:". A null
                // summary throws before the intent is sent.
                mailIntent.setData(Uri.parse("mailto:" + preference.getSummary().toString()));
                return sendActivity(mailIntent);
            }
        });
    }
}
