package com.lorbedor.data.model.net.app;

import java.util.List;

/**
 * A section of an app, holding its worksheets.
 */
public class AppSection {
    public String appSectionId;
    public String name;
    public List<AppWorkSheet> mAppWorkSheets;
}
