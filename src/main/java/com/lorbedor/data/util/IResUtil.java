package com.lorbedor.data.util;

/**
 * Resource lookups handed to the data layer (app.utils.ResUtil).
 */
public interface IResUtil {
}
