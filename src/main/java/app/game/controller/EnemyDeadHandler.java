package app.game.controller;

import app.disposable.ActionAdapter;
import app.disposable.ConsumerAdapter;
import app.disposable.ErrorLogger;
import app.disposable.FunctionInvoker;
import app.entity.enemy.Enemy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class EnemyDeadHandler extends Lambda<Unit> implements Function1<Enemy, Unit> {
    private final Object receiver;

    public EnemyDeadHandler(DisposableHost receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(Enemy enemy) {
        Intrinsics.checkNotNullParameter(enemy, "p1");
        DisposableHost host = (DisposableHost)this.receiver;
        Timber.d("Enemy dead " + enemy);
        // With no screen attached, no counter update is posted.
        GameScreenController screen = host.screen;
        if (screen != null) {
            // The kill count is read now on the calling thread and passed by value, so later kills
            // do not change this update. Each death posts its own update. The game counts this
            // kill only after its listener returns, so it is added here.
            int killed = host.mediator.gameModel.enemiesKilled + 1;
            // The action captures this screen instance, so it targets the screen that was attached
            // when the death happened.
            KillsCounterUpdate killsCounterUpdate = new KillsCounterUpdate(screen, killed);
            Intrinsics.checkNotNullParameter(killsCounterUpdate, "toRun");
            // выполнение действия в главном потоке
            Completable empty = Completable.complete();
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Completable completable = empty.observeOn(mainThread);
            FunctionInvoker invoker = new FunctionInvoker(killsCounterUpdate);
            ActionAdapter action = new ActionAdapter(invoker);
            ConsumerAdapter onError = new ConsumerAdapter(ErrorLogger.INSTANCE);
            completable.subscribe(action, onError);
        }
        return Unit.INSTANCE;
    }
}
