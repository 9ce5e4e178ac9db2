// Stands in for the Play Billing service connection (shrunk name): once bound the client is ready
// and the listener hears OK.
package d2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.b_2;

public class w_2 implements ServiceConnection {

    private final c_2 client;
    private final d_2 listener;

    public w_2(c_2 client, d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.o = 2;
        listener.a(b_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.o = 0;
    }
}
