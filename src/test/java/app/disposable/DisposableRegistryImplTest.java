/*
 * Checks the registry's three ways in, addDisposable, connect and addTagged, and that dispose ends
 * all of them while the registry stays usable. A tag acts as a slot: adding under a tag that is
 * already held disposes the previous holder.
 */
package app.disposable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;

public class DisposableRegistryImplTest {
    @Test
    public void disposeEndsEverySubscriptionAndTakesNewOnesAfter() {
        DisposableRegistryImpl registry = new DisposableRegistryImpl();
        Disposable plain = registry.addDisposable(Disposable.empty());
        Disposable connected = Disposable.empty();
        registry.connect(connected);
        Disposable tagged = registry.addTagged("score", Disposable.empty());

        registry.dispose();

        assertTrue(plain.isDisposed());
        assertTrue(connected.isDisposed());
        assertTrue(tagged.isDisposed());

        // After dispose, new subscriptions are accepted without being disposed at once, so dispose
        // acts as a clear rather than a final shutdown.
        Disposable later = registry.addDisposable(Disposable.empty());
        Disposable laterTagged = registry.addTagged("score", Disposable.empty());
        assertFalse(later.isDisposed());
        assertFalse(laterTagged.isDisposed());
        registry.dispose();
        assertTrue(later.isDisposed());
        assertTrue(laterTagged.isDisposed());
    }

    @Test
    public void aTagTakenAgainDisposesTheOneItReplaces() {
        DisposableRegistryImpl registry = new DisposableRegistryImpl();
        Disposable first = registry.addTagged("load", Disposable.empty());
        Disposable second = registry.addTagged("load", Disposable.empty());

        // Reusing "load" disposed the first subscription straight away, with no dispose call.
        assertTrue(first.isDisposed());
        assertFalse(second.isDisposed());
    }
}
