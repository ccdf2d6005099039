/*
 * A fixed pair of message code and payload, both set once in the constructor and never changed.
 */
package com.zaltabex.lib_data.entity.eventbus;

/**
 * An EventBus message: a code from EventBusConstants and the value sent with it.
 */
public class EventEntity {
    private final int code;
    private final Object value;

    public EventEntity(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }
}
