/*
 * Callback for the consent form's outcome: the user's choice, or an error.
 */
package app.viewer.ads;

import com.google.ads.consent.ConsentStatus;

public interface ConsentListener {
    void onConsentStatus(ConsentStatus status, Boolean userPrefersAdFree);

    void onConsentError(String error);
}
