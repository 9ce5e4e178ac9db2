/*
 * Receives the adapter position of a tapped answer slot; both ResultClickListener classes
 * implement it.
 */
package callback;

public interface ResultClickCallback {
    void onResultClick(int position);
}
