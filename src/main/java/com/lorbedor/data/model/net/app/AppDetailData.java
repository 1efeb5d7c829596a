package com.lorbedor.data.model.net.app;

import java.util.List;

/**
 * An app with its sections.
 */
public class AppDetailData {
    public String appId;
    public String name;
    public String description;
    public List<AppSection> appSections;
}
