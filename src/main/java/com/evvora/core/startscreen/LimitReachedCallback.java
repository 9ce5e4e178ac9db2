package com.evvora.core.startscreen;

import helper.ActionCallback;

/**
 * Passed to the limit dialog; onLimitReached has an empty body.
 */
public final class LimitReachedCallback implements ActionCallback {
    @Override
    public final void onLimitReached() {
    }
}
