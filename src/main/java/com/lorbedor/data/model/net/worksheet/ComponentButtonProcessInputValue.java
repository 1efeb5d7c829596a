package com.lorbedor.data.model.net.worksheet;

/**
 * One part of an input's value: a trigger value named by cid, or staticValue.
 */
public class ComponentButtonProcessInputValue {
    public String cid;
    public String staticValue;
}
