package app.billing;

/**
 * Runs on the start screen's UI thread; kind 0 hides the loading dialog.
 */
public final class HostTask implements Runnable {
    public final int kind;
    public final PurchaseListenerHost host;

    public HostTask(int kind, PurchaseListenerHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            host.listener.hide();
        }
    }

}
