// Stand-in for Cicerone's Cicerone: creates one router and the holder its navigator is set in.
package ru.terrakok.cicerone;

public class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }

    public T getRouter() {
        return router;
    }
}
