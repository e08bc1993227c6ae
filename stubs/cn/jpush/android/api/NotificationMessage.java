// Stand-in for the JPush SDK (cn.jpush / cn.jiguang, not served by any registry; no push service
// is rebuilt): a notification as delivered to the app.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationContent;
    public String notificationExtras;
}
