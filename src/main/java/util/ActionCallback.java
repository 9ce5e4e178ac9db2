/*
 * Run by LimitDialogOkListener after the limit dialog has been dismissed.
 */
package util;

public interface ActionCallback {
    void onAction();
}
