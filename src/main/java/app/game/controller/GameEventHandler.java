package app.game.controller;

import android.accounts.Account;
import android.app.Activity;

import app.bonus.BonusType;
import app.disposable.ActionAdapter;
import app.disposable.ConsumerAdapter;
import app.disposable.ErrorLogger;
import app.disposable.FunctionAdapter;
import app.disposable.FunctionInvoker;
import app.res.ResourceIds;
import app.res.signin.SignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.brasarix.reflectdefend.R;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public final class GameEventHandler extends h_2 implements l_2<GameEvent, g.i_2> {

    public GameEventHandler(DisposableHost receiver) {
        super(1, receiver, DisposableHost.class, "onGameEvent",
                "onGameEvent(Lcom/brasarix/reflectdefend/feature/game/GameEvent;)V", 0);
    }

    @Override public Object e(Object o) {
        GameEvent p1 = (GameEvent) o;
        i_2.d(p1, "p1");
        DisposableHost $this$run = (DisposableHost)this.c_4;
        GameEvent event = p1;
        // On defeat, the score is first submitted to the kills leaderboard if a player is signed
        // in. Then the screen is tagged, a toast is shown, and finally the defeat dialog is shown
        // and its result handled.
        if (event instanceof GameEvent.Defeat) {
            int score = ((GameEvent.Defeat)event).score;
            GameEvent.Defeat.DefeatType defeatType = ((GameEvent.Defeat)event).reason;
            GameScreenController gameScreenController = $this$run.screen;
            // With no screen attached, the defeat causes no submission, toast or dialog. The score
            // has already been saved by GameController.
            if (gameScreenController != null) {
                c.m.a.e_2 activity = gameScreenController.activity;
                // параметры входа в игровые сервисы
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
                new HashSet<>();
                new HashMap<>();
                c.b.k.k_2.i_2.t(defaultOptions);
                ArrayList scopeList = defaultOptions.c_4;
                HashSet set = new HashSet<>(scopeList);
                boolean serverAuthCodeRequested = defaultOptions.f;
                boolean forceCodeForRefreshToken = defaultOptions.g;
                boolean idTokenRequested = defaultOptions.e;
                String serverClientId = defaultOptions.h;
                Account account = defaultOptions.d;
                String hostedDomain = defaultOptions.i;
                Map<Integer, b.d.b.b.b.a.d.c.a> extensions = GoogleSignInOptions.b1(defaultOptions.j);
                String logSessionId = defaultOptions.k;
                // The sign-in options are the defaults plus the games scope. Because the scopes
                // sit in a set, duplicates collapse.
                set.add(GoogleSignInOptions.m);
                Scope gamesScope = b.d.b.b.h.c_2.e;
                Scope[] scopes = new Scope[0];
                set.add(gamesScope);
                set.addAll(Arrays.asList(scopes));
                if (set.contains(GoogleSignInOptions.p) && set.contains(GoogleSignInOptions.o)) {
                    set.remove(GoogleSignInOptions.o);
                }
                if (idTokenRequested && (account == null || !set.isEmpty())) {
                    set.add(GoogleSignInOptions.n);
                }
                ArrayList list = new ArrayList<>(set);
                GoogleSignInOptions options = new GoogleSignInOptions(3, list, account, idTokenRequested,
                        serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                        extensions, logSessionId);
                i_2.c(options, "GoogleSignInOptions.Buil\u2026AMES_LITE)\n      .build()");
                SignInClient signInClient = new SignInClient(activity, null, options);
                GoogleSignInAccount signedInAccount = signInClient.getSignedInAccount();
                b.d.b.b.d.m.c_2 leaderboardsClient;
                // With no signed-in account, no leaderboard client is made and no score is
                // submitted, but the toast and dialog still follow.
                if (signedInAccount != null) {
                    c.m.a.e_2 context;
                    if (activity != null) {
                        context = activity;
                    } else {
                        context = null;
                    }
                    if (context == null) {
                        // A signed-in account without an activity throws here, which also skips
                        // the toast and the dialog.
                        throw new RuntimeException("No context provided");
                    }
                    leaderboardsClient = b.d.b.b.h.c_2.b(context, signedInAccount);
                } else {
                    leaderboardsClient = null;
                }
                if (leaderboardsClient != null) {
                    i_2.d(leaderboardsClient, "leaderBoardClient");
                    if (activity == null) {
                        activity = null;
                    }
                    if (activity == null) {
                        throw new RuntimeException("No context provided");
                    }
                    // The leaderboard id comes from string resources, and the submitted value is
                    // the kill count carried by the event.
                    String leaderboardId = activity.getString(ResourceIds.leaderboard_kills_id);
                    i_2.c(leaderboardId, "ctx.getString(R.string.leaderboard_kills_id)");
                    leaderboardsClient.b(1, b.d.b.b.i.h.c_2.c(new b.d.b.b.h.n(leaderboardId, score)));
                }
                gameScreenController.addTag("playerDefeat");
                i_2.d(defeatType, "type");
                int ordinal = defeatType.ordinal();
                Activity messageActivity;
                int messageId;
                // Ordinal 0 is PLATE_DEAD and ordinal 1 is BASES_DEAD. Reordering DefeatType swaps
                // the messages, and any added constant throws here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new g.c_2();
                    }
                    messageActivity = gameScreenController.activity;
                    messageId = R.string.defeated_message_bases_lost;
                } else {
                    messageActivity = gameScreenController.activity;
                    messageId = R.string.defeated_message_plate_is_dead;
                }
                String message = messageActivity.getString(messageId);
                i_2.c(message, "when (type) {\n      PLAT\u2026message_bases_lost)\n    }");
                // The message text is resolved on the calling thread, and only the toast itself is
                // posted to the main thread.
                ErrorToastShower errorToastShower = new ErrorToastShower(gameScreenController, message);
                i_2.d(errorToastShower, "toRun");
                // сообщение о поражении показывается в главном потоке
                e.a.a.b.a empty = e.a.a.f.e.a.b_2.a;
                e.a.a.b.k_2 mainThread = e.a.a.a.a.a.b();
                e.a.a.b.a completable = b.b.b.a.a.x(mainThread, "scheduler is null", empty, mainThread);
                FunctionInvoker invoker = new FunctionInvoker(errorToastShower);
                ActionAdapter action = new ActionAdapter(invoker);
                ConsumerAdapter onError = b.b.b.a.a.w(ErrorLogger.INSTANCE, "onError is null", action, "onComplete is null");
                completable.a(new e.a.a.f.d.e_2(onError, action));
                // диалог поражения создается в главном потоке, текущий поток ждет результата
                DefeatDialogAction showDialog = new DefeatDialogAction(gameScreenController);
                i_2.d(showDialog, "toRun");
                // The item 1 only serves to run the mapper after switching schedulers. What this
                // code waits for is the mapper's return value.
                Integer integer = 1;
                Objects.requireNonNull(integer, "item is null");
                e.a.a.b.l_2 single = new e.a.a.f.e.c.d_2<>(integer).c(e.a.a.a.a.a.b());
                FunctionAdapter mapper = new FunctionAdapter<>(showDialog);
                Objects.requireNonNull(mapper, "mapper is null");
                e.a.a.b.l_2 mapped = new e.a.a.f.e.c.e_2<>(single, mapper);
                e.a.a.f.d.d_2 observer = new e.a.a.f.d.d_2();
                mapped.a(observer);
                // Blocks the calling thread until the mapper has finished, unless it already has.
                // An interrupt is rethrown after the upstream is notified.
                if (observer.getCount() != 0L) {
                    try {
                        observer.await();
                    } catch (InterruptedException interrupted) {
                        observer.e = true;
                        e.a.a.c.b_2 upstream = observer.d;
                        if (upstream != null) {
                            upstream.g();
                        }
                        throw e.a.a.f.h.c_2.e(interrupted);
                    }
                }
                Throwable error = observer.c;
                // An error raised while creating the dialog is rethrown here, so the result
                // handler below is never attached.
                if (error != null) {
                    throw e.a.a.f.h.c_2.e(error);
                }
                // The dialog result is observed on the same scheduler that created the dialog.
                e.a.a.b.l_2 dialogResult = ((e.a.a.b.l_2) observer.b).c(e.a.a.a.a.a.b());
                DefeatDialogResultHandler defeatDialogResultHandler = new DefeatDialogResultHandler($this$run);
                FunctionConsumer resultConsumer = new FunctionConsumer(defeatDialogResultHandler);
                ThrowableLogger logger = ThrowableLogger.INSTANCE;
                // Results go to DefeatDialogResultHandler for this host, and errors go to
                // ThrowableLogger.
                e.a.a.c.b_2 disposable = dialogResult.d(resultConsumer, new FunctionConsumer(logger));
                i_2.c(disposable, "it.showDefeatedDialog()\n\u2026tDialogResult, Timber::e)");
                // Kept by the host through connect rather than dropped here.
                $this$run.connect(disposable);
            }
        } else if (event instanceof GameEvent.BonusObtained) {
            BonusType bonusType = ((GameEvent.BonusObtained)event).bonusType;
            GameScreenController it = $this$run.screen;
            // A bonus only posts a text to the attached screen. Nothing is stored, and with no
            // screen the bonus event has no effect here.
            if (it != null) {
                i_2.d(bonusType, "bonusType");
                BonusTextAction bonusTextAction = new BonusTextAction(it, bonusType);
                i_2.d(bonusTextAction, "toRun");
                // выполнение действия в главном потоке
                e.a.a.b.a empty = e.a.a.f.e.a.b_2.a;
                e.a.a.b.k_2 mainThread = e.a.a.a.a.a.b();
                e.a.a.b.a completable = b.b.b.a.a.x(mainThread, "scheduler is null", empty, mainThread);
                FunctionInvoker invoker = new FunctionInvoker(bonusTextAction);
                ActionAdapter action = new ActionAdapter(invoker);
                ConsumerAdapter onError = b.b.b.a.a.w(ErrorLogger.INSTANCE, "onError is null", action, "onComplete is null");
                completable.a(new e.a.a.f.d.e_2(onError, action));
            }
        }
        return g.i_2.a;
    }
}
