package com.lorbedor.data.model.net.workflow.submit;

/**
 * A stored signature image: its key, and the server address it is shown from.
 */
public class WorkFlowSignature {
    public String key;
    public String server;
}
