package com.lorbedor.data.model.net.apk;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of apps on the home screen.
 */
public class HomeAppGroup {
    public String id;
    public String name;
    public String iconUrl;
    public boolean isMarked;
    public List<String> appIds;
    public ArrayList<HomeApp> mApps;
}
