/*
 * Receives the adapter position of a tapped suggestion tile.
 */
package callback;

public interface SuggestionClickCallback {
    void onSuggestionClick(int position);
}
