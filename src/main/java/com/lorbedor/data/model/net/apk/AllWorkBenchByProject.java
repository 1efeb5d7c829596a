package com.lorbedor.data.model.net.apk;

/**
 * The workbench data of an organization.
 */
public class AllWorkBenchByProject {
}
