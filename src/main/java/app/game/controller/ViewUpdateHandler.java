package app.game.controller;

import app.disposable.ActionAdapter;
import app.disposable.ConsumerAdapter;
import app.disposable.ErrorLogger;
import app.disposable.FunctionInvoker;
import app.level.movement.MovePattern;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

public final class ViewUpdateHandler extends j_2 implements l_2<MovePattern, g.i_2> {

    public final DisposableHost presenter;

    public ViewUpdateHandler(DisposableHost presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Posts a difficulty message for the new move pattern to the attached screen.
     */
    @Override public Object e(Object o) {
        MovePattern it = (MovePattern) o;
        i_2.d(it, "it");
        // With no screen attached, the pattern change is dropped rather than queued for a later
        // screen.
        GameScreenController screen = this.presenter.screen;
        if (screen != null) {
            i_2.d(it, "it");
            // The action captures this screen and pattern now, so the message refers to the
            // pattern that triggered it even if it runs later.
            DifficultyMessageAction difficultyMessageAction = new DifficultyMessageAction(screen, it);
            i_2.d(difficultyMessageAction, "toRun");
            // выполнение действия в главном потоке
            e.a.a.b.a empty = e.a.a.f.e.a.b_2.a;
            e.a.a.b.k_2 mainThread = e.a.a.a.a.a.b();
            e.a.a.b.a completable = b.b.b.a.a.x(mainThread, "scheduler is null", empty, mainThread);
            FunctionInvoker invoker = new FunctionInvoker(difficultyMessageAction);
            ActionAdapter action = new ActionAdapter(invoker);
            ConsumerAdapter onError = b.b.b.a.a.w(ErrorLogger.INSTANCE, "onError is null", action, "onComplete is null");
            completable.a(new e.a.a.f.d.e_2(onError, action));
        }
        return g.i_2.a;
    }
}
