/*
 * Tracks whether a timed ad-disable period is active and publishes that state to RxJava
 * subscribers. Class initialization creates both subjects, builds the storage (so
 * MobileAdsInitializer.INSTANCE must already be set) and runs refreshAdState once, so subscribers
 * receive a current value straight away. disableAdsFor writes the start and resume seconds to
 * storage and then refreshes. refreshAdState compares the resume date with the clock, clears
 * storage once that date has passed, and emits the result on both subjects.
 */
package app.ads;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class AdDisabler {
    public static final AdDisabler INSTANCE;
    // Emits true while no disable period is active, i.e. ads may be shown
    public static final BehaviorSubject<Boolean> adDisabledState;
    /**
     * Latest resume date in epoch seconds, or -1 when none is stored; as a BehaviorSubject it
     * replays its last value to each new subscriber.
     */
    public static final BehaviorSubject<Long> resumeDateSubject;
    public static final AdDisableStorage storage;

    static {
        AdDisabler instance = new AdDisabler();
        INSTANCE = instance;
        BehaviorSubject<Boolean> disabledSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(disabledSubject, "BehaviorSubject.create()");
        adDisabledState = disabledSubject;
        BehaviorSubject<Long> resumeSubject = BehaviorSubject.createDefault(-1L);
        Intrinsics.checkNotNullExpressionValue(resumeSubject, "BehaviorSubject.createDefault(-1)");
        resumeDateSubject = resumeSubject;
        storage = new AdDisableStorage();
        instance.refreshAdState();
    }

    /**
     * Both arguments are in seconds. Example: with nothing stored, disableAdsFor(3600, 1000) saves
     * start 1000 and resume 4600; a second call disableAdsFor(3600, 2000) before expiry keeps
     * start 1000 and moves the resume date to 8200.
     */
    public final void disableAdsFor(long durationSeconds, long disabledAtSeconds) {
        Long storedSeconds = (Long) storage.adDisabledAtSeconds.getValue(AdDisableStorage.$$delegatedProperties[0]);
        // A stored start time wins over the argument, so repeated calls keep the first start time.
        if (storedSeconds != null) {
            disabledAtSeconds = storedSeconds.longValue();
        }

        // An active disable period is extended from its current resume date
        storedSeconds = storage.getAdResumeDateSeconds();
        if (storedSeconds == null) {
            durationSeconds += disabledAtSeconds;
        } else {
            durationSeconds += storedSeconds.longValue();
        }

        storage.adDisabledAtSeconds.setValue(AdDisableStorage.$$delegatedProperties[0], disabledAtSeconds);
        storage.adResumeDateSeconds.setValue(AdDisableStorage.$$delegatedProperties[1], durationSeconds);
        this.refreshAdState();
    }

    /**
     * The clock is reduced to whole seconds, and the period counts as active up to and including
     * the resume second: a resume date of 4600 is still active at 4600 and expired at 4601.
     */
    public final void refreshAdState() {
        Long resumeDate = storage.getAdResumeDateSeconds();
        boolean expired;
        if (resumeDate != null && System.currentTimeMillis() / 1000L <= resumeDate) {
            expired = false;
        } else {
            expired = true;
        }

        if (expired) {
            // Clearing removes every key in this store, including the start time, so the next
            // disableAdsFor call starts a new period from its own arguments.
            storage.prefs.edit().clear().apply();
        }

        adDisabledState.onNext(expired);
        BehaviorSubject<Long> resumeSubject = resumeDateSubject;
        // Read again after the possible clear, so that an expired period publishes -1 instead of
        // the old date.
        resumeDate = storage.getAdResumeDateSeconds();
        long resumeValue = -1L;
        if (resumeDate != null) {
            resumeValue = resumeDate.longValue();
        }

        resumeSubject.onNext(resumeValue);
    }
}
