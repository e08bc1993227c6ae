// Stand-in for the JPush SDK (cn.jpush / cn.jiguang, not served by any registry; no push service
// is rebuilt): the receiver an app subclasses and registers for ACTION_MESSAGE to hear of
// notifications; JPushInterface.deliver broadcasts them to it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE.equals(intent.getAction())) {
            onNotifyMessageArrived(context,
                    (NotificationMessage) intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE));
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
