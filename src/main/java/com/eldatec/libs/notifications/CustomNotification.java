package com.eldatec.libs.notifications;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification shown with the app's own layout: the package holding the layout, the layout id
 * and the values set on its views.
 */
public class CustomNotification {

    public static class Property {
        public final int viewId;
        public final PropertyType type;
        /**
         * Text for TEXT_VIEW_TEXT, a drawable id for IMAGE_VIEW_RESOURCE (a Double once read
         * back from JSON).
         */
        public final Object data;

        public Property(int viewId, PropertyType type, Object data) {
            this.viewId = viewId;
            this.type = type;
            this.data = data;
        }
    }

    private final String packageName;
    private final int remoteViewId;
    private final List<Property> properties = new ArrayList<>();

    public CustomNotification(String packageName, int remoteViewId) {
        this.packageName = packageName;
        this.remoteViewId = remoteViewId;
    }

    public CustomNotification withProperty(int viewId, PropertyType type, Object data) {
        properties.add(new Property(viewId, type, data));
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRemoteViewId() {
        return remoteViewId;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public boolean hasRequiredElements() {
        return packageName != null && !packageName.isEmpty() && remoteViewId != 0;
    }
}
