/*
 * Reacts to game events for the screen held by the host. A Defeat submits the score to the
 * leaderboard when an account is already signed in, marks the defeat tag and posts a toast with
 * the reason to the main thread. It then builds the defeat dialog on the main thread while the
 * calling thread waits, and subscribes DefeatDialogResultHandler to its result. A BonusObtained
 * posts the bonus text to the main thread. When no screen is attached both kinds are dropped.
 */
package app.game.controller;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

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
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.brasarix.reflectdefend.R;

import app.gameover.GameOverController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameEventHandler extends Lambda<Unit> implements Function1<GameEvent, Unit> {
    private final Object receiver;

    public GameEventHandler(DisposableHost receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(GameEvent event) {
        Intrinsics.checkNotNullParameter(event, "p1");
        DisposableHost host = (DisposableHost)this.receiver;
        // Only these two event subclasses are handled; any other GameEvent subtype falls through
        // to the Unit return with no effect.
        if (event instanceof GameEvent.Defeat) {
            int score = ((GameEvent.Defeat)event).score;
            GameEvent.Defeat.DefeatType defeatType = ((GameEvent.Defeat)event).reason;
            GameScreenController gameScreenController = host.screen;
            // With no screen attached nothing here runs: no leaderboard submission, toast or
            // dialog. When the event comes from GameController.onGameOver, the score was recorded
            // in ScoreStore before the event was sent.
            if (gameScreenController != null) {
                FragmentActivity activity = gameScreenController.activity;
                // параметры входа в игровые сервисы
                // The sign-in options are the defaults plus the games scope. Because the scopes
                // sit in a set, duplicates collapse.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().requestScopes(Games.SCOPE_GAMES_LITE).build();
                Intrinsics.checkNotNullExpressionValue(options, "GoogleSignInOptions.Buil\u2026AMES_LITE)\n      .build()");
                SignInClient signInClient = new SignInClient(activity, null, options);
                // A null account means no leaderboard client, so the submission is skipped while
                // the toast and the dialog still follow.
                GoogleSignInAccount signedInAccount = signInClient.getSignedInAccount();
                LeaderboardsClient leaderboardsClient;
                if (signedInAccount != null) {
                    FragmentActivity context;
                    if (activity != null) {
                        context = activity;
                    } else {
                        context = null;
                    }
                    if (context == null) {
                        throw new RuntimeException("No context provided");
                    }
                    // The client is bound to this activity and to the signed-in account.
                    leaderboardsClient = Games.getLeaderboardsClient(context, signedInAccount);
                } else {
                    leaderboardsClient = null;
                }
                if (leaderboardsClient != null) {
                    Intrinsics.checkNotNullParameter(leaderboardsClient, "leaderBoardClient");
                    if (activity == null) {
                        activity = null;
                    }
                    if (activity == null) {
                        throw new RuntimeException("No context provided");
                    }
                    // The leaderboard id is read from a string resource, and the score sent is the
                    // Defeat score, which onGameOver fills with the kill count.
                    String leaderboardId = activity.getString(ResourceIds.leaderboard_kills_id);
                    Intrinsics.checkNotNullExpressionValue(leaderboardId, "ctx.getString(R.string.leaderboard_kills_id)");
                    leaderboardsClient.submitScore(leaderboardId, score);
                }
                gameScreenController.markTagActive("playerDefeat");
                Intrinsics.checkNotNullParameter(defeatType, "type");
                // The message is chosen by ordinal, so it relies on the enum's declaration order:
                // 0 is PLATE_DEAD and gives the plate-dead text, and 1 is BASES_DEAD and gives the
                // bases-lost text. Reordering the constants would swap the messages, and any other
                // ordinal throws.
                int ordinal = defeatType.ordinal();
                Activity messageActivity;
                int messageId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageActivity = gameScreenController.activity;
                    messageId = R.string.defeated_message_bases_lost;
                } else {
                    messageActivity = gameScreenController.activity;
                    messageId = R.string.defeated_message_plate_is_dead;
                }
                String message = messageActivity.getString(messageId);
                Intrinsics.checkNotNullExpressionValue(message, "when (type) {\n      PLAT\u2026message_bases_lost)\n    }");
                // The toast is only scheduled on the main thread here; its subscription is not
                // kept, and a failure goes to ErrorLogger rather than back to this caller.
                ErrorToastShower errorToastShower = new ErrorToastShower(gameScreenController, message);
                Intrinsics.checkNotNullParameter(errorToastShower, "toRun");
                // сообщение о поражении показывается в главном потоке
                Completable empty = Completable.complete();
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Completable completable = empty.observeOn(mainThread);
                FunctionInvoker invoker = new FunctionInvoker(errorToastShower);
                ActionAdapter action = new ActionAdapter(invoker);
                ConsumerAdapter onError = new ConsumerAdapter(ErrorLogger.INSTANCE);
                completable.subscribe(action, onError);
                // диалог поражения создается в главном потоке, текущий поток ждет результата
                DialogResultSingleProvider showDialog = new DialogResultSingleProvider(gameScreenController);
                Intrinsics.checkNotNullParameter(showDialog, "toRun");
                // just(1) supplies one item so the map step runs exactly once, and observeOn moves
                // that step onto the main thread, where the dialog is built.
                Single<Integer> single = Single.just(1).observeOn(AndroidSchedulers.mainThread());
                FunctionAdapter mapper = new FunctionAdapter<>(showDialog);
                // The mapped value is itself a Single: the outer one carries the dialog's result
                // stream, which blockingGet unwraps below.
                Single mapped = single.map(mapper);
                // Blocks the calling thread until the mapper has finished, unless it already has.
                // An error raised while creating the dialog is rethrown here, so the result
                // handler below is never attached.
                Single<GameOverController.Action> shown = (Single<GameOverController.Action>) mapped.blockingGet();
                // The chosen dialog action is delivered on the main thread to
                // DefeatDialogResultHandler, which gets the host rather than the screen.
                Single<GameOverController.Action> dialogResult = shown.observeOn(AndroidSchedulers.mainThread());
                DefeatDialogResultHandler defeatDialogResultHandler = new DefeatDialogResultHandler(host);
                app.game.controller.ConsumerAdapter resultConsumer = new app.game.controller.ConsumerAdapter(defeatDialogResultHandler);
                ThrowableLogger logger = ThrowableLogger.INSTANCE;
                // Errors from the dialog result go to ThrowableLogger instead of reaching the
                // result handler.
                Disposable disposable = dialogResult.subscribe(resultConsumer, new app.game.controller.ConsumerAdapter(logger));
                Intrinsics.checkNotNullExpressionValue(disposable, "it.showDefeatedDialog()\n\u2026tDialogResult, Timber::e)");
                // Unlike the toast and bonus subscriptions, this one is handed to host.connect
                // rather than dropped.
                host.connect(disposable);
            }
        } else if (event instanceof GameEvent.BonusObtained) {
            // A bonus only queues its text on the main thread; this branch never blocks the
            // caller.
            BonusType bonusType = ((GameEvent.BonusObtained)event).bonusType;
            GameScreenController screen = host.screen;
            if (screen != null) {
                Intrinsics.checkNotNullParameter(bonusType, "bonusType");
                BonusTextAction bonusTextAction = new BonusTextAction(screen, bonusType);
                Intrinsics.checkNotNullParameter(bonusTextAction, "toRun");
                // выполнение действия в главном потоке
                Completable empty = Completable.complete();
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Completable completable = empty.observeOn(mainThread);
                FunctionInvoker invoker = new FunctionInvoker(bonusTextAction);
                ActionAdapter action = new ActionAdapter(invoker);
                ConsumerAdapter onError = new ConsumerAdapter(ErrorLogger.INSTANCE);
                completable.subscribe(action, onError);
            }
        }
        return Unit.INSTANCE;
    }
}
