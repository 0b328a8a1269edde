// Stands in for expo-notifications' SingleNotificationHandlerTask: handleNotification() hands the notification to the JS-side delegate.
package expo.modules.notifications.notifications.handling;

import java.util.function.Consumer;

public final class SingleNotificationHandlerTask {
    public final Consumer<Object> delegate;
    public final Object notification;

    public SingleNotificationHandlerTask(Consumer<Object> delegate, Object notification) {
        this.delegate = delegate;
        this.notification = notification;
    }

    public static void handleNotification(SingleNotificationHandlerTask task) {
        task.delegate.accept(task.notification);
    }
}
