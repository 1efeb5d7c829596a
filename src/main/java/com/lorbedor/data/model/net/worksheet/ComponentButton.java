package com.lorbedor.data.model.net.worksheet;

/**
 * Custom buttons of a custom page component.
 */
public class ComponentButton {

    /**
     * One button: pressing it starts the workflow processId with the inputs of its config.
     */
    public static class ButtonListBean {
        public String btnId;
        public String name;
        public String processId;
        public ComponentButtonConfig config;
    }
}
