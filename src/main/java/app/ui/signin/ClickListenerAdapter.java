/*
 * Adapts a no-argument Kotlin function to an Android click listener; each click calls it once and
 * the view is ignored.
 */
package app.ui.signin;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerAdapter
        implements View.OnClickListener{
    public final Function0 action;
    public ClickListenerAdapter(Function0 function)
    {
        this.action = function;
    }
    @Override
    public final void onClick(View view)
    {
        this.action.invoke();
    }
}
