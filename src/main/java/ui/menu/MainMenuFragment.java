/*
 * Builds the main menu view and binds two of its blocks to their controllers. createView inflates
 * the layout and wires the Play services button to the SignInPresenter, and the rating bar and
 * rate button to the RateUsController. It then stores a views holder on each controller and sets
 * each block's visibility from current state: sign-in from the held account, rating from stored
 * preferences. The activity and controllers come from the constructor; listener classes such as
 * KillsLeaderboard reach the activity through this fragment.
 */
package ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;

import app.ads.banner.AdBannerController;
import app.ui.base.BaseScreen;
import app.ui.rate.RateClickAction;
import app.ui.rate.RateClickListenerAdapter;
import app.ui.rate.RateUsController;
import app.ui.rate.RateUsStorage;
import app.ui.rate.RateUsViews;
import app.ui.rate.RatingBarListenerAdapter;
import app.ui.rate.RatingChangedAction;
import app.ui.rate.RatingState;
import app.ui.signin.ClickListenerAdapter;
import app.ui.signin.PlayServicesClickAction;
import app.ui.signin.SignInPresenter;
import app.ui.signin.SignInViews;

import com.google.android.material.button.MaterialButton;
import com.brasarix.reflectdefend.R;

import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.terrakok.cicerone.Router;

public final class MainMenuFragment extends BaseScreen {
  public final AppCompatActivity activity;
  public final Router router;
  public final SignInPresenter playServicesModule;
  public final RateUsController rateUsModule;
  public final AdBannerController adView;

  @Override
  public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

    // With attachToRoot false, inflate returns the layout root itself, unattached, and uses
    // viewGroup only for layout parameters.
    View mainMenuView = layoutInflater.inflate(R.layout.view_main_menu, viewGroup, false);

    SignInPresenter signInPresenter = this.playServicesModule;
    Intrinsics.checkNotNullExpressionValue(mainMenuView, "mainMenuInflated");

    View servicesView = (LinearLayout) mainMenuView.findViewById(R.id.services);
    Intrinsics.checkNotNullExpressionValue(servicesView, "mainMenuInflated.services");

    PlayServicesClickAction playServicesClick = new PlayServicesClickAction(signInPresenter);
    MaterialButton playServicesButton = (MaterialButton) servicesView.findViewById(R.id.play_services);
    playServicesButton.setOnClickListener(new ClickListenerAdapter(playServicesClick));
    Intrinsics.checkNotNullExpressionValue(playServicesButton, "playServicesBtn");
    // Must come before the next statement, which reads view.root; each createView call replaces
    // the holder from any earlier call.
    signInPresenter.view = new SignInViews(servicesView, playServicesButton);
    // The services block is visible only while no account is signed in
    ViewKt.setVisible(signInPresenter.view.root, !(signInPresenter.signInHelper.presenter.accountHolder.getSignedInAccount() != null));

    // Stays false unless a rate condition below holds; the block's visibility is its negation.
    boolean hideRateBlock = false;

    RateUsController rateUsController = this.rateUsModule;
    AppCompatActivity hostActivity = this.activity;

    View rateUsContainer = (ConstraintLayout) mainMenuView.findViewById(R.id.rate_us_container);
    Intrinsics.checkNotNullExpressionValue(rateUsContainer, "mainMenuInflated.rate_us_container");

    RatingChangedAction ratingChanged = new RatingChangedAction(rateUsController);
    RateClickAction rateClick = new RateClickAction(rateUsController);
    MaterialRatingBar ratingBar = (MaterialRatingBar) rateUsContainer.findViewById(R.id.rating_bar);
    Intrinsics.checkNotNullExpressionValue(ratingBar, "ratingBar");
    ratingBar.setOnRatingChangeListener(new RatingBarListenerAdapter(ratingChanged));
    Button rateButton = (MaterialButton) rateUsContainer.findViewById(R.id.rate_btn);
    rateButton.setOnClickListener(new RateClickListenerAdapter(rateClick));
    Intrinsics.checkNotNullExpressionValue(rateButton, "rateBtn");
    RateUsViews rateUsViews = new RateUsViews(hostActivity, rateUsContainer, ratingBar, rateButton);
    // Stored on the same controller the rating and click actions were built with, replacing any
    // holder from an earlier createView call.
    rateUsController.views = rateUsViews;
    // The button starts disabled on every newly created view, whatever the rating bar shows.
    rateUsViews.rateUsButton.setEnabled(false);

    // The rate block is hidden once the counter is 1 or the app has been rated
    RatingState ratingState = rateUsController.state;
    // getInt returns 0 when the key is missing, so a fresh install shows the block; only exactly 1
    // hides it, e.g. a counter of 2 on an unrated app leaves it visible. The rated flag is read
    // through isRatedPreference with the first entry of RateUsStorage.properties.
    if (ratingState.analytics.getInt("COUNTER_PREF", 0) == 1
        || ((Boolean) ratingState.storage.isRatedPreference.getValue(RateUsStorage.properties[0])).booleanValue()) {
      hideRateBlock = true;
    }

    ViewKt.setVisible(rateUsViews.root, !hideRateBlock);

    return mainMenuView;
  }

  /**
   * Each argument throws at once if null; the ad banner controller is created here, once per
   * fragment, with this fragment as its host.
   */
  public MainMenuFragment(AppCompatActivity activity, Router router, SignInPresenter playServicesModule, RateUsController rateUsModule) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(playServicesModule, "playServicesModule");
    Intrinsics.checkNotNullParameter(rateUsModule, "rateUsModule");
    this.activity = activity;
    this.router = router;
    this.playServicesModule = playServicesModule;
    this.rateUsModule = rateUsModule;
    this.adView = new AdBannerController("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this);
  }

}
