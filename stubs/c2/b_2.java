// Stands in for ButterKnife's shrunk click listener: hands the click on to
// butterknife.internal.DebouncingOnClickListener, whose doClick calls a(view).
package c2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void a(View view);

    @Override
    public final void doClick(View view) {
        a(view);
    }
}
