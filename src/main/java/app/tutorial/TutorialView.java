/*
 * Shows the tutorial screen. createView inflates its layout, and disableMotionSplitting then adds
 * blue bullets to the layout's to-do list and wires its controls. The checkbox keeps dontShowAgain
 * up to date, and the got-it button passes that current value to the onGotItClick callback given
 * to the constructor.
 */
package app.tutorial;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasarix.reflectdefend.R;

import app.ui.base.BaseScreen;
import app.ui.base.Views;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TutorialView extends BaseScreen {
    public boolean dontShowAgain;
    public final Function1<Boolean, Unit> onGotItClick;

    @Override
    public void disableMotionSplitting() {
        super.disableMotionSplitting();
        View root = getRoot();
        int color = ContextCompat.getColor(root.getContext(), R.color.md_blue_500);
        LinearLayout todo = root.findViewById(R.id.todo);
        Intrinsics.checkNotNullExpressionValue(todo, "root.todo");
        Sequence<View> children = ViewGroupKt.getChildren(todo);
        // Every text line of the list gets a bullet in front
        Sequence<TextView> textViews = SequencesKt.filterIsInstance(children, TextView.class);
        Iterator<TextView> iterator = textViews.iterator();
        while (iterator.hasNext()) {
            TextView textView = iterator.next();
            CharSequence text = textView.getText();
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new BulletSpan(Views.dpToPx(8), color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
        ((MaterialButton) getRoot().findViewById(R.id.got_it)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TutorialView tutorial = TutorialView.this;
                // The value sent is whatever the checkbox last reported, or false if it was never
                // toggled.
                tutorial.onGotItClick.invoke(tutorial.dontShowAgain);
            }
        });
        ((MaterialCheckBox) getRoot().findViewById(R.id.dont_show_again))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                TutorialView.this.dontShowAgain = checked;
            }
        });
    }

    public TutorialView(Function1<? super Boolean, Unit> onGotItClick) {
        super();
        Intrinsics.checkNotNullParameter(onGotItClick, "onGotItClick");
        this.onGotItClick = (Function1<Boolean, Unit>) onGotItClick;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached and the group only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.view_tutorial, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026_tutorial, parent, false)");
        return view;
    }
}
