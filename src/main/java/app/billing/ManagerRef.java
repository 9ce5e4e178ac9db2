package app.billing;

public final class ManagerRef implements d2.j_2 {
    public final PurchaseManager manager;

    public ManagerRef(PurchaseManager manager) {
        this.manager = manager;
    }

}
