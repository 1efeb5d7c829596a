package com.lorbedor.data.model.net.worksheet;

import java.util.List;

/**
 * What a custom button sends to the workflow it starts.
 */
public class ComponentButtonConfig {
    public List<ComponentButtonProcessInputs> inputs;
}
