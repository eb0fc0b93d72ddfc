package app.game.controller;

import app.disposable.ActionAdapter;
import app.disposable.ConsumerAdapter;
import app.disposable.ErrorLogger;
import app.disposable.FunctionInvoker;
import app.entity.enemy.Enemy;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

public final class EnemyDeadHandler extends h_2 implements l_2<Enemy, g.i_2> {

    public EnemyDeadHandler(DisposableHost receiver) {
        super(1, receiver, DisposableHost.class, "onEnemyDead",
                "onEnemyDead(Lcom/brasarix/reflectdefend/engine/model/enemies/Enemy;)V", 0);
    }

    @Override public Object e(Object o) {
        Enemy p1 = (Enemy) o;
        i_2.d(p1, "p1");
        DisposableHost $this$run = (DisposableHost)this.c_4;
        String message = "Enemy dead " + p1;
        Object[] args = new Object[0];
        l.a.a.d.a(message, args);
        // With no screen attached, no counter update is posted.
        GameScreenController it = $this$run.screen;
        if (it != null) {
            // The kill count is read now on the calling thread and passed by value, so later kills
            // do not change this update. Each death posts its own update.
            int killed = $this$run.mediator.statsTracker.frame;
            // The action captures this screen instance, so it targets the screen that was attached
            // when the death happened.
            KillsCounterUpdate killsCounterUpdate = new KillsCounterUpdate(it, killed);
            i_2.d(killsCounterUpdate, "toRun");
            // выполнение действия в главном потоке
            e.a.a.b.a empty = e.a.a.f.e.a.b_2.a;
            e.a.a.b.k_2 mainThread = e.a.a.a.a.a.b();
            e.a.a.b.a completable = b.b.b.a.a.x(mainThread, "scheduler is null", empty, mainThread);
            FunctionInvoker invoker = new FunctionInvoker(killsCounterUpdate);
            ActionAdapter action = new ActionAdapter(invoker);
            ConsumerAdapter onError = b.b.b.a.a.w(ErrorLogger.INSTANCE, "onError is null", action, "onComplete is null");
            completable.a(new e.a.a.f.d.e_2(onError, action));
        }
        return g.i_2.a;
    }
}
