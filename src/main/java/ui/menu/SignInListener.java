/*
 * Starts the Intent delivered by a successful leaderboard task from the host activity, for a
 * result under the fixed request code 9004.
 */
package ui.menu;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SignInListener<TResult> implements OnSuccessListener {
  public final KillsLeaderboard owner;

  @Override
  public void onSuccess(Object obj) {
    this.owner.host.activity.startActivityForResult((Intent) obj, 9004);
  }

  public SignInListener(KillsLeaderboard killsLeaderboard) {
    this.owner = killsLeaderboard;
  }
}
