package com.evvora.core.startscreen;

import util.ActionCallback;

/**
 * Passed to the limit dialog; onAction has an empty body.
 */
public final class LimitReachedCallback implements ActionCallback {
    @Override
    public final void onAction() {
    }
}
