/*
 * Shows a tutorial view in a title-less dialog and runs onCompleteAction whenever the dialog is
 * dismissed. The constructor sets the no-op action and a TutorialState that holds a DismissAction,
 * which lets the state close this dialog. Callers such as DialogLauncher replace the action before
 * showing the dialog. The TutorialView is created lazily and kept on the state, so onCreateView
 * and onViewCreated share one instance.
 */
package app.ui.screens;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.tutorial.GotItClickRef;
import app.tutorial.TutorialState;
import app.tutorial.TutorialView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupDialogFragment extends DialogFragment {

	public static final class Companion {

		private Companion() {
		}
	}

	public static final Companion Companion;
	/**
	 * This field is not final, so a caller can swap the default for its own action before show;
	 * onDismiss invokes it.
	 */
	public Function0<Unit> onCompleteAction;
	public final TutorialState presenter;

	final class DismissAction extends Lambda<Unit> implements Function0<Unit> {

		DismissAction() {
			super(0);
		}

		@Override
		public Unit invoke() {
			PopupDialogFragment.this.dismiss();
			return Unit.INSTANCE;
		}
	}

	static {
		Companion = new Companion();
	}

	public PopupDialogFragment() {
		onCompleteAction = NoOpCallback.INSTANCE;
		presenter = new TutorialState(new DismissAction());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TutorialState tutorial = presenter;
		TutorialView tutorialView = tutorial.view;
		if (tutorialView == null) {
			tutorialView = new TutorialView(new GotItClickRef(tutorial));
			tutorial.view = tutorialView;
		}
		return tutorialView.inflateRoot(inflater, container);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		TutorialState tutorial = presenter;
		TutorialView tutorialView = tutorial.view;
		// This repeats the lazy creation in onCreateView, so a view exists here even if that
		// method did not create it.
		if (tutorialView == null) {
			tutorialView = new TutorialView(new GotItClickRef(tutorial));
			tutorial.view = tutorialView;
		}
		tutorialView.disableMotionSplitting();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// This runs after the superclass has handled the dismissal, which lets a caller's action
		// react to a dialog that is already closing.
		onCompleteAction.invoke();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		if (window != null) {
			// Android requires requestFeature to be called before the dialog's content is set, so
			// the title is removed here, while the dialog is being created.
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}
		return dialog;
	}

}
