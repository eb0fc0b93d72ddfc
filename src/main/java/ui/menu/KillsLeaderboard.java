/*
 * RxJava consumer that takes a signed-in account, asks the Games leaderboards client for the kills
 * leaderboard intent, using the ID from string resources, and hands the result on the main thread
 * to a SignInListener, which starts it from the host's activity.
 */
package ui.menu;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.brasarix.reflectdefend.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class KillsLeaderboard<T> implements Consumer {
  public final MainMenuFragment host;

  public KillsLeaderboard(MainMenuFragment mainMenuFragment) {
    this.host = mainMenuFragment;
  }

  @Override
  public void accept(Object obj) {
    // The emitted value must be a GoogleSignInAccount; any other type fails this cast.
    LeaderboardsClient client = Games.getLeaderboardsClient(this.host.activity, (GoogleSignInAccount) obj);
    Task task =
        client.getLeaderboardIntent(this.host.activity.getString(R.string.leaderboard_kills_id));
    SignInListener listener = new SignInListener(this);

    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
  }
}
