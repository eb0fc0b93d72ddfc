/*
 * Hosts the main menu. onCreate builds a sign-in presenter, a rate-us controller and a viewModel
 * object that holds the activity and the app-wide router. onCreateView inflates the root through
 * viewModel, and onViewCreated shows the ad banner and wires the four menu buttons.
 * onActivityResult finishes Google sign-in by turning the returned intent into success or error on
 * the sign-in state's SingleSubject. As a DisposableRegistry, the fragment forwards subscriptions
 * to its own DisposableRegistryImpl. Every callback reads viewModel, so all of them depend on
 * onCreate having run first.
 */
package app.ui.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.R;
import app.ads.banner.AdBannerController;
import app.disposable.DisposableRegistry;
import app.disposable.DisposableRegistryImpl;
import app.res.SignInState;
import app.ui.rate.RateUsController;
import app.ui.signin.SignInPresenter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.brasarix.reflectdefend.AppApp;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;
import ru.terrakok.cicerone.Router;
import timber.log.Timber;
import unnamed.MenuClickListener;

public final class MainMenuFragment extends Fragment implements DisposableRegistry {

  public final DisposableRegistryImpl disposables = new DisposableRegistryImpl();

  public ui.menu.MainMenuFragment viewModel;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    // The state is read before the request code is checked, so the whole chain from viewModel to
    // presenter must be non-null for every result, including unrelated ones.
    SignInState signInState = viewModel.playServicesModule.signInHelper.presenter.state;
    // 5 is the request code of the Google sign-in intent
    if (requestCode == 5) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(resultData);
      try {
        // getResult throws ApiException when sign-in failed, which is handled by the catch below.
        // A null account without an exception is reported as an unknown error.
        GoogleSignInAccount account = task.getResult(ApiException.class);
        if (account == null) {
          RuntimeException error = new RuntimeException("Unknown error");
          Timber.e(error, "Unable to sign in unknown.");
          signInState.resultSubject.onError(error);
        } else {
          Timber.d("Signed in.");
          signInState.resultSubject.onSuccess(account);
        }
      } catch (ApiException e) {
        Timber.e(e, "Unable to sign in.");
        signInState.resultSubject.onError(e);
      }
      // a fresh subject for the next sign-in attempt
      signInState.resultSubject = SingleSubject.create();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both registries are disposed only when the fragment is destroyed, not when its view is, so
    // subscriptions survive view recreation.
    viewModel.disposables.dispose();
    disposables.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ui.menu.MainMenuFragment viewModel = this.viewModel;
    AdBannerController adBanner = viewModel.adView;
    // Views are looked up on viewModel's root rather than the view argument, which works because
    // onCreateView returned that same root.
    FrameLayout layout = (FrameLayout) viewModel.getRoot().findViewById(R.id.ad_banner_container);
    adBanner.showBanner(layout);
    // the first argument selects the action of the menu button
    ((MaterialButton) viewModel.getRoot().findViewById(R.id.play)).setOnClickListener(new MenuClickListener(0, viewModel));
    ((MaterialButton) viewModel.getRoot().findViewById(R.id.disable_ads)).setOnClickListener(new MenuClickListener(1, viewModel));
    ((MaterialButton) viewModel.getRoot().findViewById(R.id.leaderboard)).setOnClickListener(new MenuClickListener(2, viewModel));
    ((MaterialButton) viewModel.getRoot().findViewById(R.id.more_games)).setOnClickListener(new MenuClickListener(3, viewModel));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SignInPresenter signInPresenter = new SignInPresenter(null, this, this, 1);
    RateUsController rateUsController = new RateUsController();
    AppCompatActivity activity = (AppCompatActivity) requireActivity();
    // The router comes from the application-wide singleton, so navigation started from this menu
    // goes through the app's shared Cicerone router.
    Router router = AppApp.getInstance().getRouter();
    ui.menu.MainMenuFragment viewModel = new ui.menu.MainMenuFragment(
        activity,
        router,
        signInPresenter, rateUsController);
    this.viewModel = viewModel;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return viewModel.inflateRoot(inflater, container);
  }

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    disposables.addTagged(subscriptionTag, disposable);
    return disposable;
  }

  @Override
  public void connect(Disposable disposable) {
    disposables.connect(disposable);
  }

  @Override
  public Disposable addDisposable(Disposable disposable) {
    disposables.addDisposable(disposable);
    return disposable;
  }
}
