// Stands in for ButterKnife's click listener: hands the click on to
// butterknife.internal.DebouncingOnClickListener (subclasses implement doClick).
package binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ButterKnifeClickListener extends DebouncingOnClickListener {
}
