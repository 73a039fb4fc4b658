package hu.selvira.swisscare;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for Firebase Crashlytics in tests (it has no FirebaseApp nor service here): getInstance
 * gives an instance whose custom keys go nowhere. Use with
 * {@code @Config(shadows = ShadowFirebaseCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics.FirebaseCrashlytics")}.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        return Shadow.newInstance(FirebaseCrashlytics.class, new Class<?>[]{CrashlyticsCore.class}, new Object[]{null});
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
    }
}
