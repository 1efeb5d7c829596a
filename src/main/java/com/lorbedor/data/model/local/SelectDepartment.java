package com.lorbedor.data.model.local;

/**
 * A department the user picked.
 */
public class SelectDepartment {
    public String departmentId;
    public String departmentName;
}
