/*
 * Passes each movement pattern the game reports to the screen as a difficulty message, run on the
 * main thread after an already completed Completable.
 */
package app.game.controller;

import app.disposable.ActionAdapter;
import app.disposable.ConsumerAdapter;
import app.disposable.ErrorLogger;
import app.disposable.FunctionInvoker;
import app.level.movement.MovePattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewUpdateHandler extends Lambda<Unit> implements Function1<MovePattern, Unit> {

    public final DisposableHost host;

    public ViewUpdateHandler(DisposableHost host) {
        super(1);
        this.host = host;
    }

    @Override public Unit invoke(MovePattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "it");
        GameScreenController screen = this.host.screen;
        // With no screen attached the pattern is dropped, and nothing is queued for later.
        if (screen != null) {
            Intrinsics.checkNotNullParameter(pattern, "it");
            // The action captures this screen and this pattern now, before it runs on the main
            // thread.
            DifficultyMessageAction difficultyMessageAction = new DifficultyMessageAction(screen, pattern);
            Intrinsics.checkNotNullParameter(difficultyMessageAction, "toRun");
            // выполнение действия в главном потоке
            Completable empty = Completable.complete();
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // observeOn makes the completion signal, and so the action, run on the Android main
            // thread instead of the caller's thread.
            Completable completable = empty.observeOn(mainThread);
            FunctionInvoker invoker = new FunctionInvoker(difficultyMessageAction);
            ActionAdapter action = new ActionAdapter(invoker);
            ConsumerAdapter onError = new ConsumerAdapter(ErrorLogger.INSTANCE);
            // The subscription is not kept; an error from the action goes to ErrorLogger rather
            // than back to the game.
            completable.subscribe(action, onError);
        }
        return Unit.INSTANCE;
    }
}
