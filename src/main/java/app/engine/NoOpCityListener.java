/*
 * Accepts a lost city and does nothing beyond a null check. Game starts with this shared INSTANCE
 * as its onCityLost listener.
 */
package app.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCityListener extends Lambda<Unit> implements Function1<City, Unit> {
    public static final NoOpCityListener INSTANCE = new NoOpCityListener();

    public NoOpCityListener() {
        super(1);
    }

    @Override
    public Unit invoke(City city) {
        Intrinsics.checkNotNullParameter(city, "it");
        return Unit.INSTANCE;
    }
}
