package com.lorbedor.domain.viewdata.role;

/**
 * The roles of a company's members.
 */
public class RoleViewData {
}
