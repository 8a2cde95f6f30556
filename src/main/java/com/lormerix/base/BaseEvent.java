package com.lormerix.base;

/**
 * Events posted through EventBusUtils. Each constant is one shared instance, so an object set on
 * it stays attached until it is replaced.
 */
public final class BaseEvent {

    private BaseEvent() {
    }

    public enum CommonEvent {
        REFRESH, REQUEST, CLOSE;

        private Object object;

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }

    public enum ActionEvent {
        NEW_ACTIVITY, CHANGE_INDEX;

        private Object object;

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }
}
